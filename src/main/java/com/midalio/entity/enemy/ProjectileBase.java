/*
 * Shared base of enemies and their shots. The constructor builds the Box2D body through the
 * physics helper, tags it "enemy" and links it to the sprite, and the frame update runs the
 * subclass's onTick after the base update. kill() marks the entity hit, which
 * LevelScene.resolveMode checks before any further contact.
 */
package com.midalio.entity.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Sprite with a physics body (user data "enemy") that runs onTick() every frame; enemies and their
 * shots share it. A kinematic one is a shot and flies horizontally.
 */
public abstract class ProjectileBase extends org.andengineaa.c.e.a_2 {
    /** Speed of a shot, metres per second. */
    static final float SPEED = 5f;
    public Body body;
    public boolean hit;
    public int direction;

    public ProjectileBase(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
            org.andengineaa.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengineaa.b.a.a_2 camera) {
        super(x, y, region, vbom);
        body = org.andengineaa.d.a.a.d.a(world, this, type, fixture);
        body.setUserData("enemy");
        world.a(new org.andengineaa.d.a.a.b(this, body));
        // Set once: a shot flies left (both shooters spawn it on their left).
        if (type == BodyDef.BodyType.KinematicBody) {
            // Kinematic bodies ignore gravity and keep their velocity, so this one call keeps a
            // shot moving at 5 m/s, which is 160 px/s.
            body.setLinearVelocity(-SPEED, 0);
        }
    }

    public abstract void onTick();

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        onTick();
    }

    /** Hit and killed: the body stops and the sprite leaves the scene. */
    public void kill() {
        // Set first so resolveMode ignores this entity from now on.
        hit = true;
        body.setActive(false);
        N();
    }

    public boolean isOnScreen(org.andengineaa.b.a.a_2 camera) {
        return !a(camera);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
