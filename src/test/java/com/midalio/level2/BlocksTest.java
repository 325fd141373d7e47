/*
 * Plays level 1's blocks twice. First it teleports the player under each block with an upward
 * velocity. Then, on a fresh level, it uses only the HUD helpers, which covers walking over
 * joints, jumping from a run-up and riding the lift. Order matters within each half, since the
 * power level and the coins carry over.
 */
package com.midalio.level2;

import static org.junit.Assert.*;

import com.midalio.GameTest;

import java.util.HashSet;
import java.util.Set;

import org.andengineaa.c.b_2;
import org.junit.Test;

public class BlocksTest extends GameTest {
	LevelScene s;

	/** Puts the player just under the block at x (block centre y 208) moving up, then lets it land. */
	void bump(float x) {
		// Bodies use 32 pixels per unit, so x = 208 puts the body at 6.5; 168.5 sits just below
		// the block row.
		s.player.body.setTransform(x / 32, 168.5f / 32, 0);
		s.player.body.setLinearVelocity(0, 3);
		run(700);
	}

	/** Moves the player onto the newest item of the item layer. */
	void reach() {
		// Takes the last index, where the block just bumped placed its item.
		b_2 item = s.itemLayer.c(s.itemLayer.M() - 1);
		s.player.body.setTransform(item.z() / 32, item.A() / 32, 0);
		run(100);
	}

	@Test
	public void blocksPayOutAndBreak() {
		s = level(1);
		bump(208);
		assertEquals("coin block pays a coin", 1, s.coins);
		assertEquals(50, s.score);
		bump(208);
		// A coin block keeps paying for 3 s, then pays once more and is spent: 3 coins at 50 each
		// make 150.
		assertEquals("still paying within 3 s", 2, s.coins);
		run(2000);
		bump(208);
		assertEquals("one last coin after 3 s", 3, s.coins);
		assertEquals(150, s.score);
		bump(208);
		assertEquals("spent coin block pays nothing", 3, s.coins);

		bump(176);
		// A small player only bumps a brick, which stays in blockGrid; after the mushroom, the
		// same bump breaks it.
		assertEquals("small player only bumps a brick", 0, s.bricksBroken);
		assertNotNull(s.blockGrid[15][5]);

		bump(304);
		reach();
		assertEquals("mushroom grows the player", 1, s.player.powerLevel);
		bump(176);
		assertEquals("powered player breaks a brick", 1, s.bricksBroken);
		assertNull("broken brick leaves the grid", s.blockGrid[15][5]);

		bump(240);
		reach();
		assertTrue("star gives star power", s.player.hasStarPower());

		int coins = s.coins;
		bump(464);
		assertEquals("pickup block pays a coin", coins + 1, s.coins);
		bump(464);
		assertEquals("pickup block opens once", coins + 1, s.coins);

		b_2 hidden = null;
		for (int i = 0; i < s.M(); i++) {
			// Finds the hidden block among the level's children by its x of 656.
			if (s.c(i) instanceof ItemBlock && s.c(i).z() == 656) hidden = s.c(i);
		}
		assertFalse("item block hidden until hit", ((org.andengineaa.c.a_2) hidden).isVisible());
		bump(656);
		assertEquals("item block found", 1, s.hiddenBlocksFound);
		assertEquals(coins + 2, s.coins);
		assertTrue(((org.andengineaa.c.a_2) hidden).isVisible());
		bump(656);
		assertEquals("item block opens once", 1, s.hiddenBlocksFound);
		assertEquals(coins + 2, s.coins);

		// as a player plays, with the HUD alone: the grow, star, diamond and balloon blocks opened from
		// below, then their items taken on top of the row; first the question row walked from a run-up
		s = level(1);
		walkTo(110);
		jump(0, 370);
		assertTrue("landed on the question row, the player walks right past its joints",
				s.player.z() > 370 && s.player.A() > 224);
		for (float x = 720; x < 820; x += 32) {
			walkTo(x);
			jump(100, 0);
		}
		assertEquals("four hidden blocks found", 4, s.hiddenBlocksFound);
		walkTo(845);
		jump(250, 795);
		assertEquals("the diamond adds its points", 350, s.score);
		walkTo(816);
		hud(1120, true);
		hud(1120, false);
		run(700);
		// 246 is the row's top, and the player must end more than 170 above it.
		assertTrue("the balloon carries the player above a jump's reach", s.player.A() > 246 + 170);
		walkTo(752);
		jump(0, 0);
		assertTrue("the star gives star power", s.player.hasStarPower());
		walkTo(720);
		assertEquals("the grow item raises the power level", 1, s.player.powerLevel);

		// a shot that touches the player under star power dies instead
		walkTo(900);
		jump(0, 0);
		crossLift();
		Set<TimedEnemyProjectile> shots = new HashSet<>();
		hud(200, true);
		// Holding right walks into the cannon's shots. They are collected every frame because a
		// shot that hits leaves the item layer, so the loop stops once any collected shot has hit,
		// or after 300 frames.
		for (int t = 0; t < 300 && !shots.stream().anyMatch(shot -> shot.hit); t++) {
			run(16);
			for (int i = 0; i < s.itemLayer.M(); i++) {
				if (s.itemLayer.c(i) instanceof TimedEnemyProjectile) shots.add((TimedEnemyProjectile) s.itemLayer.c(i));
			}
		}
		assertTrue("a shot touching the player dies", shots.stream().anyMatch(shot -> shot.hit));
		assertFalse("and the player lives", s.player.dead);
	}
}
