/*
 * Player entity: a fixed-rotation dynamic Box2D body with a six-point polygon, steered each frame
 * from the direction, jump and balloon state that LevelScene's buttons and items set. The frame
 * update recomputes grounded from the world's contact list and counts down star power. It then
 * either snaps the body to a ridden balloon or sets the run speed while keeping the vertical speed
 * from physics. jump() reads grounded, and freeze() or dead stop all steering.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import com.midalio.scene.GameContext;

/**
 * The player: a dynamic box body moved by the level's HUD buttons. Tile rows of the 9x4 sheet:
 * power level 0..2, and row 3 under star power; column 1 faces left.
 */
public class Player extends org.andengineaa.c.e.a_2 {
    /**
     * Ammo after reloadAmmo, and LevelScene's default when no bullet count is stored.
     */
    public static final int FULL_AMMO = 10;
    // JUMP_SPEED rises 5 m (160 px) under the level's gravity of 30: onto the block row (128 px up) and,
    // from there, into a balloon at the block + 160
    static final float RUN_SPEED = 6, JUMP_SPEED = 17.4f, STAR_TIME = 8;

    public Body body;
    public int powerLevel;
    public boolean dead;
    public boolean levelComplete;
    public int bonusMultiplier = 1;
    /** 1 right, -1 left. */
    public int facing = 1;
    private int moveDirection;
    private boolean frozen, grounded;
    private float starTime;
    // balloon ride: follow the balloon at rideOffset for rideTime seconds, then leave with releaseSpeed
    private org.andengineaa.c.e.e balloon;
    private float rideOffset, rideTime, releaseSpeed;

    public Player(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom,
                  org.andengineaa.d.a.a.e world) {
        super(x, y, region, vbom);
        // The box is 2 px inside the sprite at the sides and the bottom, so the sprite overlaps what it
        // touches, and 10 px inside at the top: more than a step's rise, so a block above sees the sprite
        // reach it while the player still rises, before the body stops there. Its two bottom corners are
        // cut by 3 px, so it slides over the joint of two flush blocks instead of catching on the next one.
        FixtureDef fixture = org.andengineaa.d.a.a.d.a(1, 0, 0, false, (short) 2, (short) 1);
        PolygonShape box = new PolygonShape();
        // Pixels are divided by 64 to give half-sizes in metres at 32 px per metre. For example, a
        // B() of 64 gives w = 60 / 64 = 0.9375 m, which is 30 px each side.
        float w = (B() - 4) / 64, bottom = -D() / 64 + 2 / 32f, top = D() / 64 - 10 / 32f, cut = 3 / 32f;
        box.set(new float[] {-w, bottom + cut, -w + cut, bottom, w - cut, bottom, w, bottom + cut, w, top, -w, top});
        fixture.shape = box;
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(x / 32, y / 32);
        body = world.getWorld().createBody(def);
        body.createFixture(fixture);
        box.dispose();
        body.setFixedRotation(true);
        body.setUserData("player");
        world.a(new org.andengineaa.d.a.a.b(this, body, true, false));
        updateAppearance();
    }

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        // Read before anything changes the body, so the run speed set at the end keeps the
        // vertical speed from gravity or a jump.
        float vy = body.getLinearVelocity().y;
        grounded = standing();
        // starTime only counts down while positive, so the appearance is refreshed once, on the
        // frame it reaches zero or below.
        if (starTime > 0 && (starTime -= secondsElapsed) <= 0) {
            updateAppearance();
        }
        if (frozen || dead) {
            return;
        }
        // While riding, the body is placed by hand and its velocity zeroed, so gravity and the
        // buttons have no effect. With a time of 0 the first frame already releases it, as
        // LevelScene's bounce does: 40 px above the balloon, then 16 m/s, rising 16² / 60 ≈ 4.3 m,
        // about 137 px.
        if (balloon != null) {
            body.setTransform(balloon.z() / 32, (balloon.A() + rideOffset) / 32, 0);
            body.setLinearVelocity(0, 0);
            if ((rideTime -= secondsElapsed) <= 0) {
                balloon = null;
                body.setLinearVelocity(0, releaseSpeed);
            }
            return;
        }
        body.setLinearVelocity(moveDirection * RUN_SPEED, vy);
    }

    /** -1 left, 0 stop, 1 right. */
    public void setMoveDirection(int direction) {
        moveDirection = direction;
        // A stop keeps the last facing, which shoot() and the appearance still use.
        if (direction != 0) {
            facing = direction;
            updateAppearance();
        }
    }

    public void jump() {
        if (grounded && !frozen && !dead) {
            body.setLinearVelocity(body.getLinearVelocity().x, JUMP_SPEED);
            // Cleared at once so a second call before the next update cannot jump again.
            grounded = false;
        }
    }

    /** True while standing on ground, a block or a platform, moving or not. */
    public boolean isOnGround() {
        return grounded;
    }

    /** A touching contact whose normal points up from the other body to this one. */
    private boolean standing() {
        for (Contact contact : body.getWorld().getContactList()) {
            Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
            // Box2D's manifold normal points from fixture A to fixture B, so it is flipped when
            // this body is A. A y above 0.5 accepts surfaces tilted less than 60 degrees, and
            // sensor contacts are skipped so item triggers never count as ground.
            if ((a.getBody() == body || b.getBody() == body) && contact.isTouching() && !a.isSensor() && !b.isSensor()
                    && contact.getWorldManifold().getNormal().y * (a.getBody() == body ? -1 : 1) > 0.5f) {
                return true;
            }
        }
        return false;
    }

    public void setPowerLevel(int level) {
        powerLevel = level;
        updateAppearance();
    }

    public void updateAppearance() {
        // Star power picks row 3; otherwise the power level is used, capped at 2. Rows are 9 apart
        // and facing left adds 1, so power 1 facing left gives 10.
        aM = (hasStarPower() ? 3 : Math.min(powerLevel, 2)) * 9 + (facing < 0 ? 1 : 0);
    }

    public void startStarPower() {
        starTime = STAR_TIME;
        updateAppearance();
    }

    public boolean hasStarPower() {
        return starTime > 0;
    }

    public void reloadAmmo() {
        // updateCoinCount only refreshes the scoreboard, which also shows ammo.
        GameContext.getInstance().gameListener.bulletCount = FULL_AMMO;
        GameContext.getInstance().gameListener.updateCoinCount();
    }

    /** Stops the player where it is (level finished). */
    public void freeze() {
        frozen = true;
        moveDirection = 0;
        body.setLinearVelocity(0, 0);
        // The inactive body drops out of the simulation, and frozen makes the update return before
        // any steering.
        body.setActive(false);
    }

    /** Rides the balloon, offset px above its centre, for time seconds, then leaves it at speed m/s upwards. */
    public void rideBalloon(org.andengineaa.c.e.e balloon, float offset, float time, float speed) {
        this.balloon = balloon;
        rideOffset = offset;
        rideTime = time;
        releaseSpeed = speed;
    }

    /** Like rideBalloon; with a duration of 0 it is a plain bounce. */
    public void bounceOff(org.andengineaa.c.e.e balloon, float height, float duration, float speed) {
        rideBalloon(balloon, height, duration, speed);
    }

    /** Feet on the platform's top (within a few px) and horizontally over it. */
    public boolean isStandingOn(MovingPlatform platform) {
        // Both tests are strict. For example, with B() of 64 and 96 the z() values must be under
        // 80 apart, and the first difference under 6.
        return Math.abs(A() - D() / 2 - (platform.A() + platform.D() / 2)) < 6
                && Math.abs(z() - platform.z()) < (platform.B() + B()) / 2;
    }
}
