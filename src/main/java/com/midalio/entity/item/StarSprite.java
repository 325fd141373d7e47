package com.midalio.entity.item;

/**
 * Grow item from a hidden block; subclasses collect it in onCollide() (see ItemSprite).
 */
public class StarSprite extends ItemSprite {
	protected StarSprite(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
