package com.midalio.level2;

/**
 * Finishes the balloon's rise by attaching the boarding check.
 */
final class BalloonReward implements org.andengineaa.c.a.h.a_2 {
	final QuestionBlock block;
	final org.andengineaa.c.e.e balloon;
	BalloonReward(QuestionBlock b, org.andengineaa.c.e.e s) {
		block = b;
		balloon = s;
	}
	@Override
	public void a(Object puser) {}
	@Override
	public void a(org.andengineaa.g.g.g g, Object puser) {
		// Only this callback acts: it starts polling for the player each update.
		balloon.a(new BalloonReleaseAction(this));
	}
}
