/*
 * Switches the game between a root screen, the level-select scene, level scenes and the menu, and
 * loads into the shared GameContext singleton the textures, regions and sounds each one uses. Each
 * of the four switch methods first resets rootScene and shows it through setScene. It then hands
 * the engine a callback that does the loading and ends by calling setScene on the target scene.
 * setScene is the only place that changes currentScene and currentType, and it calls onDestroy
 * only on an outgoing LevelScene. Most texture atlases are filled only on first use; backgroundSet
 * in GameContext decides whether level background art is loaded again.
 */
package com.midalio.scene;

import com.midalio.base.BaseScene;
import com.midalio.level2.LevelScene;
import com.midalio.level2.LevelSelectScene;
import com.midalio.level2.Screen;

import java.io.IOException;

import org.andengineaa.opengl.c.a.a.b;
import org.andengineaa.opengl.c.a.a.c;
import org.andengineaa.opengl.c.f;

/**
 * Holds the scene fields as instance state on one eagerly built singleton, so every caller goes
 * through getInstance and sees the same rootScene, menuScene and currentScene.
 */
public final class SceneManager {
	
	/**
	 * Plain int constants 1 to 5 in a holder class rather than an enum, so they can be compared
	 * directly with the int returned by getLayoutId.
	 */
	public static final class SceneType {
		
		public static final int ONE = 1;
		
		public static final int TWO = 2;
		
		public static final int THREE = 3;
		
		public static final int FOUR = 4;
		
		public static final int FIVE = 5;
		
		private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE };
		
