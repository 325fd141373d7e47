/*
 * Checks that leaving a level frees it. Loading the intro must leave the level's physics world
 * iterator empty, its scene with no children and the camera with no HUD. Pausing, stopping and
 * destroying the controller must empty the physics world and the children of the level that is
 * shown.
 */
package com.midalio.level2;

import static org.junit.Assert.*;

import com.midalio.GameTest;
import com.midalio.scene.SceneManager;

import org.junit.Test;

public class TeardownTest extends GameTest {
	@Test
	public void leavingALevelOrTheGameFreesIt() {
		tap(600, 420); // Play: the level select, as a player gets there
		run(500);
		LevelScene s = level(1);
		org.andengineaa.d.a.a.e world = s.physicsWorld;
		assertTrue(world.e().hasNext());
		SceneManager.getInstance().loadIntro(activity.k);
		run(500);
		assertFalse("leaving the level clears its world", world.e().hasNext());
		assertEquals("and disposes its scene", 0, s.M());
		assertNull("the camera's HUD goes with it", activity.k.getCamera().getHUD());

		s = level(2);
		world = s.physicsWorld;
		controller.pause().stop().destroy();
		assertFalse("closing the game clears the shown level's world", world.e().hasNext());
		assertEquals(0, s.M());
	}
}
