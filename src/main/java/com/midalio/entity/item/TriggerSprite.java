/*
 * Base for block rewards: the frame update runs the base update, then checkCollision, then
 * onCollide, both empty here for subclasses to fill.
 */
package com.midalio.entity.item;

/**
 * The one body of the items and triggers that blocks hand out: each frame it calls checkCollision()
 * and onCollide(), which subclasses override; collect() / remove() take it out of the level.
 */
public class TriggerSprite extends org.andengineaa.c.e.e {
	protected TriggerSprite(float x, float y, org.andengineaa.opengl.c.c.b region, org.andengineaa.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		checkCollision();
		onCollide();
	}

	public void checkCollision() {}

	public void onCollide() {}

	public void collect() {
		N();
	}

	public void remove() {
		// Goes through collect(), so a subclass's collect, such as RewardSprite's body
		// deactivation, also runs on removal.
		collect();
	}
}
