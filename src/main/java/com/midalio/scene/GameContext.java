/*
 * Keeps one process-wide object through which scenes reach the engine, activity, camera, vertex
 * buffer manager, loaded textures, fonts, sounds and game flags. init fills the four engine-side
 * fields and must run before code such as disposeScene or SoundSettingsScene reads them. Every
 * other field is public and is assigned by whatever code loads or uses it. The cleanup methods
 * call g() on stored atlases or pool entries. disposeScene and PhysicsWorldCleaner tear down a
 * scene or a physics world, and each swallows exceptions at chosen points so that teardown
 * continues past a failing item.
 */
package com.midalio.scene;

import com.badlogic.gdx.physics.box2d.Body;
import com.google.android.gms.common.api.GoogleApiClient;
import com.midalio.GameActivity;
import com.midalio.level2.LevelScene;
import com.midalio.level2.LevelSelectScene;
import com.midalio.level2.ShareData;
import com.midalio.level2.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengineaa.c.b_2;
import org.andengineaa.d.b.m;
import org.andengineaa.d.b.n;
import org.andengineaa.opengl.d.e;

public final class GameContext {
    
	// Textures
    public org.andengineaa.opengl.c.c.c menuBackgroundTexture, panelTexture;
    public org.andengineaa.opengl.c.c.c buttonTexture, sliderTexture;
    public e vertexBufferObjectManager;
    /**
     * Created when the class loads, so getInstance never returns null, and every caller shares and
     * mutates this one object.
     */
    private static final GameContext instance = new GameContext();
    public float zoom; 
    public LevelScene gameListener;
	public org.andengineaa.opengl.c.c.b fontTexture;
	public org.andengineaa.opengl.c.a.a.c enemyTexture;
	public org.andengineaa.opengl.c.c.b blockTexture;
	public org.andengineaa.opengl.c.c.b playerTexture;
	public org.andengineaa.opengl.c.c.b sliderTrackTexture;
    public GoogleApiClient apiClient;
	public UserProfile profile;

    /**
     * These defaults hold until code assigns the real size; SoundSettingsScene derives its layout
     * from them, for example a centerX of 310 from the 620 width.
     */
    public float screenWidth=620, screenHeight=1000; 
    public int level=0;
    /**
     * This must run before anything reads engine, activity or camera. For example,
     * disposeScene calls activity and throws if init has not run.
     */
    public static void init(org.andengineaa.b.a_2 engine, GameActivity activity, org.andengineaa.b.a.a_2 camera, e vertexBufferObjectManager) {
    	// Only these four fields are set here; textures, sounds, fonts and flags keep their
    	// defaults until they are assigned.
    	instance.engine = engine;
    	instance.activity = activity;
    	instance.camera = camera;
    	instance.vertexBufferObjectManager = vertexBufferObjectManager;
    }
    public static void setGameListener(LevelScene listener) {
    	// Replaces any earlier listener; null is stored as given.
    	instance.gameListener = listener;
    }
    public org.andengineaa.b.a_2 engine;
    public boolean isGameOver = false;
    public GameActivity activity;
    public boolean isActive = false;
    public org.andengineaa.opengl.c.c.b scoreIconTexture;
    public boolean musicEnabled = false;
    public org.andengineaa.b.a.a_2 camera;
    public String playerName="";
    public boolean soundEnabled = false;
    public org.andengineaa.opengl.c.c.c tileTexture;
    public boolean isLoading = false;
    public int lives = 0;
    public int score;
    public int selectedIndex = -1;
    public float cameraX = 0;
	public float cameraY = 0;
	/**
	 * One shared Random, so every user draws from the same sequence.
	 */
	public Random random = new Random();
	public boolean vibrationEnabled = true;
	public org.andengineaa.opengl.c.c.b starTexture;
	public ShareData currentSettings = null;
	public LevelSelectScene currentStatus = null;

	public org.andengineaa.a.c.a_2
			optionsMenuScene = null,
			creditsMenuScene = null,
			pauseOverlayScene = null,
			hudScene = null, 
			dialogScene = null, popupScene = null;  
	public void unloadMapCollision() { 
	    // Throws NullPointerException if mapCollision is still null; System.gc() only requests a
	    // collection.
	    mapCollision.g();
	     System.gc();
	}
	public static void noOp(){}
	public static GameContext getInstance() {
		return instance;
	}
	public org.andengineaa.a.b.a_2 jumpSound, coinSound, hitSound, deathSound, winSound, loseSound, clickSound, musicTrack;
	public org.andengineaa.opengl.c.a.a.c walkAnimation, jumpAnimation, idleAnimation, hitAnimation, deathAnimation, runAnimation, fallAnimation, climbAnimation;

	public org.andengineaa.opengl.c.c.c leftArrowTexture, rightArrowTexture, jumpButtonTexture, pauseButtonTexture;

