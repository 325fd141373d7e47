/*
 * Builds and runs one level. The constructor loads the map, creates the Box2D world and places the
 * player in a first pass over the map objects and everything else in a second. It then sets up the
 * HUD buttons and scoreboard. Each frame it drains spawnQueue, updates, then checks for death,
 * which restarts through SceneManager, or for the flag, which shows LevelCompleteScene. Static
 * helpers reach the current instance through GameContext's gameListener, set in the constructor.
 */
package com.midalio.level2;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.midalio.base.BaseScene;
import com.midalio.entity.Bullet;
import com.midalio.entity.EnemyStats;
import com.midalio.entity.GroundFactory;
import com.midalio.entity.LiftPlatform;
import com.midalio.entity.PlatformSpawner;
import com.midalio.entity.Player;
import com.midalio.entity.SwingingPlatform;
import com.midalio.entity.enemy.ProjectileBase;
import com.midalio.level.LevelCompleteScene;
import com.midalio.scene.GameContext;
import com.midalio.scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One level: the map tmx/level.tmx (tmx/boss.tmx for every tenth level), a Box2D world, the player
 * moved by HUD buttons, and the counters handed to LevelCompleteScene. Map object types: ground,
 * player, block, pickup, itemblock, trap, lift, swing, cannon, boss, flag.
 */
public class LevelScene extends BaseScene {
    /**
     * Returned by resolveMode: CORRUPTED_MODE means contact, and the other two say on which side
     * the player is.
     */
    public enum Mode { NORMAL_MODE, REVERSED_MODE, CORRUPTED_MODE }

    // Box2D categories: 1 ground, 2 player, 4 items, 8 enemies, 16 bullets, 128 enemy obstacles.
    public static final FixtureDef staticFixtureDef = fixture(0, false, 128, -1);
    public static final FixtureDef projectileFixture = fixture(1, true, 8, 1);
    static final FixtureDef groundFixture = fixture(0, false, 1, -1);

    public Player player;
    public org.andengineaa.d.a.a.e physicsWorld;
    /**
     * Counters for the scoreboard and LevelCompleteScene; maxScore is summed in the constructor
     * from the placed objects.
     */
    public int levelIndex, score, coins, enemiesKilled, bricksBroken, hiddenBlocksFound, maxScore, bulletCount;
    /**
     * canHitBlock is cleared by a hidden block when it opens and set again while the player is
     * grounded. finished stops shooting, contact checks and the per-frame checks.
     */
    public boolean canHitBlock = true, bossDefeated, finished, alarmEnabled = true;
    public boolean gameStarted, specialTheme;
    /**
     * Pool of three reused bullets, filled in the constructor; shoot() takes the first free one.
     */
    public final List<Bullet> bullets = new ArrayList<>();
    /**
     * Entities waiting to join itemLayer, drained at the start of every update.
     */
    public final List<org.andengineaa.c.b_2> spawnQueue = new ArrayList<>();
    public final org.andengineaa.c.a_2 itemLayer = new org.andengineaa.c.a_2(0, 0);
    /**
     * Indexed [row][col] in 32 px cells, with rows computed from obj.b; removeBlock empties a
     * cell.
     */
    public QuestionBlock[][] blockGrid;
    public Scoreboard scoreboard;
    public LevelCompleteScene levelCompleteScene;
    // Player.rideBalloon / bounceOff: px above the balloon, seconds held, release speed (m/s up)
    public float balloonRideOffset = 40, balloonRideTime = 1, balloonRideSpeed = 6;
    public float bounceHeight = 40, bounceDuration = 0, bounceSpeed = 16;
    private org.andengineaa.d.b.n map;
    private org.andengineaa.c.e.a_2 flag;
    private boolean restarting;

