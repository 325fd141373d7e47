/*
 * TriggerSprite subclass with no behaviour of its own; the constructor is protected.
 */
package com.midalio.entity.item;

/**
 * Grow item from a block; subclasses collect it in checkCollision() (see TriggerSprite).
 */
public class PowerUpItem extends TriggerSprite {
	protected PowerUpItem(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
