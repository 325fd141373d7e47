/*
 * Builds a platform hinged to a static pivot so that it swings under Box2D, with its body tagged
 * "ground". The constructor does all the setup. It creates a body of the given type, a 5-by-5
 * pivot entity and a pivot sprite attached at B() / 2, D() / 2, a static pivot body, and a
 * revolute joint between the two bodies. It then sets ready and active. Each frame only runs the
 * base update and the subclass's onSwing.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.andengineaa.d.a.a.b;

import com.midalio.scene.GameContext;

public abstract class SwingingPlatform extends org.andengineaa.c.e.a_2 {
    float width = 200;
    float height = 130;
    private boolean ready;
    private org.andengineaa.b.a.a_2 target;
    public boolean active;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;
    public boolean enabled;
    public Body body;
    int phase = 0;
    private float angle;
    private Player player;
    private int cycles = 2;

    public SwingingPlatform(float x, float y, org.andengineaa.opengl.c.c.c textureRegion,
                            org.andengineaa.opengl.d.e vbo, org.andengineaa.d.a.a.e world,
                            BodyDef.BodyType type, FixtureDef fixtureDef,
                            org.andengineaa.b.a.a_2 target,
                            Player player, int level) {
        super(x, y, textureRegion, vbo);
        this.target = target;
        this.bodyType = type;
        ready = false;
        active = false;
        enabled = true;
        e(1.4f);
        aF = false;
        if (level > 0) {
            if (GameContext.getInstance().gameListener.specialTheme) {
                aM = 3;
            } else {
                // This follows the same level rule as the other platforms: level 20 gives 4 and
                // level 25 gives 1.
                aM = level % 10 == 0 ? 4 : level / 20;
            }
        }
        this.startX = x;
        this.startY = y;
        body = org.andengineaa.d.a.a.d.a(world, this, type, fixtureDef);
        world.a(new b(this, body,
                true, true));

        org.andengineaa.c.b.b pivot = new org.andengineaa.c.b.b(
                this.B() / 2, this.D() / 2,
                5, 5, j_().f());
        pivot.b(false);
        c(pivot);

        org.andengineaa.c.e.e pivotSprite = new org.andengineaa.c.e.e(
                this.B() / 2, this.D() / 2,
                GameContext.getInstance().platformCircleRegion, vbo);
        c(pivotSprite);
        pivotSprite.e(0.61f);
        pivotSprite.f(0.9f);

        // The pivot body is static and gets its own fixture from org.andengineaa.d.a.a.d.a(0f)
        // rather than fixtureDef, so the joint anchor stays fixed while the platform swings.
        Body pivotBody = org.andengineaa.d.a.a.d.a(world, pivot,
                BodyDef.BodyType.StaticBody, org.andengineaa.d.a.a.d.a(0f));
        v();
        body.setUserData("ground");
        // Hinge the platform to the static pivot, swinging at most 30 degrees each way
        RevoluteJointDef jointDef = new RevoluteJointDef();
        // The anchor is pivotBody's world center, so the platform turns about the pivot attached
        // above.
        jointDef.initialize(pivotBody, body, pivotBody.getWorldCenter());
        jointDef.enableLimit = true;
        jointDef.lowerAngle = (float) Math.toRadians(-30);
        jointDef.upperAngle = (float) Math.toRadians(30);
        // The joint is created only after body and pivotBody both exist.
        world.a(jointDef);

        this.player = player;
        this.angle = 0;
        // height is 130, so this passes z() - 65 to b.
        b(z() - height / 2);
        ready = true;
        // body was already created with this type. ready and active are true when the constructor
        // ends, so there is no proximity trigger here.
        body.setType(bodyType);
        if (GameContext.getInstance().gameListener.specialTheme) {
            aM = 3;
        }
        active = true;
    }

    @Override
    protected final void a(float secondsElapsed) {
        super.a(secondsElapsed);
        onSwing();
    }

    public abstract void onSwing();
}
