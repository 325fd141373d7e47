package com.midalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game as Android does, lets the engine run, and prints the scene shown before and after tapping Play. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void launch() {
		// Robolectric's MediaPlayer plays only sources it has media info for: give every one a default.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		run(3);
		System.out.println("Shown scene: " + activity.k.getScene().getClass().getName());
		// Play sits at (600, 420) in scene coordinates, y up; touches come in surface pixels, y down.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			activity.k.onTouch(MotionEvent.obtain(0, 0, action, 600, 704 - 420, 0));
		}
		run(3);
		System.out.println("After tapping Play: " + activity.k.getScene().getClass().getName());
	}

	private static void run(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
