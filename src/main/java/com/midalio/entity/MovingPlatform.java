/*
 * Makes a platform with a Box2D body tagged "ground" that starts moving the first time it comes
 * near target and then shuttles back and forth over travelRange from its start point. The
 * per-frame update does the one-time trigger, which registers an org.andengineaa.b.b.c whose a_
 * watches position and flips velocity at each end. It then calls the subclass's onTick. direction
 * 1 moves along Y and 0 along X, while 2 triggers without any motion. stopMoving makes a_ return
 * early from then on.
 */
package com.midalio.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import org.andengineaa.d.a.a.b;

import com.midalio.scene.GameContext;

public abstract class MovingPlatform extends org.andengineaa.c.e.a_2 {
    private boolean triggered;
    private org.andengineaa.b.a.a_2 target;
    private int direction;
    private float travelRange;
    public boolean active;
    public Body body;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;
    private Player player;
    private int phase;
    public float speed;
    private int level;

    public MovingPlatform(float x, float y, org.andengineaa.opengl.c.c.c textureRegion,
                          org.andengineaa.opengl.d.e vbo, org.andengineaa.d.a.a.e world,
                          BodyDef.BodyType type, FixtureDef fixtureDef,
                          org.andengineaa.b.a.a_2 target, int direction,
                          Player player, float travelRange, int level) {
        super(x, y, textureRegion, vbo);
        this.direction = direction;
        this.target = target;
        this.bodyType = type;
        this.level = -1;
        this.level = level;
        if (level > 0) {
            if (GameContext.getInstance().gameListener.specialTheme) {
                aM = 3;
            } else {
                // Without the special theme, multiples of 10 give 4 and other levels give level /
                // 20. Level 30 gives 4, level 45 gives 2 and level 7 gives 0; a level of 0 or less
                // leaves aM untouched.
                aM = level % 10 == 0 ? 4 : level / 20;
            }
        }
        triggered = false;
        active = false;
        phase = 1;
        aF = false;
        this.startX = x;
        this.startY = y;
        body = org.andengineaa.d.a.a.d.a(world, this, type, fixtureDef);
        v();
        world.a(new b(this, body));
        body.setUserData("ground");
        this.player = player;
        // travelRange is passed in grid cells and stored at 32 units per cell, so 3 becomes 96.
        this.travelRange = 32.0f * travelRange;
    }

    @Override
    public void a(float secondsElapsed) {
        super.a(secondsElapsed);
        // Start moving once the platform comes near the camera
        if (GameContext.getInstance().gameListener.gameStarted && !triggered
                && z() - target.m() < 22 * 32
                && z() - target.m() > -18.75f * 32) {
            triggered = true;
            body.setType(bodyType);
            if (GameContext.getInstance().gameListener.specialTheme) {
                aM = 3;
            }
            active = true;
            if (direction != 2) {
                // speed is drawn once per platform from [6, 8) and reused for both directions of
                // every later trip.
                speed = 6 + new Random().nextFloat() * 2;
                if (direction == 1) {
                    body.setLinearVelocity(new Vector2(0, speed));
                } else if (direction == 0) {
                    body.setLinearVelocity(new Vector2(speed, 0));
                }
                a(new org.andengineaa.b.b.c() {
                    boolean atTurnaround = true;
                    @Override public final void h_() {}
                    @Override public final void a_(float secondsElapsed) {
                        if (!active) return;
                        if (direction == 1) {
                            // At the far end in phase 1, the body and a player standing on it are
                            // stopped, and the reverse velocity is applied from a callback
                            // registered with 0.02f. phase becomes -1 in the same pass, so this
                            // branch runs once per trip.
                            if (A() >= startY + travelRange && phase == 1) {
                                if (atTurnaround) {
                                    body.setLinearVelocity(0, 0);
                                    if (player.isStandingOn(MovingPlatform.this)) {
                                        player.body.setLinearVelocity(player.body.getLinearVelocity().x, 0);
                                    }
                                    atTurnaround = false;
                                }
                                a(new org.andengineaa.b.b.b.b(0.02f, new org.andengineaa.b.b.b.a_2() {
                                    @Override
                                    public final void a(org.andengineaa.b.b.b.b pTimerHandler) {
                                        body.setLinearVelocity(new Vector2(0, -speed));
                                        if (player.isStandingOn(MovingPlatform.this)) {
                                            // The player on the platform gets the same vertical
                                            // speed, so the two keep matching velocities after the
                                            // turn.
                                            player.body.setLinearVelocity(player.body.getLinearVelocity().x, -speed);
                                        }
                                    }
                                }));
                                phase = -1;
                            } else if (A() < startY && phase == -1) {
                                atTurnaround = true;
                                body.setLinearVelocity(new Vector2(0, speed));
                                phase = 1;
                            }
                        } else {
                            // Horizontal travel flips at startX and at startX + travelRange, with
                            // no pause and no player adjustment.
                            if (z() < startX && phase == -1) {
                                body.setLinearVelocity(new Vector2(speed, 0));
                                phase = 1;
                            } else if (z() >= startX + travelRange && phase == 1) {
                                body.setLinearVelocity(new Vector2(-speed, 0));
                                phase = -1;
                            }
                        }
                    }
                });
            }
        }
        // onTick runs on every frame, whether the platform has triggered or not.
        onTick();
    }

    public abstract void onTick();

    /** Ends the path movement (the update handler above checks active). */
    public void stopMoving() {
        active = false;
    }
}
