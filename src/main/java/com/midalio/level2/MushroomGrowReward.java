/*
 * Power-up spawned by QuestionBlock for a powered player. It fires once, when the living player
 * passes a(this), has A() at least the item's, and has z() within the item's half B() plus 10. It
 * lifts powerLevel 0 to 1 or any positive level to 2, refreshes the appearance, calls
 * LevelScene.onPowerUpCollected and adds 100 points.
 */
package com.midalio.level2;

import com.midalio.entity.item.PowerUpItem;

final class MushroomGrowReward extends PowerUpItem {
	final QuestionBlock block;
	boolean triggered = false;
	MushroomGrowReward(QuestionBlock block, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.block = block;
	}
	
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (block.scene.player.a(this)) {
				if (!block.scene.player.dead) {
					if (block.scene.player.A() >= A()) {
						// Example: item z() 200 and B() 32 accept player z() strictly between 174
						// and 226.
						if (block.scene.player.z()+10 > z()-B()/2 &&
								block.scene.player.z()-10 < z()+B()/2) {
							collect();
							triggered = true;
							if (block.scene.player.powerLevel == 0)
								block.scene.player.setPowerLevel(1);
							else if (block.scene.player.powerLevel > 0)
								block.scene.player.setPowerLevel(2);
							block.scene.player.updateAppearance();
							LevelScene.onPowerUpCollected();
							block.scene.addScore(100);
						}
					}
				}
			}
		}
	}
}
