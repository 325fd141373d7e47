package com.midalio.entity.item;

/**
 * Star power item from a hidden block; subclasses collect it in onCollide() (see ItemSprite).
 */
public class TriggerSprite extends ItemSprite {
	protected TriggerSprite(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
