/*
 * TriggerSprite subclass with no behaviour of its own; constructor protected.
 */
package com.midalio.entity.item;

/**
 * Star from a block; subclasses collect it in checkCollision() (see TriggerSprite).
 */
public class StarItem extends TriggerSprite {
	protected StarItem(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
