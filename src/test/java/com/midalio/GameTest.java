/*
 * Base for the game tests: it launches GameActivity under Robolectric and then drives it by idling
 * the main looper and injecting touches. Touches go in scene coordinates (y up), for which touch
 * flips them into screen pixels, or in HUD coordinates through touchHud. walkTo, jump and
 * crossLift build player moves out of HUD presses and polling loops bounded by frame counts. These
 * helpers cast shown() to LevelScene, so a level must be shown first.
 */
package com.midalio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.midalio.entity.LiftPlatform;
import com.midalio.entity.Player;
import com.midalio.level2.LevelScene;
import com.midalio.scene.SceneManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts GameActivity as Android does and drives the engine. GameContext and SceneManager are
 * process-wide, so each test class runs in its own JVM and starts the game once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/**
	 * Rebuilt by StartTest for its second launch, so helpers read activity from here.
	 */
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void startGame() {
		// Robolectric's MediaPlayer plays only sources it has media info for
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// setup() takes the activity through create, start and resume, as a launch does.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		run(200);
	}

	/** Lets the engine run for the given milliseconds of frames. */
	protected void run(long millis) {
		// Robolectric's clock advances this long and runs whatever the main looper has posted in
		// that time, which is how engine frames progress.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected org.andengineaa.c.c.e shown() {
		return activity.k.getScene();
	}

	/** Sends a touch at scene coordinates (y up) through the engine, as the screen would. */
	protected void touch(int action, float sceneX, float sceneY) {
		org.andengineaa.b.a.b camera = activity.k.getCamera();
		// Screen y grows downward, so scene y is flipped with the camera height after removing the
		// camera offset. For a camera at xMin 100, yMin 0 and height 720, scene (600, 420) becomes
		// pixel (500, 300).
		activity.k.onTouch(MotionEvent.obtain(0, 0, action, sceneX - camera.getXMin(),
				camera.getHeight() - (sceneY - camera.getYMin()), 0));
	}

	/** Sends a touch at HUD (camera) coordinates, y up. */
	protected void touchHud(int action, float x, float y) {
		// No camera offset here, since HUD positions are fixed to the camera.
		activity.k.onTouch(MotionEvent.obtain(0, 0, action, x, activity.k.getCamera().getHeight() - y, 0));
	}

	protected void tap(float sceneX, float sceneY) {
		touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
		touch(MotionEvent.ACTION_UP, sceneX, sceneY);
		// Waits 100 ms so what the release triggers has run before the caller checks it.
		run(100);
	}

	/** Taps an entity at its scene centre. */
	protected void tap(org.andengineaa.c.b_2 entity) {
		float[] centre = entity.getSceneCenterCoordinates();
		tap(centre[0], centre[1]);
	}

	/** Presses (down) or releases the HUD button at x: 80 left, 200 right, 1000 shoot, 1120 jump. */
	protected void hud(float x, boolean down) {
		touchHud(down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, x, 60);
	}

	/** Holds left or right until the shown level's player passes x. */
	protected void walkTo(float x) {
		Player p = ((LevelScene) shown()).player;
		// Right (200) when the target lies beyond p.z(), otherwise left (80).
		float button = x > p.z() ? 200 : 80;
		hud(button, true);
		// Keeps holding while on the near side of x, and stops at 500 frames of 16 ms, about 8 s,
		// if it never gets there.
		for (int i = 0; i < 500 && (button == 200) == (p.z() < x); i++) run(16);
		hud(button, false);
	}

	/** Taps jump; after millis walks to x (unless 0), then waits until the player stands again. */
	protected void jump(long millis, float x) {
		Player p = ((LevelScene) shown()).player;
		hud(1120, true);
		hud(1120, false);
		run(millis);
		if (x > 0) walkTo(x);
		// Stops early on death, and after 200 frames (3.2 s) in any case.
		for (int i = 0; i < 200 && !p.isOnGround() && !p.dead; i++) run(16);
	}

	/**
	 * From the fallen trap of level 1: jumps when a lift platform is high enough to land on at the jump's
	 * top, rides it, jumps off it and walks on to the far ground.
	 */
	protected void crossLift() {
		LevelScene s = (LevelScene) shown();
		Player p = s.player;
		walkTo(940);
		// Waits up to 200 frames for a lift whose top lies within 40 of a point 180 above the
		// bottom of the player, so that the jump meets it on the way down.
		for (int i = 0; i < 200 && !platformAbove(s, p.A() - p.D() / 2 + 180); i++) run(16);
		jump(300, 1010);
		// A downward speed over 5 while on ground shows the player is standing on a descending
		// lift, not on fixed ground.
		assertTrue("player rides a lift down", p.isOnGround() && p.body.getLinearVelocity().y < -5);
		float y = p.A();
		hud(1120, true);
		hud(1120, false);
		run(100);
		assertTrue("a jump from a moving lift rises", p.A() > y + 20);
		walkTo(1150);
		run(500);
	}

	private static boolean platformAbove(LevelScene s, float y) {
		for (int i = 0; i < s.M(); i++) {
			if (s.c(i) instanceof LiftPlatform) {
				// The top is A() plus half of D(), and only tops strictly inside (y, y + 40)
				// count.
				float top = s.c(i).A() + s.c(i).D() / 2;
				if (top > y && top < y + 40) return true;
			}
		}
		return false;
	}

	/** Loads a level as the level select does and lets it settle. */
	protected LevelScene level(int level) {
		// Uses the same call as a level select button, then allows one second for the build.
		SceneManager.getInstance().loadLevel(activity.k, level);
		run(1000);
		return (LevelScene) shown();
	}
}
