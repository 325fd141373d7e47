/*
 * Diamond pickup tied to a PickupCollider. On the first checkCollision where the living player
 * passes a(this), it calls collect, plays itemSound if that sound is loaded, and adds 350 to the
 * score.
 */
package com.midalio.level2;

import com.midalio.entity.item.DiamondItem;

final class BrickBlockDiamondReward extends DiamondItem {
	final PickupCollider pickup;
	boolean triggered = false;
	BrickBlockDiamondReward(PickupCollider pickup, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.pickup = pickup;
	}
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (pickup.levelScene.player.a(this)) {
				if (!pickup.levelScene.player.dead) {
					collect();
					// Set straight after collect, so later checkCollision calls skip the reward
					// and the score is added once.
					triggered = true;
					if (pickup.levelScene.game.itemSound != null) pickup.levelScene.game.itemSound.e();
					pickup.levelScene.addScore(350);
				}
			}
		}
	}
}
