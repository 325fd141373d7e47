/*
 * Builds a platform with two static Box2D bodies tagged "ground": groundBody, and trapBody, which
 * starts inactive. startSequence switches trapBody on, lifts it slightly and runs the entity from
 * its current A() value up 20 and back. When that ends, the listener puts trapBody back at restY
 * and switches it off; it also turns groundBody on and sets aM to 5. Subclasses add per-frame
 * logic in onFrame.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengineaa.c.a.p;

public abstract class DropPlatform extends PhysicsEntity {
    public Body groundBody;
    public Body trapBody;
    public float restY;

    public DropPlatform(float x, float y, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vbo,
                        org.andengineaa.d.a.a.e world, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vbo);
        long[] durations = new long[]{110, 110, 110, 110, 1000, 0};
        v();
        a(durations, null);
        groundBody = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        groundBody.setUserData("ground");
        trapBody = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        trapBody.setUserData("ground");
        trapBody.setActive(false);
        // restY is read from groundBody before anything moves it, so it is a fixed reference that
        // trapBody is reset to at the end of every sequence.
        restY = groundBody.getPosition().y;
    }

    @Override
    protected final void a(float secondsElapsed) {
        super.a(secondsElapsed);
        onFrame();
    }

    public abstract void onFrame();

    public final void startSequence() {
        final float currentY = A();
        trapBody.setActive(true);
        org.andengineaa.c.a.h.a_2 moveUpFinished = new org.andengineaa.c.a.h.a_2() {
            @Override
            public final void a(Object pItem) {
                aF = false;
                groundBody.setActive(true);
                b(true);
                aM = 5;
            }

            @Override
            public final void a(org.andengineaa.g.g.g pPathModifier, Object pItem) {
                org.andengineaa.c.b_2 entity = (org.andengineaa.c.b_2) pItem;
                entity.c(true);
                trapBody.setTransform(trapBody.getPosition().x, restY, 0);
                trapBody.setActive(false);
            }
        };

        // The 0.46875 lift is in Box2D body units and is taken back only by the reset to restY in
        // the listener.
        trapBody.setTransform(trapBody.getPosition().x, trapBody.getPosition().y + 0.46875f, 0);
        a(new p(
                new org.andengineaa.c.a.l(0.1f, currentY, currentY + 20),
                new org.andengineaa.c.a.l(0.1f, currentY + 20, currentY, moveUpFinished)));
    }
}
