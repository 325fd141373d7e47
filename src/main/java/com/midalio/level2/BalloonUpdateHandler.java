/*
 * Runs on each update and fires at most once, when the living player touches the balloon past a
 * set height. It then moves the balloon from its current A() to 900 over 2 seconds and bounces the
 * player off it, using the scene's bounce height, duration and speed.
 */
package com.midalio.level2;

import org.andengineaa.c.a.l;

final class BalloonUpdateHandler implements org.andengineaa.b.b.c {
	final BalloonMoveListener balloonMove;
	boolean triggered;

	BalloonUpdateHandler(BalloonMoveListener balloonMove) {
		this.balloonMove = balloonMove;
		this.triggered = false;
	}

	@Override
	public final void h_() {
	}

	@Override
	public final void a_(float pSecondsElapsed) {
		if (!triggered && balloonMove.balloon.a(balloonMove.itemBlock.levelScene.player)) {
			// The threshold is the balloon's A() minus half its D(); e.g. A 500 and D 100 give
			// 450, so a player at 460 passes and one at 440 does not. triggered latches, so later
			// frames skip this.
			if (balloonMove.itemBlock.levelScene.player.A() > balloonMove.balloon.A() - balloonMove.balloon.D() / 2 && !balloonMove.itemBlock.levelScene.player.dead) {
				triggered = true;
				balloonMove.balloon.a(new l(2f, balloonMove.balloon.A(), 900));
				balloonMove.itemBlock.levelScene.player.bounceOff(balloonMove.balloon, balloonMove.itemBlock.levelScene.bounceHeight, balloonMove.itemBlock.levelScene.bounceDuration,
						balloonMove.itemBlock.levelScene.bounceSpeed);
			}
		}
	}
}
