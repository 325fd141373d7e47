/*
 * Walking reward: the dynamic body's horizontal speed is reset every frame before the base update,
 * while gravity keeps its vertical speed. collect() also deactivates the body.
 */
package com.midalio.entity.item;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Reward with a dynamic body that walks along the ground: right for direction 0, left otherwise.
 */
public class RewardSprite extends TriggerSprite {
	public final Body body;
	private int direction;

	public RewardSprite(float x, float y, org.andengineaa.opengl.c.c.b region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom);
		body = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.DynamicBody, fixture);
		body.setFixedRotation(true);
		world.a(new org.andengineaa.d.a.a.b(this, body, true, false));
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	@Override
	protected void a(float secondsElapsed) {
		// 2 m/s is 64 px/s. direction starts at 0, so an unset one walks right.
		body.setLinearVelocity(direction == 0 ? 2 : -2, body.getLinearVelocity().y);
		super.a(secondsElapsed);
	}

	@Override
	public void collect() {
		super.collect();
		// Runs after the base removal, so the body stops colliding too.
		body.setActive(false);
	}
}