    public LevelScene(int level) {
        levelIndex = level;
        // Registered first so static helpers and Player.reloadAmmo reach this scene.
        GameContext.setGameListener(this);
        levelCompleteScene = new LevelCompleteScene(vertexBufferObjectManager);
        // Ammo carried over through the "levels" preferences, or FULL_AMMO when none is stored.
        bulletCount = activity.getSharedPreferences("levels", 0).getInt("bullets", Player.FULL_AMMO);
        physicsWorld = new org.andengineaa.d.a.a.e(new Vector2(0, -30), false);
        a(physicsWorld);
        map = new org.andengineaa.d.b.TMXLoader(activity.getAssets(), engine.i)
                .load(level % 10 == 0 ? "tmx/boss.tmx" : "tmx/level.tmx");
        float mapWidth = map.width * map.tileWidth, mapHeight = map.height * map.tileHeight;
        blockGrid = new QuestionBlock[map.height][map.width];
        // background pictures side by side, scaled to the map height
        float left = 0;
        // The isEmpty test also keeps the modulo from dividing by zero. Pictures repeat in order
        // until their total width covers mapWidth; for example, a mapHeight of 704 over a
        // region.c() of 352 doubles each picture.
        for (int i = 0; !game.sprites.isEmpty() && left < mapWidth; i++) {
            org.andengineaa.opengl.c.c.b region = game.sprites.get(i % game.sprites.size());
            float scale = mapHeight / region.c();
            org.andengineaa.c.e.e background = new org.andengineaa.c.e.e(left + region.b() * scale / 2, mapHeight / 2,
                    region, vertexBufferObjectManager);
            background.g(scale);
            c(background);
            left += region.b() * scale;
        }
        // walls at both map ends
        org.andengineaa.d.a.a.d.a(physicsWorld, 0, 0, 0, mapHeight, groundFixture);
        org.andengineaa.d.a.a.d.a(physicsWorld, mapWidth, 0, mapWidth, mapHeight, groundFixture);
        // Theme state from the level: 1 to 20 give 0, 21 to 40 give 1, and 41 or above give 2.
        // Level 0 also gives 0, since integer division truncates toward zero.
        int state = Math.max(0, Math.min(2, (level - 1) / 20));
        // The first pass finds the player, so traps, lifts and swings built below receive it
        // wherever the player object sits in the list.
        for (org.andengineaa.d.b.d obj : map.objects) {
            if ("player".equals(obj.type)) {
                player = new Player(obj.a + obj.c / 2f, mapHeight - obj.b - obj.d / 2f, game.playerTiledRegion,
                        vertexBufferObjectManager, physicsWorld);
            }
        }
        for (org.andengineaa.d.b.d obj : map.objects) {
            // Flipped against mapHeight: for example, with mapHeight 704, obj.b 640 and obj.d 32,
            // y is 48 while row is 20.
            float x = obj.a + obj.c / 2f, y = mapHeight - obj.b - obj.d / 2f;
            int row = obj.b / 32, col = obj.a / 32;
            // String.valueOf turns a null type into "null", so an untyped object matches no case
            // instead of throwing.
            switch (String.valueOf(obj.type)) {
            case "ground":
                GroundFactory.createGround(row, col, (obj.a + obj.c) / 32, physicsWorld, groundFixture);
                break;
            case "block":
                QuestionBlock block = new QuestionBlock(this, x, y, game.destroyBlockRegion, vertexBufferObjectManager,
                        physicsWorld, groundFixture, obj, row, col);
                block.state = state;
                // frames of a state's row: content block, used block, plain brick
                block.aM = state * 3 + (obj.e.size() > 1 ? 0 : 2);
                blockGrid[row][col] = block;
                maxScore += obj.e.size() > 1 ? 100 : 10;
                c(block);
                break;
            case "pickup":
                c(new PickupCollider(this, x, y, game.bonusBlockRegion, vertexBufferObjectManager, physicsWorld,
                        groundFixture, obj));
                maxScore += 100;
                break;
            case "itemblock":
                c(new ItemBlock(this, x, y, game.standDestBlockRegion, vertexBufferObjectManager, physicsWorld,
                        groundFixture, obj));
                maxScore += 100;
                break;
            case "trap":
                c(new FallingTrap(this, x, y, game.platformsRegion, vertexBufferObjectManager, physicsWorld,
                        BodyDef.BodyType.KinematicBody, groundFixture, camera, player, level));
                break;
            case "lift":
                for (LiftPlatform lift : new PlatformSpawner().spawnColumn(obj, game.platformsRegion,
                        vertexBufferObjectManager, physicsWorld, groundFixture, camera, player, level)) {
                    c(lift);
                }
                break;
            case "swing":
                c(new SwingingPlatform(x, y, game.platformsRegion, vertexBufferObjectManager, physicsWorld,
                        BodyDef.BodyType.DynamicBody, fixture(1, false, 1, -1), camera, player, level) {
                    @Override
                    public void onSwing() {
                    }
                });
                break;
            case "cannon":
                c(new TimedEnemy(this, x, y, game.cannonRegion, vertexBufferObjectManager, physicsWorld,
                        BodyDef.BodyType.StaticBody, groundFixture, camera, new EnemyStats(), this));
                maxScore += 100;
                break;
            case "boss":
                c(new BossDefeatSprite(this, x, y, game.bossRegion, vertexBufferObjectManager, physicsWorld,
                        BodyDef.BodyType.DynamicBody, fixture(1, false, 8, 129), camera, 5, new EnemyStats(), this,
                        level / 10));
                // The boss alone adds 7000 to maxScore, while pickups, hidden blocks and cannons
                // add 100 each.
                maxScore += 7000;
                break;
            case "flag":
                flag = new org.andengineaa.c.e.a_2(x, y, game.flagWavingRegion, vertexBufferObjectManager);
                flag.a(new long[]{300, 300}, null);
                c(flag);
                break;
            }
        }
        c(itemLayer);
        c(player);
        for (int i = 0; i < 3; i++) {
            Bullet bullet = new PlayerBullet();
            bullets.add(bullet);
            c(bullet);
        }
        org.andengineaa.b.a.a.a_2 hud = new org.andengineaa.b.a.a.a_2();
        hud.aL = true;
        // Left and right set a direction on press and 0 on release, while shoot and jump act only
        // on press.
        button(hud, 80, game.dPadButtonRegion, () -> player.setMoveDirection(-1), () -> player.setMoveDirection(0));
        button(hud, 200, game.dPadButtonRegion, () -> player.setMoveDirection(1), () -> player.setMoveDirection(0));
        button(hud, 1000, game.shotButtonRegion, this::shoot, null);
        button(hud, 1120, game.jumpArrowRegion, () -> player.jump(), null);
        scoreboard = new Scoreboard(hud);
        camera.a(0, mapWidth, mapHeight);
        camera.p = player;
        camera.a(hud);
        // Set last; EnemyBase starts enemies only while this is true.
        gameStarted = true;
    }

