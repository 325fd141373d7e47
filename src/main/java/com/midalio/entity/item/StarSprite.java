/*
 * TriggerSprite subclass with no behaviour of its own; the constructor is protected.
 */
package com.midalio.entity.item;

/**
 * Grow item from a hidden block; subclasses collect it in onCollide() (see TriggerSprite).
 */
public class StarSprite extends TriggerSprite {
	protected StarSprite(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
