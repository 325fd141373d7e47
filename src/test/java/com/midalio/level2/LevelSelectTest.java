/*
 * Seeds stars in preferences, then checks the level select's stars, locks, reset question and
 * world arrows by tapping fixed positions. The select reads preferences only when built, so each
 * preference change is followed by a rebuild through the arrows or reset.
 */
package com.midalio.level2;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.midalio.GameTest;
import com.midalio.level.PauseScene;
import com.midalio.scene.GameContext;

import org.junit.Test;

public class LevelSelectTest extends GameTest {

	@Test
	public void starsLocksResetAndPlay() {
		SharedPreferences levels = activity.getSharedPreferences("levels", 0);
		// Written before Play so the select built by the tap already shows these entries.
		levels.edit().putString("points0", "500,2;300,3;").commit();
		tap(600, 420);
		run(500);
		LevelSelectScene select = (LevelSelectScene) shown();
		assertEquals("level 1 stars", 2, stars(select, 240, 540));
		assertEquals("level 2 stars", 3, stars(select, 420, 540));
		assertEquals("level 3 has none yet", 0, stars(select, 600, 540));
		tap(780, 540);
		assertSame("level 4 is locked: its level 3 has no entry", select, shown());

		tap(1120, 640);
		assertTrue("reset asks first", select.c(select.M() - 1) instanceof PauseScene);
		// Cancel sits at (480, 32) and confirm at (720, 32).
		tap(480, 32);
		assertFalse("cancel closes the question", select.c(select.M() - 1) instanceof PauseScene);
		assertEquals("cancel keeps progress", "500,2;300,3;", levels.getString("points0", ""));
		tap(720, 32);
		// After cancel, a tap where confirm was must not clear progress.
		assertEquals("a closed question's confirm is gone", "500,2;300,3;", levels.getString("points0", ""));
		tap(1120, 640);
		tap(720, 32);
		run(500);
		assertTrue("confirm clears progress", levels.getAll().isEmpty());
		select = (LevelSelectScene) shown();
		assertEquals("and rebuilds the level select", 0, stars(select, 240, 540));

		// The forward arrow leads to world 1.
		tap(1140, 352);
		run(500);
		select = (LevelSelectScene) shown();
		assertEquals(1, GameContext.getInstance().selectedIndex);
		tap(240, 540);
		assertSame("world 1 is locked", select, shown());
		// Level 21 needs an entry for level 22 to open; going back and forth with the arrows
		// rebuilds the select so it reads this.
		levels.edit().putBoolean("world_unlocked1", true).putString("points1", "100,1;").commit();
		tap(60, 352);
		run(500);
		tap(1140, 352);
		run(500);
		tap(420, 540);
		run(1500);
		assertEquals("level 22 starts once world 1 is open", 22, ((LevelScene) shown()).levelIndex);
	}

	/** Stars shown under the level button at (x, y), 0 for none. */
	private static int stars(LevelSelectScene scene, float x, float y) {
		for (int i = 0; i < scene.M(); i++) {
			org.andengineaa.c.a_2 child = (org.andengineaa.c.a_2) scene.c(i);
			// Stars sit 45 below their button, which keeps a locked image, also an
			// org.andengineaa.c.e.f, from matching at (x, y).
			if (child instanceof org.andengineaa.c.e.f && child.z() == x && child.A() == y - 45) {
				// LevelSelectScene stores stars minus one in aM.
				return ((org.andengineaa.c.e.f) child).aM + 1;
			}
		}
		return 0;
	}
}
