/*
 * Star pickup tied to a PickupCollider. The first checkCollision where the living player passes
 * a(this) calls collect, adds 250 points and starts the player's star power, and the triggered
 * flag blocks any repeat.
 */
package com.midalio.level2;

import com.midalio.entity.item.StarItem;

final class BrickBlockStarReward extends StarItem {
	final PickupCollider pickup;
	boolean triggered = false;
	BrickBlockStarReward(PickupCollider pickup, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.pickup = pickup;
	}
	
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (pickup.levelScene.player.a(this)) {
				if (!pickup.levelScene.player.dead) {
					collect();
					triggered = true;
					pickup.levelScene.addScore(250);
					pickup.levelScene.player.startStarPower();
				}
			}
		}
	}
}
