package com.midalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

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
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void startGame() {
		// Robolectric's MediaPlayer plays only sources it has media info for
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		run(200);
	}

	/** Lets the engine run for the given milliseconds of frames. */
	protected void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected org.andengineaa.c.c.e shown() {
		return activity.k.getScene();
	}

	/** Sends a touch at scene coordinates (y up) through the engine, as the screen would. */
	protected void touch(int action, float sceneX, float sceneY) {
		org.andengineaa.b.a.b camera = activity.k.getCamera();
		activity.k.onTouch(MotionEvent.obtain(0, 0, action, sceneX - camera.getXMin(),
				camera.getHeight() - (sceneY - camera.getYMin()), 0));
	}

	/** Sends a touch at HUD (camera) coordinates, y up. */
	protected void touchHud(int action, float x, float y) {
		activity.k.onTouch(MotionEvent.obtain(0, 0, action, x, activity.k.getCamera().getHeight() - y, 0));
	}

	protected void tap(float sceneX, float sceneY) {
		touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
		touch(MotionEvent.ACTION_UP, sceneX, sceneY);
		run(100);
	}

	/** Taps an entity at its scene centre. */
	protected void tap(org.andengineaa.c.b_2 entity) {
		float[] centre = entity.getSceneCenterCoordinates();
		tap(centre[0], centre[1]);
	}

	/** Loads a level as the level select does and lets it settle. */
	protected LevelScene level(int level) {
		SceneManager.getInstance().loadLevel(activity.k, level);
		run(1000);
		return (LevelScene) shown();
	}
}
