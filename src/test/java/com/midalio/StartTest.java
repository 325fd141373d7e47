/*
 * Walks the first-run path in one test: the cookie dialog, sound sliders, Play, back keys, and
 * then a fresh launch that must restore the stored volumes. The steps depend on each other, since
 * the second launch checks what the first one stored.
 */
package com.midalio;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.midalio.base.CookieConsentDialog;
import com.midalio.level.SoundSettingsScene;
import com.midalio.level2.LevelScene;
import com.midalio.level2.LevelSelectScene;
import com.midalio.level2.MenuScene;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameTest {

	@Test
	public void startMenuSoundAndBack() {
		assertTrue("start shows the menu", shown() instanceof MenuScene);
		org.andengineaa.c.c.e menu = shown(), buttons = menu.getChildScene();
		assertTrue("menu buttons are its child menu scene", buttons instanceof org.andengineaa.c.c.b.a_2);

		AlertDialog cookies = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is shown on first run only; the neutral Close button stores false under
		// isFirstRun.
		assertTrue("cookie dialog on first run", cookies != null && cookies.isShowing());
		cookies.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		run(100);
		assertFalse("Close stores the choice", activity.getSharedPreferences("cookie_google_play_policy", 0)
				.getBoolean("isFirstRun", true));
		// A second dialog built after Close must leave the latest shown dialog unchanged.
		new CookieConsentDialog(activity);
		assertSame("no dialog once closed", cookies, ShadowAlertDialog.getLatestAlertDialog());

		// The Sound button at (600, 300).
		tap(600, 300);
		assertTrue("Sound opens the settings", menu.getChildScene() instanceof SoundSettingsScene);
		org.andengineaa.c.a_2 panel = (org.andengineaa.c.a_2) menu.getChildScene().c(0);
		float[] knob = panel.c(2).getSceneCenterCoordinates();
		touch(MotionEvent.ACTION_DOWN, knob[0], knob[1]);
		// Dragging the effects knob to x = 900 gives 0.5, and dragging to 0 clamps at 0; the value
		// is stored only on release.
		touch(MotionEvent.ACTION_MOVE, 900, knob[1]);
		assertEquals("drag sets the effects volume", 0.5f, activity.k.c().getMasterVolume(), 0.001f);
		touch(MotionEvent.ACTION_MOVE, 0, knob[1]);
		touch(MotionEvent.ACTION_UP, 0, knob[1]);
		assertEquals("volume clamps at the track's start", 0f, activity.k.c().getMasterVolume(), 0.001f);
		assertEquals("release stores it", 0f, activity.getSharedPreferences("sound", 0).getFloat("sound_effects", 1), 0.001f);
		knob = panel.c(3).getSceneCenterCoordinates();
		// The second knob is the music one, dragged to 900 and released; its 0.5 is checked after
		// the relaunch.
		touch(MotionEvent.ACTION_DOWN, knob[0], knob[1]);
		touch(MotionEvent.ACTION_MOVE, 900, knob[1]);
		touch(MotionEvent.ACTION_UP, 900, knob[1]);
		tap(panel.c(4));
		assertSame("back restores the menu buttons", buttons, menu.getChildScene());

		tap(600, 420);
		run(500);
		assertTrue("Play shows the level select", shown() instanceof LevelSelectScene);
		back();
		run(500);
		assertFalse("back on the level select keeps the activity", activity.isFinishing());
		assertSame("and returns to the menu", menu, shown());
		back();
		// The menu leaves back to the activity, which finishes.
		assertTrue("back on the menu closes the activity", activity.isFinishing());

		// A full teardown before rebuilding, so the volumes must come from preferences.
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		run(200);
		assertTrue("a second launch shows the menu", shown() instanceof MenuScene);
		assertEquals("with the stored effects volume", 0f, activity.k.c().getMasterVolume(), 0.001f);
		assertEquals("and music volume", 0.5f, activity.k.d().getMasterVolume(), 0.001f);
		tap(600, 420);
		run(500);
		assertTrue("Play shows the level select again", shown() instanceof LevelSelectScene);
		// Level 1's button, which is always open in world 0.
		tap(240, 540);
		run(1500);
		assertEquals("a level button starts its level", 1, ((LevelScene) shown()).levelIndex);
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