    private static FixtureDef fixture(float density, boolean sensor, int category, int mask) {
        // Friction and restitution are always 0 for fixtures made here.
        return org.andengineaa.d.a.a.d.a(density, 0, 0, sensor, (short) category, (short) mask);
    }

    /** A HUD button that runs down when pressed and up (if any) when released. */
    private void button(org.andengineaa.b.a.a.a_2 hud, float x, org.andengineaa.opengl.c.c.c region,
                        final Runnable down, final Runnable up) {
        // Every button sits at y 60; the callbacks run before the base handler, whose result is
        // returned.
        org.andengineaa.c.e.c button = new org.andengineaa.c.e.c(x, 60, region, vertexBufferObjectManager) {
            @Override
            public boolean a(org.andengineaa.e.b.a_2 event, float touchX, float touchY) {
                if (event.e()) {
                    down.run();
                } else if (event.f() && up != null) {
                    up.run();
                }
                return super.a(event, touchX, touchY);
            }
        };
        hud.c(button);
        hud.a((org.andengineaa.c.c.d) button);
    }

    /** Fires a free bullet from the player in its facing direction. */
    void shoot() {
        // A press is ignored with no ammo, a dead player or a finished level.
        if (bulletCount <= 0 || player.dead || finished) {
            return;
        }
        for (Bullet bullet : bullets) {
            // A bullet is free only when its body is inactive and canMove holds. With all three in
            // flight, the press does nothing and costs no ammo.
            if (!bullet.body.isActive() && bullet.canMove) {
                // Placed 24 px beyond player.z() on the facing side at 15 m/s (480 px/s);
                // PlayerBullet's gravity scale of 0 keeps it level.
                bullet.body.setTransform((player.z() + player.facing * 24) / 32, player.A() / 32, 0);
                bullet.body.setActive(true);
                bullet.body.setLinearVelocity(player.facing * 15, 0);
                bullet.b(true);
                bulletCount--;
                scoreboard.update();
                return;
            }
        }
    }

