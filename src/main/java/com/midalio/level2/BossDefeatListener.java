/*
 * Receives callbacks from the boss's opening pattern, which BossDefeatSprite.onStart starts with
 * b. a() plays the hit sound. Frame index 6 plays the shock sound and adds a BossDefeatShockwave
 * to the scene. c() passes a {160, 160} pattern with a null listener to the sprite's a method.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class BossDefeatListener implements org.andengineaa.c.e.a_2.a_3 {
	final BossDefeatSprite bossSprite;

	BossDefeatListener(BossDefeatSprite bossSprite) {
		this.bossSprite = bossSprite;
	}

	@Override
	public final void b() {
	}

	@Override
	public final void a(int frameIndex) {
		if (frameIndex == 6) {
			if (bossSprite.levelScene.game.bossShockSound != null) {
				bossSprite.levelScene.game.bossShockSound.e();
			}
			// The shockwave starts at the boss's z() minus half its B(), and at its A() minus 40.
			// It uses the bone region, a kinematic body and the shared projectile fixture.
			bossSprite.levelScene.addEntity(new BossDefeatShockwave(this, bossSprite.z() - bossSprite.B() / 2, bossSprite.A() - 40, bossSprite.levelScene.game.bossBoneRegion, bossSprite.levelScene.vertexBufferObjectManager,
					bossSprite.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.projectileFixture, bossSprite.levelScene.camera));
		}
	}

	@Override
	public final void a() {
		if (bossSprite.levelScene.game.bossHitSound != null) {
			bossSprite.levelScene.game.bossHitSound.e();
		}
	}

	@Override
	public final void c() {
		long pattern[] = { 160, 160 };
		bossSprite.a(pattern, null);
	}

}
