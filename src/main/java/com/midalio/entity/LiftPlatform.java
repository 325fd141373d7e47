/*
 * Makes a platform whose Box2D body, tagged "ground", stays idle until it comes within range of
 * target. On the first qualifying frame it sets the body type again, marks itself moving and gives
 * the body a velocity of (0, -6).
 */
package com.midalio.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengineaa.d.a.a.b;

import com.midalio.scene.GameContext;

public abstract class LiftPlatform extends org.andengineaa.c.e.a_2 {
    private boolean triggered;
    private org.andengineaa.b.a.a_2 target;
    public boolean moving;
    public Body body;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;
    private Player player;
    private int mode = 1;
    private float speed;

    public LiftPlatform(float x, float y, org.andengineaa.opengl.c.c.c textureRegion,
                        org.andengineaa.opengl.d.e vbo, org.andengineaa.d.a.a.e world,
                        BodyDef.BodyType type, FixtureDef fixtureDef,
                        org.andengineaa.b.a.a_2 target, Player player) {
        super(x, y, textureRegion, vbo);
        this.target = target;
        this.bodyType = type;
        triggered = false;
        moving = false;
        aF = false;
        aM = 0;
        this.startX = x;
        this.startY = y;
        body = org.andengineaa.d.a.a.d.a(world, this, type, fixtureDef);
        v();
        world.a(new b(this, body));
        body.setUserData("ground");
        this.player = player;
        speed = 32;
    }

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        // The trigger fires only once the game has started and while z() - target.m() lies
        // strictly between -600 (-18.75 * 32) and 704 (22 * 32). A gap of 704 returns early, while
        // 703 triggers. triggered makes the code below run at most once.
        if (!GameContext.getInstance().gameListener.gameStarted || triggered
                || z() - target.m() >= 22 * 32
                || z() - target.m() <= -18.75f * 32) {
            return;
        }
        triggered = true;
        body.setType(bodyType);
        if (GameContext.getInstance().gameListener.specialTheme) {
            aM = 3;
        }
        moving = true;
        body.setLinearVelocity(new Vector2(0, -6));
    }
}
