/*
 * Timer callback tied to an ItemBlock; when the timer fires, it plays the game's item sound if
 * that sound is loaded.
 */
package com.midalio.level2;

final class ItemSoundListener implements org.andengineaa.b.b.b.a_2 {
	final ItemBlock itemBlock;

	ItemSoundListener(ItemBlock itemBlock) {
		this.itemBlock = itemBlock;
	}

	@Override
	public final void a(org.andengineaa.b.b.b.b timerHandler) {
		if (itemBlock.levelScene.game.itemSound != null) {
			itemBlock.levelScene.game.itemSound.e();
		}
	}

}
