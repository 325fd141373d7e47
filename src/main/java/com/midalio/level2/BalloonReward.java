/*
 * Callback given to the balloon's first l modifier by QuestionBlock. Its two-argument a attaches a
 * BalloonReleaseAction to the balloon, and its one-argument a does nothing.
 */
package com.midalio.level2;

final class BalloonReward implements org.andengineaa.c.a.h.a_2 {
	final QuestionBlock block;
	final org.andengineaa.c.e.e balloon;
	BalloonReward(QuestionBlock block, org.andengineaa.c.e.e balloon) {
		this.block = block;
		this.balloon = balloon;
	}
	@Override
	public void a(Object item) {}
	@Override
	public void a(org.andengineaa.g.g.g modifier, Object item) {
		balloon.a(new BalloonReleaseAction(this));
	}
}
