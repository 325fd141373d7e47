package com.midalio.level2;

import com.midalio.entity.item.TriggerSprite;

final class PowerupTrigger extends TriggerSprite {
	final ItemBlock itemBlock;
	boolean triggered = false;

	PowerupTrigger(ItemBlock itemBlock, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.itemBlock = itemBlock;
	}

	@Override
	public final void onCollide() {
		// triggered keeps later collisions from scoring again; a dead player cannot collect.
		// Awards 250 and star power.
		if (!triggered && itemBlock.levelScene.player.a(this) && !itemBlock.levelScene.player.dead) {
			remove();
			triggered = true;
			itemBlock.levelScene.addScore(250);
			itemBlock.levelScene.player.startStarPower();
		}
	}
}
