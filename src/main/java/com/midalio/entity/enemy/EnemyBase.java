package com.midalio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.EnemyStats;
import com.midalio.level2.LevelScene;

/**
 * An enemy standing in the level: onStart() runs once, the first frame it is on screen after the
 * game has started.
 */
public abstract class EnemyBase extends ProjectileBase {
    public int remainingHits = 3;
    final LevelScene ownerScene;
    private final org.andengineaa.b.a.a_2 camera;
    private boolean started;

    public EnemyBase(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
            org.andengineaa.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengineaa.b.a.a_2 camera,
            EnemyStats stats, LevelScene ownerScene) {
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
        if (!started && ownerScene.gameStarted && isOnScreen(camera)) {
            started = true;
            onStart();
        }
    }

    /** Killed: counts as an enemy killed. */
    @Override
    public void fire() {
        super.fire();
        ownerScene.gems++;
    }
}
