/*
 * Power-up tied to a PickupCollider that raises the player's powerLevel once, from 0 to 1 or from
 * any positive level to 2. It then refreshes the player's appearance, calls
 * LevelScene.onPowerUpCollected and adds 100 points.
 */
package com.midalio.level2;

import com.midalio.entity.item.PowerUpItem;

final class BrickBlockMushroomGrowReward extends PowerUpItem {
	final PickupCollider pickup;
	boolean triggered = false;
	BrickBlockMushroomGrowReward(PickupCollider pickup, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.pickup = pickup;
	}
	
	@Override
	public void checkCollision() {
		if (!triggered) {
			if (pickup.levelScene.player.a(this)) {
				if (!pickup.levelScene.player.dead) {
					// Besides a(this), the player's A() must be at least the item's A().
					if (pickup.levelScene.player.A() >= A()) {
						// The z() window is widened by 10 on each side. With item z() 200 and B()
						// 32, the player's z() must lie strictly between 174 and 226.
						if (pickup.levelScene.player.z()+10 > z()-B()/2 &&
								pickup.levelScene.player.z()-10 < z()+B()/2) {
							collect();
							triggered = true;
							// A negative powerLevel matches neither branch and is left as it is.
							if (pickup.levelScene.player.powerLevel == 0)
								pickup.levelScene.player.setPowerLevel(1);
							else if (pickup.levelScene.player.powerLevel > 0)
								pickup.levelScene.player.setPowerLevel(2);
							pickup.levelScene.player.updateAppearance();
							LevelScene.onPowerUpCollected();
							pickup.levelScene.addScore(100);
						}
					}
				}
			}
		}
	}
}