	public org.andengineaa.opengl.c.c.b gemTexture;
	public org.andengineaa.opengl.c.c.c cloudTexture, treeTexture, bushTexture, hillTexture, mountainTexture, sunTexture, rockTexture;
	public org.andengineaa.opengl.c.c.c pipeTexture, bridgeTexture, waterTexture, lavaTexture, spikeTexture, ladderTexture, doorTexture;
	public org.andengineaa.opengl.c.c.c bombTexture, fireTexture, flagTexture, signTexture, chestTexture, potionTexture, heartTexture;
	public org.andengineaa.opengl.c.c.b timerIconTexture, menuIconTexture, logoTexture, titleTexture;
	public org.andengineaa.opengl.c.c.c levelBoxTexture, lockTexture, starBadgeTexture, checkTexture, dialogTexture, okButtonTexture;
	public org.andengineaa.opengl.c.c.c cancelButtonTexture, shareButtonTexture, rateButtonTexture, soundButtonTexture, musicButtonTexture;

	public boolean isPlaying = false;
	public boolean isPaused = false;

	public org.andengineaa.a.c.a_2 currentScene = null,
	splashScene = null, introScene = null, outroScene = null;

	// Cleans up the scene and its children on the UI thread, ignoring failures
	public void disposeScene(final org.andengineaa.c.c.e scene) {
		// Returns at once, and the work runs later on the UI thread, so nothing is torn down yet
		// when the method returns. A null activity throws here, before anything is posted.
		activity.runOnUiThread(new Runnable() {
			       
			        @Override
			        public void run() {
						try {
							// scene.M() is re-read on every pass. Each child gets its own try, so
							// a failing child is skipped and the loop goes on, while an exception
							// from M() ends the loop through the outer try.
							for (int i=0;i<scene.M();i++) {
							try {
								b_2 e = scene.c(i);
								e.N();
								e.V();
							} catch (Exception e2) {
							}
						}
						}
						catch(Exception e){}
						
						// One try covers all eight calls in this fixed order, so the first call
						// that throws skips the rest, including System.gc().
						try{
						scene.p();
						scene.o();
						scene.R();
						scene.Q();
						scene.O();
						scene.N();
						scene.q();
						scene.V();
						System.gc();
						}
						catch(Exception e){}
			        }
				});
		
	}
	
	public ArrayList<
		org.andengineaa.opengl.c.c.b> sprites = new ArrayList<
		org.andengineaa.opengl.c.c.b>();
	int backgroundSet = 0;

	public org.andengineaa.opengl.c.c.b playerSprite, enemySprite;
	public org.andengineaa.opengl.c.a.a.c bossTexture;
	public org.andengineaa.opengl.c.a.a.a_2 tileMap;
	public org.andengineaa.opengl.c.a.a.c mapTiles, mapObjects;
	org.andengineaa.opengl.c.a.a.c mapCollision;
	public org.andengineaa.opengl.c.c.b cameraTarget;


	public void unloadMapTiles() { 
	    // As with unloadMapCollision, mapTiles must be assigned or this throws
	    // NullPointerException.
	    mapTiles.g();
	     System.gc();
	}
	public org.andengineaa.opengl.c.c.b playerSpriteTextureRegion;

	public org.andengineaa.opengl.c.c.c title, subtitle, scoreSubtitle;
	public org.andengineaa.opengl.c.c.c titleLogo;
	public org.andengineaa.opengl.c.c.c subtitleText, playHintText,
		hudHeartIcon, hudCoinIcon, hudKeyIcon, hudTimerIcon;
	public org.andengineaa.opengl.c.c.c titleText, instructionText;
	public org.andengineaa.opengl.c.c.b bossSprite;
	public org.andengineaa.opengl.c.c.b enemyTextureRegion;
	public org.andengineaa.opengl.c.a.a.c backgroundTexture;
	public org.andengineaa.opengl.c.c.c foregroundTexture;
	public org.andengineaa.opengl.c.c.b checkpointTexture;
	public org.andengineaa.opengl.c.c.c box;

