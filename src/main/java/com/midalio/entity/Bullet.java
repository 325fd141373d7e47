/*
 * Wraps a sprite in a dynamic Box2D body tagged "bullet" that starts inactive, speeds up a body
 * already moving in negative Y on every frame, and runs a timed sequence through activate().
 * Subclasses add per-frame behaviour in onBulletTick, which runs after the base update and before
 * the speed-up.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengineaa.d.a.a.b;

public abstract class Bullet extends org.andengineaa.c.e.a_2 {
    public boolean canMove = true;
    public Body body;
    public float speed;

    public Bullet(org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vbo,
                  org.andengineaa.d.a.a.e world, FixtureDef fixtureDef) {
        super(100, 100, textureRegion, vbo);
        v();
        b(false);
        body = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData("bullet");
        body.setActive(false);
        world.a(new b(this, body, true, false));
    }

    @Override
    protected final void a(float secondsElapsed) {
        super.a(secondsElapsed);
        onBulletTick();
        // Only a body with negative Y velocity is changed. Each frame subtracts another 1.5
        // regardless of secondsElapsed, so -2 becomes -3.5 and then -5.
        if (body.getLinearVelocity().y < 0) {
            body.setLinearVelocity(body.getLinearVelocity().x,
                    body.getLinearVelocity().y - 1.5f);
        }
    }

    public abstract void onBulletTick();

    public static void clearState() {}

    public final void activate() {
        long[] durations = new long[]{0, 100, 100, 100};
        body.setActive(false);
        R();
        // canMove is false from the listener's a() callback until its b() callback. b() also calls
        // g(1.0f) in place of the earlier g(2.0f) and resets aF and aM.
        a(durations, new a_3() {
            @Override
            public final void a() {
                canMove = false;
                g(2.0f);
            }
            @Override
            public final void a(int pIndex) {}
            @Override
            public final void b() {
                aF = false;
                aM = 0;
                Bullet.this.b(false);
                g(1.0f);
                canMove = true;
            }
            @Override
            public final void c() {}
        });
    }
}
