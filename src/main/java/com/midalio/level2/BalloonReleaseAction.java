/*
 * Watches a balloon released by BalloonReward, and the first time the living player passes a(...)
 * and the A() threshold, adds an l modifier to the balloon. It then puts the player on the balloon
 * through rideBalloon, using the scene's ride offset, time and speed.
 */
package com.midalio.level2;

import org.andengineaa.c.a.l;

final class BalloonReleaseAction implements org.andengineaa.b.b.c {
	final BalloonReward reward;
	/**
	 * Set once and never cleared, so later a_ calls do nothing and the ride starts at most once
	 * per balloon.
	 */
	boolean triggered;
	BalloonReleaseAction(BalloonReward reward) {
		this.reward = reward;
		triggered = false;
	}

	@Override
	public void h_() {}
	@Override
	public void a_(float secondsElapsed) {
		if (!triggered) {
			if (reward.balloon.a(reward.block.scene.player)) {
				// Example: balloon A() 300 and D() 40 give a threshold of 280, and the player's
				// A() must be above it.
				if (reward.block.scene.player.A() > reward.balloon.A()-reward.balloon.D()/2) {
					if (!reward.block.scene.player.dead) {
						triggered = true;
						reward.balloon.a(new l(2, reward.balloon.A(), 900));
						reward.block.scene.player.rideBalloon(reward.balloon, reward.block.scene.balloonRideOffset, reward.block.scene.balloonRideTime, reward.block.scene.balloonRideSpeed);
					}
				}
			}
		}
	}
}
