/*
 * Power-up pickup. On a valid touch it removes itself, raises the player's power level and reloads
 * ammo. It also reports a collected power-up and adds 100 points.
 */
package com.midalio.level2;

import com.midalio.entity.item.StarSprite;

final class StarTrigger extends StarSprite {
	final ItemBlock itemBlock;
	boolean triggered = false;

	StarTrigger(ItemBlock itemBlock, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.itemBlock = itemBlock;
	}

	@Override
	public final void onCollide() {
		// Besides touching, the player's A() must be at least this sprite's. The z() gap must also
		// be under half of B() plus 10; e.g. B 40 needs a gap under 30.
		if (!triggered && itemBlock.levelScene.player.a(this) && !itemBlock.levelScene.player.dead && itemBlock.levelScene.player.A() >= A()
				&& itemBlock.levelScene.player.z() + 10 > z() - B() / 2 && itemBlock.levelScene.player.z() - 10 < z() + B() / 2) {
			remove();
			triggered = true;
			// Level 0 goes to 1 and any positive level goes to 2. A negative level stays as it is,
			// but ammo, the callback and the score still run.
			if (itemBlock.levelScene.player.powerLevel == 0) {
				// increase powerup level
				itemBlock.levelScene.player.setPowerLevel(1);
			} else if (itemBlock.levelScene.player.powerLevel > 0) {
				itemBlock.levelScene.player.setPowerLevel(2);
			}

			itemBlock.levelScene.player.reloadAmmo();
			LevelScene.onPowerUpCollected();
			itemBlock.levelScene.addScore(100);
		}
	}
}
