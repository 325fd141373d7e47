/*
 * Enemy whose onTick does nothing. On start, if it has more than one remaining hit, it passes a
 * five-entry 150 ms pattern and a TimedEnemyListener to b. The projectiles created by that
 * listener write this enemy's facingLeft flag.
 */
package com.midalio.level2;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.EnemyStats;
import com.midalio.entity.enemy.EnemyBase;

final class TimedEnemy extends EnemyBase {
	final LevelScene levelScene;
	boolean facingLeft = false;

	TimedEnemy(LevelScene levelScene, float pX, float pY, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vertexBufferObjectManager, org.andengineaa.d.a.a.e world, BodyDef.BodyType type, FixtureDef boxFixtureDef,
			org.andengineaa.b.a.a_2 camera, EnemyStats stats, LevelScene ownerScene) {
		super(pX, pY, textureRegion, vertexBufferObjectManager, world, type, boxFixtureDef, camera, stats, ownerScene);
		this.levelScene = levelScene;
	}

	@Override
	public final void onTick() {

	}

	@Override
	public final void onStart() {
		// With remainingHits of 1 or fewer, no pattern or listener is attached here.
		if (remainingHits > 1) {
			long pattern[] = { 150, 150, 150, 150, 150 };
			b(pattern, new TimedEnemyListener(this));
		}
	}
}
