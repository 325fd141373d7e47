/*
 * Projectile spawned at frame 6 of the boss pattern. On each tick it runs LevelScene.resolveMode
 * with the boss's reversed flag and writes the result back to the boss. It then kills itself when
 * an active player bullet overlaps it.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.enemy.ProjectileBase;

import org.andengineaa.c.b_2;

final class BossDefeatShockwave extends ProjectileBase {
	final BossDefeatListener	listener;

	BossDefeatShockwave(BossDefeatListener listener, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e world,
			BodyDef.BodyType type, FixtureDef boxFixtureDef, org.andengineaa.b.a.a_2 camera) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, world, type, boxFixtureDef, camera);
		this.listener = listener;
	}

	@Override
	public final void onTick() {
		// The flag lives on the boss, so this shockwave and the boss read and write one field.
		// Both reversed and corrupted modes set it to true.
		switch (LevelScene.resolveMode(listener.bossSprite.levelScene, listener.bossSprite.levelScene.player, this, listener.bossSprite.reversed, true)) {
		case NORMAL_MODE:
			listener.bossSprite.reversed = false;
			break;
		case REVERSED_MODE:
			listener.bossSprite.reversed = true;
			break;
		case CORRUPTED_MODE:
			listener.bossSprite.reversed = true;
			break;
		}

		for (int i = 0; i < listener.bossSprite.levelScene.bullets.size(); i++) {
			// Only bullets whose physics body is active are tested. Each bullet that overlaps gets
			// activate() after this projectile's kill().
			if (!hit && listener.bossSprite.levelScene.bullets.get(i).body.isActive() && a((b_2) listener.bossSprite.levelScene.bullets.get(i))) {
				// kill myself
				direction = (int) (listener.bossSprite.levelScene.player.z() - z());
				kill();
				listener.bossSprite.levelScene.bullets.get(i).activate();
			}
		}
	}
}
