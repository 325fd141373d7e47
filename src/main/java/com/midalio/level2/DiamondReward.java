/*
 * Diamond spawned by QuestionBlock. On the first checkCollision where the living player passes
 * a(this), it calls collect, marks itself triggered, plays itemSound when loaded and adds 350 to
 * the scene's score.
 */
package com.midalio.level2;

import com.midalio.entity.item.DiamondItem;

final class DiamondReward extends DiamondItem {
	final QuestionBlock block;
	boolean triggered = false;
	DiamondReward(QuestionBlock block, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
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
					if (block.scene.game.itemSound != null)	block.scene.game.itemSound.e();
					block.scene.addScore(350);
				}
			}
		}
	}
}
