/*
 * Timer callback scheduled by FallingTrap that stops the platform's motion and switches its Box2D
 * body to dynamic, so the physics world begins simulating it.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class FallingTrapRelease implements org.andengineaa.b.b.b.a_2 {
	final FallingTrap trap;
	FallingTrapRelease(FallingTrap trap) {
		this.trap = trap;
	}
	@Override
	public void a(org.andengineaa.b.b.b.b timerHandler) {
		trap.stopMoving();
		trap.body.setType(BodyDef.BodyType.DynamicBody);
	}
}
