/*
 * Builds a platform with two static Box2D bodies tagged "ground": a groundBody that starts active
 * and a raisedBody that starts inactive. triggerFall drives both. A non-permanent trigger lifts
 * raisedBody by 0.3125 and runs the entity from baseY up 20 and back, then returns raisedBody to
 * groundY and turns it off. A permanent trigger calls b(false), lifts raisedBody by 0.46875 and
 * runs a single 0.1f c. Its callback resets and disables raisedBody and registers a 0.2f callback
 * that disables groundBody. Subclasses supply onTick.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengineaa.c.a.p;

public abstract class FallingPlatform extends PhysicsEntity {
    // -999 marks the resting Y as not yet recorded
    public float baseY = -999;
    public int state;
    public Body groundBody;
    public Body raisedBody;
    public float groundY;

    public FallingPlatform(float x, float y, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vbo,
                           org.andengineaa.d.a.a.e world, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vbo);
        v();
        groundBody = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        groundBody.setUserData("ground");
        raisedBody = org.andengineaa.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        raisedBody.setUserData("ground");
        raisedBody.setActive(false);
        // groundY is groundBody's first position, and both branches put raisedBody back there.
        groundY = groundBody.getPosition().y;
    }

    @Override
    protected final void a(float secondsElapsed) {
        super.a(secondsElapsed);
        onTick();
    }

    public abstract void onTick();

    public final void triggerFall(boolean permanent) {
        // Only the first call records baseY, so every later trigger runs from that same value even
        // if A() has changed since.
        if (baseY == -999) {
            baseY = A();
        }
        if (!permanent) {
            raisedBody.setActive(true);
            raisedBody.setTransform(raisedBody.getPosition().x,
                    raisedBody.getPosition().y + 0.3125f, 0);
            a(new p(
                    new org.andengineaa.c.a.l(0.1f, baseY, baseY + 20),
                    new org.andengineaa.c.a.l(0.1f, baseY + 20, baseY, new org.andengineaa.c.a.h.a_2() {
                        @Override
                        public final void a(Object pItem) {}
                        @Override
                        public final void a(org.andengineaa.g.g.g pPathModifier, Object pItem) {
                            raisedBody.setTransform(raisedBody.getPosition().x, groundY, 0);
                            raisedBody.setActive(false);
                        }
                    })));
        } else {
            b(false);
            raisedBody.setActive(true);
            raisedBody.setTransform(raisedBody.getPosition().x,
                    raisedBody.getPosition().y + 0.46875f, 0);
            a(new org.andengineaa.c.a.c(0.1f, new org.andengineaa.c.a.h.a_2() {
                @Override
                public final void a(Object pItem) {}
                @Override
                public final void a(org.andengineaa.g.g.g pPathModifier, Object pItem) {
                    raisedBody.setTransform(raisedBody.getPosition().x, groundY, 0);
                    FallingPlatform.this.a(new org.andengineaa.b.b.b.b(0.2f, new org.andengineaa.b.b.b.a_2() {
                        @Override
                        public final void a(org.andengineaa.b.b.b.b pTimerHandler) {
                            groundBody.setActive(false);
                        }
                    }));
                    // raisedBody is switched off here straight away, while groundBody stays active
                    // until the 0.2f callback runs. Only this permanent branch ever deactivates
                    // groundBody.
                    raisedBody.setActive(false);
                }
            }));
        }
    }
}
