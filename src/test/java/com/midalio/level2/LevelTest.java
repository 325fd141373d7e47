/*
 * Drives levels through one long scenario whose steps build on one another. Level 10 must hold a
 * BossDefeatSprite child, and level 1 must have filled blockGrid cells. Level 1 is then steered
 * with HUD touches, dropped below the map so that a new LevelScene replaces it, and placed at x
 * 2100, y 120 so that walking right finishes it and stores a result in the levels preferences.
 * assertLoaded compares the first child with the first GameContext sprite region and waits for the
 * player to settle.
 */
package com.midalio.level2;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;

import com.midalio.GameTest;
import com.midalio.entity.Player;
import com.midalio.scene.GameContext;

import org.junit.Test;

public class LevelTest extends GameTest {
	@Test
	public void levelLoadsPlaysRestartsAndFinishes() {
		LevelScene boss = level(10);
		assertLoaded(boss);
		boolean hasBoss = false;
		for (int i = 0; i < boss.M(); i++) hasBoss |= boss.c(i) instanceof BossDefeatSprite;
		assertTrue("boss map builds the boss", hasBoss);

		LevelScene s = level(1);
		assertLoaded(s);
		assertNotNull("brick in blockGrid", s.blockGrid[15][5]);
		assertNotNull("coin block in blockGrid", s.blockGrid[15][6]);
		Player p = s.player;
		float x = p.z();
		touchHud(ACTION_DOWN, 200, 60);
		run(500);
		touchHud(ACTION_UP, 200, 60);
		assertTrue("right button moves right", p.z() > x + 50);
		run(300);
		float y = p.A();
		touchHud(ACTION_DOWN, 1120, 60);
		touchHud(ACTION_UP, 1120, 60);
		run(200);
		assertTrue("jump button moves up", p.A() > y + 30);
		run(1000);

		// setTransform takes body units. The test converts pixels to units by dividing by 32, so
		// -2 is 64 pixels below zero, under the ground edge at 98 that assertLoaded expects. The
		// run that follows gives the death and the restart time to happen before shown() is read.
		p.body.setTransform(p.body.getPosition().x, -2, 0);
		run(1000);
		assertTrue("fallen player is dead", p.dead);
		LevelScene again = (LevelScene) shown();
		assertNotSame("level restarted", s, again);
		assertEquals(1, again.levelIndex);

		again.player.body.setTransform(2100 / 32f, 120 / 32f, 0);
		touchHud(ACTION_DOWN, 200, 60);
		run(500);
		assertTrue("flag finishes the level", again.finished);
		assertSame("level complete shown", again, again.levelCompleteScene.getParent());
		String points = activity.getSharedPreferences("levels", 0).getString("points0", "");
		// matches covers the whole stored string, and the pattern is built from the score's text.
		// The value must be exactly that score, a comma, one digit from 1 to 3 and a semicolon,
		// for example "1200,3;" for a score of 1200.
		assertTrue("result stored: " + points, points.matches(again.score + ",[123];"));
	}

	private void assertLoaded(LevelScene s) {
		org.andengineaa.opengl.c.c.b region = GameContext.getInstance().sprites.get(0);
		org.andengineaa.c.b_2 background = s.c(0);
		assertEquals("background sprite", org.andengineaa.c.e.e.class, background.getClass());
		assertEquals(region.b(), background.B(), 0);
		assertEquals("background fills the map height", 704, region.c() * background.getScaleY(), 0.1);
		run(300);
		float y = s.player.A();
		run(300);
		assertTrue("player on ground", s.player.isOnGround());
		// The first sample is taken 300 after the start and must be 120 within 1.5. The sample
		// taken 300 later may differ from it by at most 0.5.
		assertEquals("player stands on the ground edge", 98 + 22, y, 1.5);
		assertEquals("player stays", y, s.player.A(), 0.5);
	}
}