    @Override
    protected void a(float secondsElapsed) {
        // Drained before the update so rewards queued last frame are attached before anything
        // moves; removing from index 0 keeps their order.
        while (!spawnQueue.isEmpty()) {
            itemLayer.c(spawnQueue.remove(0));
        }
        super.a(secondsElapsed);
        if (finished || restarting) {
            return;
        }
        // Grounded resets the hidden-block allowance, so each jump can open one block.
        if (player.isOnGround()) {
            canHitBlock = true;
        }
        // A player.A() under 0 is treated as death.
        if (player.A() < 0) {
            player.dead = true;
        }
        if (player.dead) {
            // restarting makes later frames return early, so the restart of the same level is
            // posted only once.
            restarting = true;
            engine.a(() -> SceneManager.getInstance().startLevel(engine, levelIndex));
        } else if (flag != null && player.z() >= flag.z()) {
            finished = true;
            player.freeze();
            player.levelComplete = true;
            scoreboard.hide();
            if (game.victorySound != null) game.victorySound.e();
            levelCompleteScene.showLevelComplete(this, camera, levelIndex, score, maxScore, coins, enemiesKilled, bricksBroken,
                    hiddenBlocksFound);
        }
    }

    /**
     * Contact of an enemy or shot with the player: under star power the entity is hit, else a lethal
     * one kills the player (CORRUPTED_MODE). Without contact: REVERSED_MODE when the player is on its
     * left, otherwise NORMAL_MODE.
     */
    public static Mode resolveMode(LevelScene scene, Player player, ProjectileBase entity, boolean reversed,
                                   boolean lethal) {
        // No contact is reported for an entity already hit, a dead player or a finished level; the
        // side test below then decides.
        if (!entity.hit && !player.dead && !scene.finished && player.a(entity)) {
            // Star power wins over lethal, so the entity is killed and the player survives. A
            // non-lethal contact without star power still returns CORRUPTED_MODE but changes
            // nothing.
            if (player.hasStarPower()) {
                entity.kill();
            } else if (lethal) {
                player.dead = true;
            }
            return Mode.CORRUPTED_MODE;
        }
        // For example, player z() 100 and entity z() 200 give REVERSED_MODE; at equal z() the
        // reversed flag decides.
        return player.z() < entity.z() || (player.z() == entity.z() && reversed) ? Mode.REVERSED_MODE : Mode.NORMAL_MODE;
    }

    public static void onPowerUpCollected() {
        // Static, so it reaches the scene registered in the constructor through GameContext.
        LevelScene scene = GameContext.getInstance().gameListener;
        if (scene.game.itemSound != null) scene.game.itemSound.e();
        scene.refreshLives();
    }

    public void addScore(int points) {
        score += points;
        scoreboard.update();
    }

    public void updateCoinCount() {
        scoreboard.update();
    }

    public void refreshLives() {
        scoreboard.update();
    }

    public void addEntity(org.andengineaa.c.b_2 entity) {
        itemLayer.c(entity);
    }

