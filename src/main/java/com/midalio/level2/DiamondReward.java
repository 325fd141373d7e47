package com.midalio.level2;

import com.midalio.entity.item.DiamondItem;

/**
 * Diamond from a question block, worth 350 points.
 */
final class DiamondReward extends DiamondItem {
	final QuestionBlock block;
	boolean triggered = false;
	DiamondReward(QuestionBlock b, float x, float y, org.andengineaa.opengl.c.c.c r, org.andengineaa.opengl.d.e e) {
		super(x, y, r, e);
		block = b;
	}
	@Override
	public void checkCollision() {
		// The triggered flag stops repeat collection and double scoring on later collision checks.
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
