/*
 * RewardSprite subclass with no changes, so it walks and is collected like its parent; the
 * protected constructor limits who builds it.
 */
package com.midalio.entity.item;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The question block's mushroom: the same walking reward as RewardSprite.
 */
public class MushroomItem extends RewardSprite {
	protected MushroomItem(float x, float y, org.andengineaa.opengl.c.c.b region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, fixture);
	}
}
