/*
 * Sprite that starts a modifier at construction, taking y to y + 64 over 0.3 s, about 213 per
 * second.
 */
package com.midalio.entity.item;

/**
 * Coin popped out of a block: it rises 64 over 0.3 and then detaches itself.
 */
public class CoinSprite extends org.andengineaa.c.e.e {
	public CoinSprite(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
		a(new org.andengineaa.c.a.l(0.3f, y, y + 64, new org.andengineaa.c.a.h.a_2() {
			@Override
			public void a(Object item) {}

			@Override
			public void a(org.andengineaa.g.g.g modifier, Object item) {
				N();
			}
		}));
	}
}
