/*
 * Pickup tied to an ItemBlock. When the living player touches it, it removes itself, plays the
 * star sound if loaded and adds 350 points.
 */
package com.midalio.level2;

import com.midalio.entity.item.ScoreSprite;

final class ScoreTrigger extends ScoreSprite {
	final ItemBlock itemBlock;
	boolean triggered = false;

	ScoreTrigger(ItemBlock itemBlock, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.itemBlock = itemBlock;
	}

	@Override
	public final void onCollide() {
		// triggered stops a second award on later collisions, and a dead player cannot collect it.
		if (!triggered && itemBlock.levelScene.player.a(this) && !itemBlock.levelScene.player.dead) {
			remove();
			triggered = true;
			if (itemBlock.levelScene.game.starSound != null) {
				itemBlock.levelScene.game.starSound.e();
			}
			itemBlock.levelScene.addScore(350);
		}
	}
}
