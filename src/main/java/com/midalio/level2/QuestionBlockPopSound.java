/*
 * Timer callback QuestionBlock schedules 0.1 seconds after a fresh coin hit. It plays coinSound
 * unless that sound is null.
 */
package com.midalio.level2;

final class QuestionBlockPopSound implements org.andengineaa.b.b.b.a_2 {
	final QuestionBlock block;
	QuestionBlockPopSound(QuestionBlock block) {
		this.block = block;
	}
	@Override
	public void a(org.andengineaa.b.b.b.b timerHandler) {
		if (block.scene.game.coinSound != null)	block.scene.game.coinSound.e();
	}
}
