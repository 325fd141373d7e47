/*
 * Stationary enemy over ProjectileBase: it remembers its scene and camera and zeroes any velocity
 * the base gave it. After each frame's onTick, it calls onStart while the aF check, the scene's
 * gameStarted flag and isOnScreen(camera) all pass.
 */
package com.midalio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.EnemyStats;
import com.midalio.level2.LevelScene;

/**
 * An enemy standing in the level: onStart() runs whenever it is on screen, the game has started and
 * no animation of it runs, so each animation run it starts ends in the next.
 */
public abstract class EnemyBase extends ProjectileBase {
    public int remainingHits = 3;
    final LevelScene ownerScene;
    /**
     * Stored here because ProjectileBase does not keep the camera it receives.
     */
    private final org.andengineaa.b.a.a_2 camera;

    public EnemyBase(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
            org.andengineaa.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengineaa.b.a.a_2 camera,
            EnemyStats stats, LevelScene ownerScene) {
        // The base constructor gives kinematic bodies -SPEED, and the zeroing after this call
        // overrides that for enemies.
        super(x, y, region, vbom, world, type, fixture, camera);
        this.ownerScene = ownerScene;
        this.camera = camera;
        // Enemies stand still; only their shots fly.
        body.setLinearVelocity(0, 0);
    }

    public abstract void onStart();

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        if (!aF && ownerScene.gameStarted && isOnScreen(camera)) {
            onStart();
        }
    }

    /** Killed: counts as an enemy killed. */
    @Override
    public void kill() {
        // super.kill sets hit and deactivates the body before the scene's counter rises. BossBase
        // replaces this and counts only its defeat.
        super.kill();
        ownerScene.enemiesKilled++;
    }
}
