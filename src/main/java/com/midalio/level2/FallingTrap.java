package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.MovingPlatform;
import com.midalio.entity.Player;

/**
 * Moving platform that drops after the player lands on it.
 */
final class FallingTrap extends MovingPlatform {
	final LevelScene scene;
	FallingTrap(LevelScene scene, float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
			org.andengineaa.d.a.a.e world, BodyDef.BodyType type,
			FixtureDef fixture, org.andengineaa.b.a.a_2 camera, Player player, int level) {
		super(x, y, region, vbom, world, type, fixture, camera, 2, player, 0, level);
		this.scene = scene;
	}
	@Override
	public void onTick() {
		// Release requires overlap, the A()/D() test with 5 units of slack, vertical velocity
		// of zero or less, and a living player.
		if (scene.player.a(this)) {
			if (scene.player.A()-scene.player.D()/2+D()/2+5 > A()) {
				if (scene.player.body.getLinearVelocity().y <= 0) {
					// Each tick that passes these checks registers another timer.
					if (!scene.player.dead) {
						// Delay 0.05 seconds before releasing the trap
						a(new org.andengineaa.b.b.b.b(0.05f, new FallingTrapRelease(this)));
					}
				}
			}
		}
	}
}