		/*******************************************************************************
		 * Constructor
		 * ****************************************************************************
		 */
		protected SceneType() {
			
		}
		
	}
	
	/**
	 * Built when the class initialises, so getInstance never returns null and needs no lazy
	 * creation.
	 */
	private static final SceneManager instance = new SceneManager();
	
	
	/*******************************************************************************
	 * Public fields
	 * ****************************************************************************
	 */
	
	public BaseScene pendingScene;
	
	/**
	 * Not assigned anywhere in this class; callers must set it before returnToMenu, which shows
	 * it.
	 */
	public BaseScene menuScene;
	
	/**
	 * Every switch method calls reset() on this and shows it first, so it must be assigned before
	 * any of them is called.
	 */
	public Screen rootScene;
	
	/**
	 * Starts null; the instanceof check in setScene is false for null, so the first switch
	 * destroys nothing.
	 */
	public BaseScene currentScene;
	
	
	/*******************************************************************************
	 * Private fields
	 * ****************************************************************************
	 */
	
	private int currentType = SceneType.ONE;
	
	/**
	 * Set by loadLevel and startLevel inside their callbacks, and cleared by loadIntro.
	 */
	private BaseScene levelScene;
	
	/**
	 * Also acts as a first-visit flag: while it is null, loadIntro builds the level-select
	 * texture; once set, later calls only call f() on the existing texture.
	 */
	private BaseScene introScene;
	
	public static SceneManager getInstance() {
		
		return instance;
	}
	
	/*******************************************************************************
	 * Public methods
	 * ****************************************************************************
	 */
	
	
	public final void setScene(BaseScene scene) {
		
		// The engine gets the new scene before the old one is handled, and currentScene still
		// holds the outgoing scene here, which is why the check below must come before the
		// assignment.
		GameContext.getInstance().engine.a(scene);
		if (currentScene instanceof LevelScene) currentScene.onDestroy();
		this.currentScene = scene;
		// Before any switch, currentType keeps its initial SceneType.ONE.
		this.currentType = scene.getLayoutId();
		
	}
	
	public final void loadIntro(final org.andengineaa.b.a_2 engine) {
				
		// Showing rootScene through setScene also calls onDestroy on an outgoing LevelScene, for
		// example when leaving a level for level select.
		rootScene.reset();
		setScene(rootScene);
		
		levelScene = null;
		
		GameContext ctx = GameContext.getInstance();
		ctx.releaseMenuResources();

		// Everything in loadIntro after this point runs inside this callback rather than during
		// the loadIntro call itself.
		engine.a(new org.andengineaa.b.b.b.b(0.1F, false, new org.andengineaa.b.b.b.a_2() {
			@Override
			public final void a(org.andengineaa.b.b.b.b event) {
				// Every callback in this class calls engine.b with its own event before it does
				// any other work.
				engine.b(event);

				if(introScene == null) {
					GameContext ctx = GameContext.getInstance();
					ctx.levelSelectTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					
					// Called with the folder before the region loads below, which pass only bare
					// file names.
					b.a("gfx/level_select/");
					
					ctx.blankButtonRegion = b.a(ctx.levelSelectTexture, ctx.activity, "blank_button.png", 3, 1);
					ctx.prevButtonRegion = b.a(ctx.levelSelectTexture, ctx.activity, "button_prev.png", 2, 1);
					ctx.changeArrowRegion = b.a(ctx.levelSelectTexture, ctx.activity, "changearrow.png", 2, 1);
					ctx.resetButtonRegion = b.a(ctx.levelSelectTexture, ctx.activity, "reset_button.png", 2, 1);
					ctx.starsRegion = b.a(ctx.levelSelectTexture, ctx.activity, "stars.png", 1, 3);
					ctx.castleRegion = b.a(ctx.levelSelectTexture, ctx.activity, "castle.png");
					ctx.okButtonTexture = b.a(ctx.levelSelectTexture, ctx.activity, "ok_button.png", 2, 1);
					ctx.cancelButtonTexture = b.a(ctx.levelSelectTexture, ctx.activity, "cancel_button.png", 2, 1);

					// If a(...) throws the caught exception, f() is skipped and the handler call
					// runs instead; the scene switch further down still happens.
					try {
						ctx.levelSelectTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.levelSelectTexture.f();
					} catch (org.andengineaa.opengl.c.a.b.a.b.a_2 e) {
						org.andengineaa.g.d.a_2.b();
					}
				} else {
					GameContext.getInstance().levelSelectTexture.f();
				}
				
				GameContext.getInstance().activity.setMenuActive(false);
				
				// A fresh LevelSelectScene is built on every call, even when the texture is
				// reused.
				introScene = new LevelSelectScene();
				
				setScene(introScene);
			}
		}));
		
	}
	
	public final void loadLevel(final org.andengineaa.b.a_2 engine, final int level) {
		
		rootScene.reset();
		setScene(rootScene);
		
		// Boss sounds load right away in loadLevel, before the deferred callback. Only levels 10,
		// 20, 30, 40, 50, 60, 70 and 80 load any; a level such as 15 loads none.
		if(level == 10 || level == 20) {
			GameContext ctx = GameContext.getInstance();
			
			org.andengineaa.a.c.b.a("mfx/");
			try {
				if (ctx.boss1WalkSound == null) {
					ctx.boss1WalkSound = org.andengineaa.a.c.b.a(ctx.engine.c(), ctx.activity, "boss1_walk.mp3");
				}
			} catch (final IOException e) {
				// The IOException is only printed. The field stays null, so the next visit to such
				// a level tries again, and the level still loads.
				e.printStackTrace();
			}
		} else if(level == 30 || level == 40) {
			GameContext ctx = GameContext.getInstance();
			
			org.andengineaa.a.c.b.a("mfx/");
			
			try {
				if (ctx.boss2WalkSound == null) {
					// One null check on boss2WalkSound guards all four loads. If one file throws,
					// the loads after it are skipped, and any field set before the failure stays
					// set.
					ctx.boss2WalkSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss2_walk.mp3");
					ctx.boss2GroundSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss2_ground.mp3");
					ctx.boss2JumpSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss2_jump.mp3");
					ctx.boss2StartFightSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss2_start_fight.mp3");
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		} else if(level == 50) {
			GameContext ctx = GameContext.getInstance();
			
			org.andengineaa.a.c.b.a("mfx/");

			try {
				if (ctx.boss5Sound == null) {
					ctx.boss5Sound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss5_sound.mp3");
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		} else if(level == 60) {
			GameContext ctx = GameContext.getInstance();
			
			org.andengineaa.a.c.b.a("mfx/");

			try {
				if (ctx.boss6Sound == null) {
					ctx.boss6Sound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss6_attack.mp3");
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		} else if(level == 70 || level == 80) {
			GameContext ctx = GameContext.getInstance();
			
			org.andengineaa.a.c.b.a("mfx/");

			try {
				// Like the boss2 block, this one check on boss7CatchSound also guards the
				// boss7ShotSound load.
				if (ctx.boss7CatchSound == null) {
					ctx.boss7CatchSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss7_catch.mp3");
					ctx.boss7ShotSound = org.andengineaa.a.c.b.a(
							ctx.engine.c(), ctx.activity, "boss7_shot.mp3");
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		
		// Runs after the sound loading and before the callback is handed over.
		GameContext ctx = GameContext.getInstance();
		ctx.releaseMenuResources();
		ctx.releaseTextures();

		engine.a(new org.andengineaa.b.b.b.b(0.1F, false, new org.andengineaa.b.b.b.a_2() {
			@Override
			public final void a(org.andengineaa.b.b.b.b event) {
				
				engine.b(event);
				
				GameContext ctx = GameContext.getInstance();
				
				boolean reloadBackground = true;
				
				// The atlases are created only when all three of these are null. Otherwise only
				// the main, second and ui textures get f(); the boss and background textures are
				// handled further down on every call.
				if(ctx.mainTexture == null && ctx.secondTexture == null && ctx.uiTexture == null) {
					ctx.mainTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.secondTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.uiTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.backgroundTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.enemyTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.bossTexture = new c(ctx.activity.k.i, 1024, 1024, f.b);
					ctx.underBonusTexture = new c(ctx.activity.k.i, 1024, 512, f.b);
					ctx.destroyBlockTexture = new c(ctx.activity.k.i, 256, 512, f.i);

					b.a("gfx/game/");
					ctx.bonusBlockRegion = b.a(ctx.mainTexture, ctx.activity, "bonusblock.png", 6, 1);
					ctx.destroyBlockRegion = b.a(ctx.destroyBlockTexture, ctx.activity, "destroyblock_new.png", 3, 3);
					ctx.standDestBlockRegion = b.a(ctx.mainTexture, ctx.activity, "stand_dest_block.png", 3, 1);
					ctx.mushroomRegion = b.a(ctx.mainTexture, ctx.activity, "mushroom.png");
					ctx.balloonRegion = b.a(ctx.mainTexture, ctx.activity, "baloon.png");
					ctx.undergroundBonusBackRegion = b.a(ctx.mainTexture, ctx.activity, "underground_bonus_back.png");
					ctx.flowerShotRegion = b.a(ctx.mainTexture, ctx.activity, "flower_shot.png", 4, 1);
					ctx.bStarRegion = b.a(ctx.mainTexture, ctx.activity, "bstar.png", 4, 1);
					ctx.coinRegion = b.a(ctx.mainTexture, ctx.activity, "coin.png", 4, 1);
					ctx.diamondRegion = b.a(ctx.mainTexture, ctx.activity, "diamond.png", 2, 1);
					ctx.flameBulletRegion = b.a(ctx.mainTexture, ctx.activity, "flame_bullet.png", 4, 1);
					ctx.cloudsBonusRegion = b.a(ctx.mainTexture, ctx.activity, "clouds_bonus.png", 2, 1);
					// The local sea texture is not stored in ctx: only its region is kept, and f()
					// is called right after the single load.
					org.andengineaa.opengl.c.a.a.a_2 seaTexture = new org.andengineaa.opengl.c.a.a.a_2(ctx.activity.k.i, 16, 512, f.d);
					ctx.seaBackRegion = b.a(seaTexture, ctx.activity, "sea_back.png");
					seaTexture.f();
					ctx.movingPlatformRegion = b.a(ctx.mainTexture, ctx.activity, "moving_platform.png", 1, 1);
					ctx.platformsRegion = b.a(ctx.mainTexture, ctx.activity, "platforms_2.png", 1, 5);
					ctx.platformCircleRegion = b.a(ctx.mainTexture, ctx.activity, "platform_circle.png");
					ctx.swimBubbleRegion = b.a(ctx.mainTexture, ctx.activity, "swim_bubble.png");
					
					
					ctx.plusCoinsButtonRegion = b.a(ctx.mainTexture, ctx.activity, "plus_coins_button.png", 2, 1);
					ctx.resumeButtonRegion = b.a(ctx.mainTexture, ctx.activity, "resume_button.png", 2, 1);
					ctx.restartButtonRegion = b.a(ctx.mainTexture, ctx.activity, "restart_button.png", 2, 1);
					ctx.selectLevelButtonRegion = b.a(ctx.secondTexture, ctx.activity, "selectlevel_button.png", 2, 1);
					ctx.starRegion = b.a(ctx.mainTexture, ctx.activity, "star.png", 2, 1);
					ctx.trampolineRegion = b.a(ctx.secondTexture, ctx.activity, "trampoline.png", 1, 3);
					ctx.beetleRegion = b.a(ctx.secondTexture, ctx.activity, "beetle.png", 9, 1);
					ctx.snowballRegion = b.a(ctx.enemyTexture, ctx.activity, "snowball.png", 1, 1);
					ctx.eggRegion = b.a(ctx.mainTexture, ctx.activity, "egg.png", 2, 1);
					ctx.frogRegion = b.a(ctx.mainTexture, ctx.activity, "frog.png", 5, 1);
					ctx.spiderRegion = b.a(ctx.mainTexture, ctx.activity, "spider.png", 3, 1);
					ctx.cannonRegion = b.a(ctx.mainTexture, ctx.activity, "cannon.png", 5, 1);
					ctx.fallBlockEnemyRegion = b.a(ctx.mainTexture, ctx.activity, "fall_block_enemy.png", 3, 2);
					ctx.flyingFishRegion = b.a(ctx.mainTexture, ctx.activity, "flying_fish.png", 2, 1);
					ctx.snailRegion = b.a(ctx.mainTexture, ctx.activity, "snail.png", 5, 1);
					ctx.vBirdRegion = b.a(ctx.secondTexture, ctx.activity, "vbird.png", 5, 1);
					ctx.seaBombRegion = b.a(ctx.secondTexture, ctx.activity, "sea_bomb.png", 5, 1);
					ctx.seaFishRegion = b.a(ctx.secondTexture, ctx.activity, "sea_fish.png", 5, 1);
					ctx.crabRegion = b.a(ctx.secondTexture, ctx.activity, "crab.png", 5, 1);
					ctx.octopusRegion = b.a(ctx.secondTexture, ctx.activity, "octopus.png", 3, 1);
					ctx.beeRegion = b.a(ctx.mainTexture, ctx.activity, "bee.png", 7, 1);
					ctx.castleFinishRegion = b.a(ctx.secondTexture, ctx.activity, "castle_finish.png");
					ctx.hedgehogRegion = b.a(ctx.secondTexture, ctx.activity, "hedgehog.png", 3, 1);
					ctx.turtleRegion = b.a(ctx.secondTexture, ctx.activity, "turtle.png", 4, 1);
					ctx.birdRegion = b.a(ctx.secondTexture, ctx.activity, "bird.png", 2, 5);
					
					ctx.jumpArrowRegion = b.a(ctx.mainTexture, ctx.activity, "jump_arrow.png", 2, 1);
					ctx.downButtonRegion = b.a(ctx.mainTexture, ctx.activity, "down_button.png", 2, 1);
					ctx.shotButtonRegion = b.a(ctx.mainTexture, ctx.activity, "shot_button.png", 2, 1);
					ctx.dPadRegion = b.a(ctx.uiTexture, ctx.activity, "d_pad.png");
					ctx.dPadButtonRegion = b.a(ctx.uiTexture, ctx.activity, "dpad_button.png", 2, 1);
					ctx.playerTiledRegion = b.a(ctx.uiTexture, ctx.activity, "player_max.png", 9, 4);
					ctx.pauseButtonRegion = b.a(ctx.uiTexture, ctx.activity, "pause_button.png", 2, 1);
					ctx.arrow150Region = b.a(ctx.uiTexture, ctx.activity, "arrow_150.png", 2, 1);
					ctx.achievementsButtonRegion = b.a(ctx.uiTexture, ctx.activity, "achievements_button.png", 2, 1);
					ctx.leaderboardsButtonRegion = b.a(ctx.uiTexture, ctx.activity, "leaderboards_button.png", 2, 1);
					
					ctx.chainRegion = b.a(ctx.enemyTexture, ctx.activity, "chain.png");
					ctx.chain2Region = b.a(ctx.enemyTexture, ctx.activity, "chain2.png");
					ctx.bossBoneRegion = b.a(ctx.enemyTexture, ctx.activity, "boss_bone.png", 1, 1);
					ctx.cactusRegion = b.a(ctx.enemyTexture, ctx.activity, "cactus.png", 4, 1);
					ctx.sawRegion = b.a(ctx.enemyTexture, ctx.activity, "saw.png", 1, 1);
					
					ctx.flagStandRegion = b.a(ctx.uiTexture, ctx.activity, "flag_stand.png");
					ctx.flagWavingRegion = b.a(ctx.enemyTexture, ctx.activity, "flag_waving2.png", 2, 1);
					
					ctx.castleFireballRegion = b.a(ctx.enemyTexture, ctx.activity, "castle_fireball.png", 5, 1);
					
					ctx.backgroundUnderBonusRegion = b.a(ctx.underBonusTexture, ctx.activity, "background_under_bonus.png");

					// One failing a(...) call skips every a/f call after it in this block. For
					// example, a failure on secondTexture leaves uiTexture, enemyTexture,
					// underBonusTexture and destroyBlockTexture without theirs.
					try {
						ctx.mainTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.mainTexture.f();
						ctx.secondTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.secondTexture.f();
						ctx.uiTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.uiTexture.f();
						ctx.enemyTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.enemyTexture.f();
						ctx.underBonusTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(0, 0));
						ctx.underBonusTexture.f();
						ctx.destroyBlockTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
						ctx.destroyBlockTexture.f();
					} catch (org.andengineaa.opengl.c.a.b.a.b.a_2 e) {
						org.andengineaa.g.d.a_2.b();
					}
				} else {
					ctx.mainTexture.f();
					ctx.secondTexture.f();
					ctx.uiTexture.f();
				}
				
				// load boss texture
				if(level <= 20) {
					// Runs on every loadLevel, outside the first-time guard. For example, level 25
					// falls in the band 21 to 40 and gets boss2.png, and any level of 20 or below,
					// including 0, gets boss1.png.
					ctx.bossRegion = b.a(ctx.bossTexture, ctx.activity, "boss1.png", 5, 2);
				} else if(level > 20 && level <= 40) {
					ctx.bossRegion = b.a(ctx.bossTexture, ctx.activity, "boss2.png", 4, 2);
				} else if(level > 40 && level <= 60) {
					ctx.bossRegion = b.a(ctx.bossTexture, ctx.activity, "boss3.png", 4, 2);
				} else if(level > 60) {
					ctx.bossRegion = b.a(ctx.bossTexture, ctx.activity, "boss4.png", 4, 4);
				}
				
				try {
					// Unlike the main atlases, bossTexture goes through a(...) and f() on every
					// level load.
					ctx.bossTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 0));
					ctx.bossTexture.f();
				} catch (org.andengineaa.opengl.c.a.b.a.b.a_2 e) {
					org.andengineaa.g.d.a_2.b();
				}
				
				
				
				// Multiples of 10 are tested before the level bands, so level 20 gets the castle
				// set, not desert, and level 90 also gets the castle. For example, going from
				// level 12 to 15 keeps set 1 and only calls f(), while going from 15 to 20 clears
				// sprites and loads the castle.
				if(level % 10 == 0) { // castle
					// backgroundSet records which background set sprites currently holds: 7 castle,
					// 1 desert, 2 rainforest, 4 wild west, 5 lava cave. Asking for the same set
					// again keeps the sprites and skips the reload below.
					if(ctx.backgroundSet != 7) {
						ctx.sprites.clear();
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_castle.png"));
						ctx.backgroundSet = 7;
					} else {
						reloadBackground = false;
					}
				} else if(level <= 20) { // desert
					if(ctx.backgroundSet != 1) {
						ctx.sprites.clear();
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_desert1.png"));
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_desert2.png"));
						ctx.backgroundSet = 1;
					} else {
						reloadBackground = false;
					}
				} else if(level > 20 && level <= 40) { // rainforest
					if(ctx.backgroundSet != 2) {
						ctx.sprites.clear();
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_rainforest1.png"));
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_rainforest2.png"));
						ctx.backgroundSet = 2;
					} else {
						reloadBackground = false; 
					}
				} else if(level > 40 && level <= 60) { // wild west
					if(ctx.backgroundSet != 4) {
						ctx.sprites.clear();
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_wildwest1.png"));
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_wildwest2.png"));
						ctx.backgroundSet = 4;
					} else {
						reloadBackground = false; 
					}
				} else if(level > 60 && level <= 80) { // lava cave
					if(ctx.backgroundSet != 5) {
						ctx.sprites.clear();
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_lavacave1.png"));
						ctx.sprites.add(b.a(ctx.backgroundTexture, ctx.activity, "background_lavacave2.png"));
						ctx.backgroundSet = 5;
					} else {
						reloadBackground = false; 
					}
				} else {
					// Levels above 80 that are not multiples of 10 leave sprites and backgroundSet
					// exactly as the previous level set them.
					reloadBackground = false;
				}
				// Calls a(...) only after new background regions have been added; a kept set only
				// gets f().
				if(reloadBackground) {
					try {
						ctx.backgroundTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(0, 0));
						ctx.backgroundTexture.f();
					} catch (org.andengineaa.opengl.c.a.b.a.b.a_2 e) {
						org.andengineaa.g.d.a_2.b();
					}
				} else {
					ctx.backgroundTexture.f();
				}
				
				
				// Start level
				levelScene = new LevelScene(level);
				
				// The current scene here is rootScene, so no onDestroy runs now. A LevelScene that
				// was current when loadLevel began was already destroyed by the setScene at the
				// start.
				setScene(levelScene);			
			}
		}));
		
	}
	
	/**
	 * Does none of loadLevel's sound, texture, boss or background work, so everything loadLevel
	 * last left in GameContext stays as it is; only a new LevelScene is built.
	 */
	public final void startLevel(final org.andengineaa.b.a_2 engine, final int level) {
		
		rootScene.reset();
		setScene(rootScene);

		engine.a(new org.andengineaa.b.b.b.b(0.1F, false, new org.andengineaa.b.b.b.a_2() {
			@Override
			public final void a(org.andengineaa.b.b.b.b event) {
				engine.b(event);
			
				// Start level
				levelScene = new LevelScene(level);
				
				// As in loadLevel, the replaced LevelScene was already destroyed when rootScene
				// was shown at the start of this method.
				setScene(levelScene);	
				
			}
		}));
		
	}
	
	/*
	 * Method returns to main menu
	 */
	public final void returnToMenu(final org.andengineaa.b.a_2 engine) {
		
		// Showing rootScene here also destroys a LevelScene being left for the menu.
		rootScene.reset();
		setScene(rootScene);

		engine.a(new org.andengineaa.b.b.b.b(0.1F, false, new org.andengineaa.b.b.b.a_2() {
			@Override
			public final void a(org.andengineaa.b.b.b.b event) {
				engine.b(event);

				// menuTexture is not created in this class, so it must already exist in
				// GameContext when this runs.
				GameContext.getInstance().menuTexture.f();
				
				GameContext.getInstance().activity.setMenuActive(true);
				
				// Unlike loadIntro, this does not clear levelScene, which keeps its last value.
				setScene(menuScene);
			}
		}));
		
	}
	
}
