/*
 * Physics mushroom spawned by QuestionBlock when the player's powerLevel is 0. On the first
 * checkCollision where the living player passes a(this), it calls collect, sets powerLevel to 1,
 * calls LevelScene.onPowerUpCollected and adds 100 points.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.item.MushroomItem;

final class MushroomReward extends MushroomItem {
	final QuestionBlock block;
	boolean triggered = false;
	MushroomReward(QuestionBlock block, float x, float y, org.andengineaa.opengl.c.c.b region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, fixture);
		this.block = block;
	}
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (block.scene.player.a(this)) {
				if (!block.scene.player.dead) {
					collect();
					// Set right after collect, so the power-up and the score apply only once.
					triggered = true;
					block.scene.player.setPowerLevel(1);
					LevelScene.onPowerUpCollected();
					block.scene.addScore(100);
				}
			}
		}
	}
}
