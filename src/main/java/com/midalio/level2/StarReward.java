/*
 * Star spawned by QuestionBlock into the item layer. The first checkCollision where the living
 * player passes a(this) calls collect, adds 250 points and starts star power, and triggered
 * prevents any repeat.
 */
package com.midalio.level2;

import com.midalio.entity.item.StarItem;

final class StarReward extends StarItem {
	final QuestionBlock block;
	boolean triggered = false;
	StarReward(QuestionBlock block, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.block = block;
	}
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (block.scene.player.a(this)) {
				if (!block.scene.player.dead) {
					collect();
					triggered = true;
					block.scene.addScore(250);
					block.scene.player.startStarPower();
				}
			}
		}
	}
}