	public org.andengineaa.opengl.a.a_2 overlayTextureA;
	public org.andengineaa.opengl.a.a_2 overlayTextureB;
	public org.andengineaa.opengl.c.c.c overlayLayer;
	public org.andengineaa.opengl.c.c.c backgroundLayer;
	public org.andengineaa.opengl.c.c.c midgroundLayer;
	public org.andengineaa.opengl.c.c.c backgroundTwo;
	public org.andengineaa.opengl.c.c.b pauseTexture;
	public org.andengineaa.opengl.c.c.c dialogBox;
	public org.andengineaa.opengl.c.c.b exclamationTexture;
	public org.andengineaa.opengl.c.a.a.c particleTexture;
	
public org.andengineaa.opengl.a.a_2 font;

public org.andengineaa.opengl.a.a_2 labelFont;

public org.andengineaa.a.c.a_2 effectSound1, effectSound2, effectSound3, effectSound4, effectSound5, effectSound6,
effectSound7, effectSound8, effectSound9, touchButton, effectSound10, effectSound11, effectSound12, effectSound13,
effectSound14, effectSound15, effectSound16, effectSound17, effectSound18, effectSound19, effectSound20,
effectSound21, effectSound22, effectSound23, effectSound24, effectSound25, effectSound26, effectSound27,
effectSound28, effectSound29;

public org.andengineaa.a.c.a_2 bumpSound, itemSound, mushroomSound, balloonSound, breakSound, starSound, alarmSound,
bossShockSound, bossHitSound, victorySound, boss1WalkSound, boss2WalkSound, boss2GroundSound, boss2JumpSound,
boss2StartFightSound, boss5Sound, boss6Sound, boss7CatchSound, boss7ShotSound;

public org.andengineaa.opengl.c.a.a.c levelSelectTexture, mainTexture, secondTexture, uiTexture, underBonusTexture,
destroyBlockTexture, menuTexture;

// Tiled regions (5-argument factory form)
public org.andengineaa.opengl.c.c.c playButtonTexture, blankButtonRegion, prevButtonRegion, changeArrowRegion,
resetButtonRegion, starsRegion, bonusBlockRegion, destroyBlockRegion, standDestBlockRegion, flowerShotRegion,
bStarRegion, coinRegion, diamondRegion, flameBulletRegion, cloudsBonusRegion, movingPlatformRegion, platformsRegion,
plusCoinsButtonRegion, resumeButtonRegion, restartButtonRegion, selectLevelButtonRegion, starRegion, trampolineRegion,
beetleRegion, snowballRegion, eggRegion, frogRegion, spiderRegion, cannonRegion, fallBlockEnemyRegion,
flyingFishRegion, snailRegion, vBirdRegion, seaBombRegion, seaFishRegion, crabRegion, octopusRegion, beeRegion,
hedgehogRegion, turtleRegion, birdRegion, jumpArrowRegion, downButtonRegion, shotButtonRegion, dPadButtonRegion,
playerTiledRegion, pauseButtonRegion, arrow150Region, bossBoneRegion, cactusRegion, sawRegion, flagWavingRegion,
castleFireballRegion, bossRegion, achievementsButtonRegion, leaderboardsButtonRegion;

// Single regions (3-argument factory form)
public org.andengineaa.opengl.c.c.b castleRegion, mushroomRegion, balloonRegion, undergroundBonusBackRegion,
seaBackRegion, platformCircleRegion, swimBubbleRegion, castleFinishRegion, dPadRegion, chainRegion, chain2Region,
flagStandRegion, backgroundUnderBonusRegion;

public boolean playGamesButtonsHidden;

public void releaseMenuResources() {
	// Unlike releaseTextures, this has no null check, so menuTexture must be assigned first.
	menuTexture.g();
}

/** Unloads the atlases that loadIntro and loadLevel load again on their next visit. */
public void releaseTextures() {
	// Null atlases are skipped. The array is rebuilt from the current field values on each call,
	// so an atlas assigned after an earlier call is included the next time.
	for (org.andengineaa.opengl.c.a.a.c atlas : new org.andengineaa.opengl.c.a.a.c[] {levelSelectTexture, mainTexture, secondTexture, uiTexture}) {
		if (atlas != null) atlas.g();
	}
}

/** Clears the state a new run must not inherit. */
public void reset() {
	// Only these three fields are cleared; lives, level, isPlaying and the other flags keep their
	// values.
	score = 0;
	isGameOver = false;
	isPaused = false;
}

public static void unloadAll(n pool) {
	// Calls g() on the d field of every entry in pool.e; a null d throws NullPointerException and
	// the remaining entries are not reached.
	for (m listItem : pool.e) {
		 
			listItem.d.g();
		
	}
}

public static final class PhysicsWorldCleaner implements Runnable {
	final org.andengineaa.d.a.a.e physicsWorld;

	public PhysicsWorldCleaner(GameContext gameContext, org.andengineaa.d.a.a.e physicsWorld) {
		this.gameContext = gameContext;
		this.physicsWorld = physicsWorld;
	}

	// Destroys every body of the physics world, then clears it
	@Override
	public void run() {
		// The iterator comes from physicsWorld.e() and is walked once. Each body gets its own try,
		// so a body that physicsWorld.a throws on does not stop the rest.
		Iterator<Body> bodies = physicsWorld.e();
		while (bodies.hasNext())
		{
			Body body = bodies.next();
			try{
			physicsWorld.a(body);}
			catch(Exception e)
			{
			}
		}
		// These four calls run only after the loop and are not guarded, so an exception here
		// leaves run and skips System.gc().
		physicsWorld.c();
		physicsWorld.b();
		physicsWorld.h_();
		physicsWorld.d();
		System.gc();
	}

	final GameContext gameContext;
}

}
