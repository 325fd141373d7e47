/*
 * Prints rather than asserts, so it passes whatever scene is shown. Each run(3000) idles three
 * seconds so pending scene loads finish before shown() is read.
 */
package com.midalio;

import org.junit.Test;

/** The README's start command: starts the game as Android does, lets the engine run, and prints the scene shown before and after tapping Play. */
public class GameLauncher extends GameTest {

	@Test
	public void launch() {
		run(3000);
		System.out.println("Shown scene: " + shown().getClass().getName());
		tap(600, 420); // Play
		run(3000);
		System.out.println("After tapping Play: " + shown().getClass().getName());
	}
}
