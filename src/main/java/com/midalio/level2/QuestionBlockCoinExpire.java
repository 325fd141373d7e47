/*
 * Timer callback that clears the block's fresh flag, so its next coin hit becomes the last one and
 * spends the block.
 */
package com.midalio.level2;

final class QuestionBlockCoinExpire implements org.andengineaa.b.b.b.a_2 {
	final QuestionBlock block;
	QuestionBlockCoinExpire(QuestionBlock block) {
		this.block = block;
	}
	@Override
	public void a(org.andengineaa.b.b.b.b timerHandler) {
		block.fresh = false;
	}
}
