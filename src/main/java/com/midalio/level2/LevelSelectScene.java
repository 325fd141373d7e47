/*
 * Builds the level select once, in init, from the "levels" preferences of the world in
 * GameContext.selectedIndex. It lays out 20 buttons, a number label and stars per level, plus
 * world arrows, a back button and a reset button. The preferences are read only here, so a stored
 * change shows once the scene is built again, which changeWorld does through loadIntro.
 */
package com.midalio.level2;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.midalio.base.BaseScene;
import com.midalio.level.PauseScene;
import com.midalio.scene.SceneManager;

/**
 * The 20 levels of world GameContext.selectedIndex with their stars. A level opens once the one before it has a
 * result; a world after the first opens once "world_unlocked<world>" is stored (the boss before it writes it).
 */
public class LevelSelectScene extends BaseScene {

	@Override
	public void init() {
		// A negative selectedIndex is treated as world 0, which is always open.
		final int world = Math.max(game.selectedIndex, 0);
		SharedPreferences prefs = activity.getSharedPreferences("levels", 0);
		// Holds one "score,stars;" entry per level in order. split drops trailing empty strings,
		// so "500,2;300,3;" gives two entries, and "" gives a single empty entry that shows no
		// stars.
		String[] entries = prefs.getString("points" + world, "").split(";");
		boolean open = world == 0 || prefs.getBoolean("world_unlocked" + world, false);
		for (int i = 0; i < 20; i++) {
			// Levels are numbered across worlds from 1: world 1 at i = 1 is level 22.
			final int level = world * 20 + i + 1;
			// Five columns 180 apart and four rows 110 apart going down, so i = 7 sits at (600,
			// 430).
			float x = 240 + i % 5 * 180, y = 540 - i / 5 * 110;
			// Level i needs a non-empty entry at i - 1. With entries "500,2" and "300,3", levels 1
			// to 3 open, while level 4 (i = 3) fails the length check and is locked.
			if (open && (i == 0 || i - 1 < entries.length && entries[i - 1].length() > 0)) {
				MenuScene.button(this, x, y, game.blankButtonRegion, () -> SceneManager.getInstance().loadLevel(engine, level));
			} else {
				org.andengineaa.c.e.f locked = new org.andengineaa.c.e.f(x, y, game.blankButtonRegion, vertexBufferObjectManager);
				locked.aM = 2;
				c(locked);
			}
			c(new org.andengineaa.c.f.b_2(x, y, game.font, String.valueOf(level),
					new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.CENTER), vertexBufferObjectManager));
			if (i < entries.length && entries[i].length() > 0) {
				org.andengineaa.c.e.f stars = new org.andengineaa.c.e.f(x, y - 45, game.starsRegion, vertexBufferObjectManager);
				// The second comma field is the star count minus one here, so "760,2" puts 1 in
				// aM; LevelSelectTest reads it back as aM + 1.
				stars.aM = Integer.parseInt(entries[i].split(",")[1]) - 1;
				c(stars);
			}
		}
		if (world > 0) {
			MenuScene.button(this, 60, 352, game.changeArrowRegion, () -> changeWorld(world - 1));
		}
		// The forward arrow appears only below world 3, so worlds run 0 to 3, or 80 levels in all.
		if (world < 3) {
			MenuScene.button(this, 1140, 352, game.changeArrowRegion, () -> changeWorld(world + 1));
		}
		MenuScene.button(this, 80, 640, game.prevButtonRegion, () -> SceneManager.getInstance().returnToMenu(engine));
		MenuScene.button(this, 1120, 640, game.resetButtonRegion,
				() -> {
					// LevelSelectTest shows this question added last among the scene's children:
					// cancel closes it, and confirm clears the "levels" preferences and rebuilds
					// this scene.
					PauseScene pause = new PauseScene(vertexBufferObjectManager, this, this);
					pause.b(camera.m(), camera.n() + 80);
					c(pause);
				});
	}

	/**
	 * selectedIndex must be set before loadIntro, because the next level select reads it in its
	 * init.
	 */
	private void changeWorld(int world) {
		game.selectedIndex = world;
		SceneManager.getInstance().loadIntro(engine);
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public int getLayoutId() {
		return SceneManager.SceneType.TWO;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming back keeps the activity open and goes to the menu; other keys fall through.
		if (keyCode != KeyEvent.KEYCODE_BACK) return false;
		SceneManager.getInstance().returnToMenu(engine);
		return true;
	}
}
