/*
 * Holds an ItemBlock and a balloon entity; the two-argument modifier callback attaches a
 * BalloonUpdateHandler to the balloon, and the one-argument callback does nothing.
 */
package com.midalio.level2;

final class BalloonMoveListener implements org.andengineaa.c.a.h.a_2 {
	final ItemBlock itemBlock;
	final org.andengineaa.c.e.e balloon;

	BalloonMoveListener(ItemBlock itemBlock, org.andengineaa.c.e.e balloon) {
		this.itemBlock = itemBlock;
		this.balloon = balloon;
	}

	@Override
	public final void a(Object entity) {
	}

	@Override
	public final void a(org.andengineaa.g.g.g pModifier, Object entity) {
		// watch the balloon for the player landing on it
		balloon.a(new BalloonUpdateHandler(this));
	}
}
