/*
 * Counterpart of BalloonReward for balloons tied to a PickupCollider. The two-argument a attaches
 * a BrickBlockBalloonReleaseAction to the balloon, and the other a is empty.
 */
package com.midalio.level2;

final class BrickBlockBalloonReward implements org.andengineaa.c.a.h.a_2 {
	final PickupCollider pickup;
	final org.andengineaa.c.e.e balloon;
	BrickBlockBalloonReward(PickupCollider pickup, org.andengineaa.c.e.e balloon) {
		this.pickup = pickup;
		this.balloon = balloon;
	}
	@Override
	public void a(Object item) {}
	@Override
	public void a(org.andengineaa.g.g.g modifier, Object item) {
		balloon.a(new BrickBlockBalloonReleaseAction(this));
	}
}
