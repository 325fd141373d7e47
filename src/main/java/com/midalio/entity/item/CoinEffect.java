/*
 * Subclass of CoinSprite that adds nothing, so it rises and acts exactly the same.
 */
package com.midalio.entity.item;

/**
 * The question block's coin pop: the same as CoinSprite.
 */
public class CoinEffect extends CoinSprite {
	public CoinEffect(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
