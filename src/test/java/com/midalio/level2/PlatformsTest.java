/*
 * Checks level 1's moving pieces in the order the player reaches them. A FallingTrap must turn
 * from kinematic to dynamic once stood on and then drop. The five LiftPlatform children must keep
 * sinking, and one of them must be recycled to the top. A SwingingPlatform must tip under the
 * player but stay within a bounded angle. The helper all collects the children of one class in
 * child order, and each check starts from wherever the previous walk or jump left the player.
 */
package com.midalio.level2;

import static org.junit.Assert.*;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.midalio.GameTest;
import com.midalio.entity.LiftPlatform;
import com.midalio.entity.Player;
import com.midalio.entity.SwingingPlatform;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlatformsTest extends GameTest {
	@Test
	public void trapLiftAndSwingMove() {
		LevelScene s = level(1);
		Player p = s.player;
		FallingTrap trap = all(s, FallingTrap.class).get(0);
		assertEquals("trap waits for the player", BodyType.KinematicBody, trap.body.getType());
		float y = trap.A();
		walkTo(845);
		jump(300, 900);
		run(100);
		assertEquals("player on trap releases it", BodyType.DynamicBody, trap.body.getType());
		run(300);
		assertTrue("trap falls", trap.A() < y - 10);

		List<LiftPlatform> lifts = all(s, LiftPlatform.class);
		assertEquals(5, lifts.size());
		LiftPlatform top = null;
		// The loop takes up to 30 samples, 100 apart. Each lift must either drop by more than 5,
		// or, if its value rose, must have come from below -30, which marks it as the recycled
		// one. The loop stops after the first sample that finds a recycled lift.
		for (int i = 0; i < 30 && top == null; i++) {
			float[] before = new float[5];
			for (int k = 0; k < 5; k++) before[k] = lifts.get(k).A();
			run(100);
			for (int k = 0; k < 5; k++) {
				if (lifts.get(k).A() > before[k]) {
					assertTrue("recycled from below -50", before[k] < -30);
					top = lifts.get(k);
				} else {
					assertTrue("lift moves down", lifts.get(k).A() < before[k] - 5);
				}
			}
		}
		assertNotNull("a lift platform recycles", top);
		float highest = -1000;
		for (LiftPlatform lift : lifts) if (lift != top) highest = Math.max(highest, lift.A());
		// The recycled lift must sit 250 above the highest of the other four, within 10. For
		// example, if the others top out at 300, top must read between 540 and 560.
		assertEquals("recycled platform is one spacing above the last", highest + 250, top.A(), 10);

		crossLift();
		assertTrue("and reaches the far ground", p.isOnGround() && p.z() > 1088);

		SwingingPlatform swing = all(s, SwingingPlatform.class).get(0);
		jump(200, swing.z() + 30);
		assertTrue("a jump lands on the swing", p.isOnGround() && p.A() > swing.A());
		double max = 0;
		for (int i = 0; i < 30; i++) {
			run(100);
			// Box2D reports the angle in radians. The peak absolute value over the 30 samples is
			// what the two bounds below are checked against.
			max = Math.max(max, Math.abs(Math.toDegrees(swing.body.getAngle())));
		}
		assertTrue("player's weight tips the swing: " + max, max > 25);
		assertTrue("swing stays within its joint limits: " + max, max < 33);
		assertSame("level still running", s, shown());
	}

	private static <T> List<T> all(LevelScene s, Class<T> type) {
		List<T> found = new ArrayList<>();
		// isInstance also accepts subclasses. The results keep child order, which the get(0) calls
		// rely on.
		for (int i = 0; i < s.M(); i++) if (type.isInstance(s.c(i))) found.add(type.cast(s.c(i)));
		return found;
	}
}
