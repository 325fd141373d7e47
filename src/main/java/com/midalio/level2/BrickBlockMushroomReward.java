/*
 * Mushroom pickup with a physics body, tied to a PickupCollider. On the first checkCollision where
 * the living player passes a(this), it calls collect, sets powerLevel to 1, calls
 * LevelScene.onPowerUpCollected and adds 100 points.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.item.MushroomItem;

final class BrickBlockMushroomReward extends MushroomItem {
	final PickupCollider pickup;
	boolean triggered = false;
	BrickBlockMushroomReward(PickupCollider pickup, float x, float y, org.andengineaa.opengl.c.c.b region,
			org.andengineaa.opengl.d.e vbom, org.andengineaa.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, fixture);
		this.pickup = pickup;
	}
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (pickup.levelScene.player.a(this)) {
				if (!pickup.levelScene.player.dead) {
					collect();
					triggered = true;
					// Sets 1 whatever the current level is, and no updateAppearance call follows
					// here.
					pickup.levelScene.player.setPowerLevel(1);
					LevelScene.onPowerUpCollected();
					pickup.levelScene.addScore(100);
				}
			}
		}
	}
}
