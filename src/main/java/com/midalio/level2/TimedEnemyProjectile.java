/*
 * Fireball created by TimedEnemyListener. On each tick it passes the enemy's facingLeft flag to
 * LevelScene.resolveMode and stores the result back on the enemy. It then kills itself when an
 * active player bullet overlaps it.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.enemy.ProjectileBase;

import org.andengineaa.c.b_2;

final class TimedEnemyProjectile extends ProjectileBase {
	final TimedEnemyListener listener;

	TimedEnemyProjectile(TimedEnemyListener listener, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e world, BodyDef.BodyType type,
			FixtureDef boxFixtureDef, org.andengineaa.b.a.a_2 camera) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, world, type, boxFixtureDef, camera);
		this.listener = listener;
	}

	@Override
	public final void onTick() {
		// facingLeft lives on the enemy, so every projectile from one enemy shares the flag. Both
		// reversed and corrupted modes set it to true.
		switch (LevelScene.resolveMode(listener.timedEnemy.levelScene, listener.timedEnemy.levelScene.player, this, listener.timedEnemy.facingLeft, true)) {
		case NORMAL_MODE:
			listener.timedEnemy.facingLeft = false;
			break;
		case REVERSED_MODE:
			listener.timedEnemy.facingLeft = true;
			break;
		case CORRUPTED_MODE:
			listener.timedEnemy.facingLeft = true;
			break;
		}
		for (int i = 0; i < listener.timedEnemy.levelScene.bullets.size(); i++) {
			// Bullets with inactive bodies are skipped. Each overlapping bullet gets activate()
			// after this projectile's kill().
			if (!hit && listener.timedEnemy.levelScene.bullets.get(i).body.isActive() && a((b_2) listener.timedEnemy.levelScene.bullets.get(i))) {
				// kill myself
				direction = -1;
				kill();
				listener.timedEnemy.levelScene.bullets.get(i).activate();
			}
		}
	}
}
