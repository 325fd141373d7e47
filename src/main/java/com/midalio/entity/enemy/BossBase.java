/*
 * Boss enemy that takes several hits. kill() is replaced, so a hit only spends health while the
 * body stays active, and the defeat hook runs once health reaches zero; finish() then takes it out
 * of play.
 */
package com.midalio.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.entity.EnemyStats;
import com.midalio.level2.LevelScene;

/**
 * Boss: every kill() takes one of its health; the last one defeats it.
 */
public abstract class BossBase extends EnemyBase {
    public boolean active;
    int health;

    public BossBase(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
            org.andengineaa.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengineaa.b.a.a_2 camera,
            int health, EnemyStats stats, LevelScene ownerScene) {
        super(x, y, region, vbom, world, type, fixture, camera, stats, ownerScene);
        this.health = health;
    }

    public abstract void onBossDefeated();

    @Override
    public void kill() {
        // Pre-decrement: LevelScene builds bosses with 5, so the fifth kill() marks it hit, counts
        // one enemy killed and calls onBossDefeated.
        if (--health <= 0) {
            hit = true;
            ownerScene.enemiesKilled++;
            onBossDefeated();
        }
    }

    /** Ends the boss: its body stops, and it is removed from the scene (or only hidden). */
    public void finish(boolean remove) {
        active = false;
        // Deactivated in both cases, so a hidden boss no longer collides.
        body.setActive(false);
        if (remove) {
            N();
        } else {
            b(false);
        }
    }
}