    /** Two small brick pieces that fall and then detach themselves. */
    public void spawnBrickDebris(float x, float y, int state) {
        // One listener is shared by both pieces, and its second callback acts on the item it is
        // given, so each piece handles itself.
        org.andengineaa.c.a.h.a_2 detach = new org.andengineaa.c.a.h.a_2() {
            @Override
            public void a(Object item) {
            }

            @Override
            public void a(org.andengineaa.g.g.g modifier, Object item) {
                ((org.andengineaa.c.b_2) item).N();
            }
        };
        for (int side = -1; side <= 1; side += 2) {
            // Pieces start 8 px to either side of x with the plain-brick frame of the state's row,
            // for example 5 for state 1.
            org.andengineaa.c.e.f piece = new org.andengineaa.c.e.f(x + side * 8, y, game.destroyBlockRegion,
                    vertexBufferObjectManager);
            piece.aM = state * 3 + 2;
            piece.g(0.4f);
            // Each moves from y to y - 300 over 0.6 s, 500 per second.
            piece.a(new org.andengineaa.c.a.l(0.6f, y, y - 300, detach));
            c(piece);
        }
    }

    /** Clears the block's grid cell and detaches it, now or once its fall (0.5 s) is over. */
    public void removeBlock(final QuestionBlock block, boolean now) {
        // The cell is emptied at once, so grid lookups stop finding the block during the 0.5 s
        // delay.
        blockGrid[block.row][block.col] = null;
        if (now) {
            block.N();
        } else {
            a(new org.andengineaa.b.b.b.b(0.5f, timer -> block.N()));
        }
    }

    /** Everything is built in the constructor: BaseScene calls init() before this class's fields are set. */
    @Override
    public void init() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // The constructor's camera setup is undone before the physics world and map are released.
        camera.a((org.andengineaa.b.a.a.a_2) null);
        camera.p = null;
        camera.a(0, camera.getWidth(), camera.getHeight());
        new GameContext.PhysicsWorldCleaner(game, physicsWorld).run();
        GameContext.unloadAll(map);
        game.disposeScene(this);
    }

    @Override
    public int getLayoutId() {
        return SceneManager.SceneType.THREE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is handled, returning to the intro through SceneManager; other keys go back to
        // GameActivity unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        SceneManager.getInstance().loadIntro(engine);
        return true;
    }

    /** The player's shot: flies straight and stops off screen or at a wall. */
    final class PlayerBullet extends Bullet {
        PlayerBullet() {
            // Category 16 with mask 1, so only ground stops it.
            super(LevelScene.this.game.flameBulletRegion, LevelScene.this.vertexBufferObjectManager,
                    LevelScene.this.physicsWorld, fixture(1, false, 16, 1));
            body.setGravityScale(0);
        }

        @Override
        public void onBulletTick() {
            // An active bullet is parked, inactive and hidden, once a(camera) holds or its speed
            // falls under 1 m/s from the 15 it was fired at; shoot() can then reuse it.
            if (body.isActive() && (a(LevelScene.this.camera) || Math.abs(body.getLinearVelocity().x) < 1)) {
                body.setActive(false);
                b(false);
            }
        }
    }

    /** Score, coins, lives (power level + 1) and ammo on the HUD. */
    public final class Scoreboard {
        final org.andengineaa.c.f.b_2 text;

        Scoreboard(org.andengineaa.b.a.a.a_2 hud) {
            // One centred line at 600, 670, the middle of the 1200 wide screen.
            text = new org.andengineaa.c.f.b_2(600, 670, game.labelFont, "",
                    new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.CENTER), vertexBufferObjectManager);
            hud.c(text);
            update();
        }

        void update() {
            // Lives are powerLevel + 1, so powerLevel 2 shows 3.
            text.setText("Score " + score + "   Coins " + coins + "   Lives " + (player.powerLevel + 1)
                    + "   Ammo " + bulletCount);
        }

        public void hide() {
            // Only hides the text; LevelScene calls it when the flag is reached.
            text.b(false);
        }
    }
}
