/*
 * Runs the same release check as BalloonReleaseAction, but reaches the scene through a
 * PickupCollider's levelScene. On the first call where the living player passes a(...) and the A()
 * threshold, it adds an l modifier to the balloon and calls rideBalloon with the scene's ride
 * settings.
 */
package com.midalio.level2;

import org.andengineaa.c.a.l;

final class BrickBlockBalloonReleaseAction implements org.andengineaa.b.b.c {
	final BrickBlockBalloonReward reward;
	/**
	 * Never reset, so after the ride starts, further a_ calls skip every check.
	 */
	boolean triggered;
	BrickBlockBalloonReleaseAction(BrickBlockBalloonReward reward) {
		this.reward = reward;
		triggered = false;
	}

	@Override
	public void h_() {}
	@Override
	public void a_(float secondsElapsed) {
		if (!triggered) {
			if (reward.balloon.a(reward.pickup.levelScene.player)) {
				if (reward.pickup.levelScene.player.A() > reward.balloon.A()-reward.balloon.D()/2) {
					if (!reward.pickup.levelScene.player.dead) {
						triggered = true;
						reward.balloon.a(new l(2, reward.balloon.A(), 900));
						reward.pickup.levelScene.player.rideBalloon(reward.balloon, reward.pickup.levelScene.balloonRideOffset, reward.pickup.levelScene.balloonRideTime, reward.pickup.levelScene.balloonRideSpeed);
					}
				}
			}
		}
	}
}
