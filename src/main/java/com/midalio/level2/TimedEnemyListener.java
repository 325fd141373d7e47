/*
 * Listener for the TimedEnemy pattern; only c() acts. It may play an alarm, then adds a
 * TimedEnemyProjectile beside the enemy and sets the enemy's direction to 0.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.midalio.entity.enemy.ProjectileBase;

final class TimedEnemyListener implements org.andengineaa.c.e.a_2.a_3 {
	final TimedEnemy timedEnemy;

	TimedEnemyListener(TimedEnemy timedEnemy) {
		this.timedEnemy = timedEnemy;
	}

	@Override
	public final void b() {
	}

	@Override
	public final void a(int frameIndex) {
	}

	@Override
	public final void a() {
	}

	@Override
	public final void c() {
		// The alarm plays only when the enemy is off screen, the scene's alarmEnabled is set and
		// the sound is loaded.
		if (!timedEnemy.isOnScreen(timedEnemy.levelScene.camera) && timedEnemy.levelScene.alarmEnabled) {
			if (timedEnemy.levelScene.game.alarmSound != null) {
				timedEnemy.levelScene.game.alarmSound.e();
			}
		}
		// x is the enemy's z() minus half its B(), minus a quarter of the fireball region's b();
		// e.g. z 400, B 60 and b 80 give 400 - 30 - 20 = 350.
		ProjectileBase projectile = new TimedEnemyProjectile(this, timedEnemy.z() - timedEnemy.B() / 2 - timedEnemy.levelScene.game.castleFireballRegion.b() / 4, timedEnemy.A(),
				timedEnemy.levelScene.game.castleFireballRegion, timedEnemy.levelScene.vertexBufferObjectManager, timedEnemy.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.projectileFixture,
				timedEnemy.levelScene.camera);
		projectile.g(.7f);
		timedEnemy.levelScene.addEntity(projectile);
		timedEnemy.setDirection(0);
	}

}
