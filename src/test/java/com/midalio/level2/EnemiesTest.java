/*
 * Checks cannon shots and bosses through positions set directly and HUD shots. shotAt polls the
 * item layer for new TimedEnemyProjectile instances, and shoot presses the HUD fire button at x
 * 1000. The bosses of levels 10, 70 and 90 are each beaten by firing until the level finishes.
 */
package com.midalio.level2;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.google.android.gms.games.Games;
import com.midalio.GameTest;
import com.midalio.entity.Player;
import com.midalio.scene.GameContext;

import org.junit.Test;

public class EnemiesTest extends GameTest {
	LevelScene s;

	/** Stands the player at x and waits for a cannon shot other than previous to join the item layer. */
	TimedEnemyProjectile shotAt(float x, TimedEnemyProjectile previous) {
		s.player.body.setTransform(x / 32, 120f / 32, 0);
		// Polls 30 times at 100 ms, giving up after 3 s with null.
		for (int t = 0; t < 30; t++) {
			run(100);
			for (int i = 0; i < s.itemLayer.M(); i++) {
				// Skipping previous makes a second call wait for a new shot rather than return the
				// same one.
				if (s.itemLayer.c(i) instanceof TimedEnemyProjectile && s.itemLayer.c(i) != previous) return (TimedEnemyProjectile) s.itemLayer.c(i);
			}
		}
		return null;
	}

	void shoot() {
		touchHud(MotionEvent.ACTION_DOWN, 1000, 60);
		touchHud(MotionEvent.ACTION_UP, 1000, 60);
		run(100);
	}

	@Test
	public void enemiesShotsAndBoss() {
		s = level(1);
		TimedEnemyProjectile first = shotAt(1300, null);
		assertNotNull("cannon on screen fires a shot", first);
		assertNotNull("and fires again after each animation run", shotAt(1300, first));
		for (int t = 0; t < 40 && !s.player.dead; t++) run(100);
		// Standing at 1300 without firing, a shot reaches the player within 4 s.
		assertTrue("shot touching the player kills it", s.player.dead);
		run(1000);
		// Death rebuilds the level, so s must be read again from shown().
		assertNotSame("level restarts", s, shown());

		s = (LevelScene) shown();
		TimedEnemyProjectile shot = shotAt(1300, null);
		shoot();
		for (int t = 0; t < 20 && !shot.hit; t++) run(100);
		assertTrue("bullet kills the shot", shot.hit);
		// A shot hit by a bullet leaves the scene and spares the player.
		assertNull(shot.getParent());
		assertFalse(s.player.dead);

		s = level(10);
		s.player.body.setTransform(1200f / 32, 120f / 32, 0);
		for (int t = 0; t < 100 && !s.finished; t++) shoot();
		assertTrue("bullets beat the boss", s.bossDefeated);
		assertFalse(s.player.dead);
		// Beating level 10's boss stores world 1's unlock that LevelSelectScene checks.
		assertTrue(activity.getSharedPreferences("levels", 0).getBoolean("world_unlocked1", false));
		assertEquals("7000 for the boss plus the 500 bonus", 7500, s.score);
		assertSame("level complete shown", s, s.levelCompleteScene.getParent());

		GameContext.getInstance().apiClient.setConnected(true);
		beatBoss(70);
		assertTrue("the 7th boss reports its achievement in world 4",
				Games.Achievements.calls.contains("achievement_7th_boss_killed"));
		// Level 90 lies past the 80 levels the select lists, yet its boss still finishes the
		// level.
		assertTrue("a boss past the 8th, reached by next, ends its level", beatBoss(90).finished);
	}

	LevelScene beatBoss(int level) {
		s = level(level);
		// Ammo is refilled so up to 100 shots are available.
		s.bulletCount = Player.FULL_AMMO;
		s.player.body.setTransform(1200f / 32, 120f / 32, 0);
		for (int t = 0; t < 100 && !s.finished; t++) shoot();
		return s;
	}
}
