/*
 * Plain TriggerSprite subclass; its protected constructor means only subclasses or this package
 * build it.
 */
package com.midalio.entity.item;

/**
 * Diamond from a block; subclasses collect it in checkCollision() (see TriggerSprite).
 */
public class DiamondItem extends TriggerSprite {
	protected DiamondItem(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
