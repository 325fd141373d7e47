/*
 * Feeds showLevelComplete directly and checks what it stores: the per-level entry in "points1",
 * the running totals in "play_games", and submissions once apiClient is connected. It then drives
 * the result buttons by tapping offsets from the result panel's centre. Levels 21 to 23 fall in
 * world 1, so they write to "points1" and the menu leads to world 1's select.
 */
package com.midalio.level;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.google.android.gms.games.Games;
import com.midalio.GameTest;
import com.midalio.level2.LevelScene;
import com.midalio.level2.LevelSelectScene;
import com.midalio.scene.GameContext;

import org.junit.Test;

public class LevelCompleteTest extends GameTest {

	@Test
	public void resultsTotalsPlayGamesAndMenu() {
		LevelScene level = level(21);
		LevelCompleteScene complete = level.levelCompleteScene;
		SharedPreferences levels = activity.getSharedPreferences("levels", 0);
		SharedPreferences totals = activity.getSharedPreferences("play_games", 0);

		complete.showLevelComplete(level, level.camera, 21, 760, 1000, 5, 2, 3, 1);
		// Level 21 fills slot 0 of world 1; 760 of 1000 gives 2 stars.
		assertEquals("first clear: 76% is 2 stars", "760,2;", levels.getString("points1", ""));
		complete.showLevelComplete(level, level.camera, 22, 500, 1000, 4, 1, 2, 0);
		assertEquals("second level appended", "760,2;500,1;", levels.getString("points1", ""));
		// Totals add every run: 760 + 500 = 1260, enemies 2 + 1, blocks 3 + 2, hidden blocks 1 +
		// 0.
		assertEquals("score total", 1260, totals.getInt("totalScoreGP", 0));
		assertEquals("enemies total", 3, totals.getInt("enemiesKilledGP", 0));
		assertEquals("blocks total", 5, totals.getInt("blocksDestroyedGP", 0));
		assertEquals("hidden blocks total", 1, totals.getInt("hiddenBlocksGP", 0));
		// Nothing is submitted while apiClient is disconnected, although the totals still grow.
		assertTrue("nothing submitted while not connected",
				Games.Leaderboards.calls.isEmpty() && Games.Achievements.calls.isEmpty());

		GameContext.getInstance().apiClient.setConnected(true);
		complete.showLevelComplete(level, level.camera, 21, 780, 1000, 2, 0, 0, 0);
		assertEquals("better score: 78% is 3 stars, only its slot", "780,3;500,1;", levels.getString("points1", ""));
		// 2040 is 1260 plus the 780 of this run, so the total includes runs that replace an
		// earlier score.
		assertTrue("total score submitted", Games.Leaderboards.calls.contains("leaderboard_total_score=2040"));
		assertTrue("coin achievement submitted",
				Games.Achievements.calls.contains("achievement_100_coins_collected=2"));
		complete.showLevelComplete(level, level.camera, 22, 100, 1000, 0, 0, 0, 0);
		assertEquals("worse score keeps the entry", "780,3;500,1;", levels.getString("points1", ""));

		float[] centre = complete.getSceneCenterCoordinates();
		// Result buttons sit at fixed offsets from the panel centre: achievements (-60, +168),
		// then retry, menu and next in a row at -372.
		tap(centre[0] - 60, centre[1] + 168);
		assertEquals("achievements button opens the list when connected", 1234567,
				shadowOf(activity).getNextStartedActivityForResult().requestCode);
		tap(centre[0] - 200, centre[1] - 372);
		run(500);
		LevelScene again = (LevelScene) shown();
		assertNotSame("retry starts the level afresh", level, again);
		// Retry rebuilds the level last passed to showLevelComplete, not the first one.
		assertEquals("the level last shown", 22, again.levelIndex);
		assertFalse(again.finished);
		assertEquals(0, again.score + again.coins);
		// Each new level has its own result panel, shown again before its buttons are tapped.
		again.levelCompleteScene.showLevelComplete(again, again.camera, 22, 0, 1000, 0, 0, 0, 0);
		tap(centre[0] + 200, centre[1] - 372);
		run(500);
		level = (LevelScene) shown();
		assertEquals("next starts the next level", 23, level.levelIndex);
		level.levelCompleteScene.showLevelComplete(level, level.camera, 23, 0, 1000, 0, 0, 0, 0);
		tap(centre[0], centre[1] - 372);
		run(500);
		assertTrue("menu shows the level select", shown() instanceof LevelSelectScene);
		// (23 - 1) / 20 = 1.
		assertEquals("of the level's world", 1, GameContext.getInstance().selectedIndex);
	}
}
