package com.midalio.level2;

/**
 * Finishes the balloon's rise by attaching the boarding check for a PickupCollider balloon.
 */
final class BrickBlockBalloonReward implements org.andengineaa.c.a.h.a_2 {
	final PickupCollider pickup;
	final org.andengineaa.c.e.e balloon;
	BrickBlockBalloonReward(PickupCollider b, org.andengineaa.c.e.e s) {
		pickup = b;
		balloon = s;
	}
	@Override
	public void a(Object puser) {}
	@Override
	public void a(org.andengineaa.g.g.g g, Object puser) {
		// Only this callback acts: it starts polling for the player each update.
		balloon.a(new BrickBlockBalloonReleaseAction(this));
	}
}
