/*
 * Reward from an ItemBlock. When the living player touches it, it removes itself, sets the
 * player's power level to 1, reports a collected power-up and adds 100 points.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.item.RewardSprite;

final class LifeTrigger extends RewardSprite {
	final ItemBlock itemBlock;
	boolean triggered = false;

	LifeTrigger(ItemBlock itemBlock, float pX, float pY, org.andengineaa.opengl.c.c.b textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e physicsWorld, FixtureDef boxFixtureDef) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, physicsWorld, boxFixtureDef);
		this.itemBlock = itemBlock;
	}

	@Override
	public final void onCollide() {
		// triggered latches after the first valid touch, so repeat collisions do nothing. A dead
		// player cannot collect it.
		if (!triggered && itemBlock.levelScene.player.a(this) && !itemBlock.levelScene.player.dead) {
			remove();
			triggered = true;
			itemBlock.levelScene.player.setPowerLevel(1);
			LevelScene.onPowerUpCollected();
			itemBlock.levelScene.addScore(100);
		}
	}
}
