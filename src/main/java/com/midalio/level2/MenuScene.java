/*
 * Builds the main menu, putting Play and Sound on menuChild rather than on the menu itself. The
 * sound settings take menuChild's place and are handed menuChild back. The static button helper is
 * shared with LevelSelectScene.
 */
package com.midalio.level2;

import android.view.KeyEvent;

import com.midalio.base.BaseScene;
import com.midalio.level.SoundSettingsScene;
import com.midalio.scene.GameContext;
import com.midalio.scene.SceneManager;

/**
 * The main menu. Its buttons live in a child menu scene, which the sound settings replace while open.
 */
public class MenuScene extends BaseScene {
	private org.andengineaa.c.c.b.a_2 menuChild;

	@Override
	public void init() {
		menuChild = new org.andengineaa.c.c.b.a_2();
		menuChild.aK = false;
		// Play at (600, 420) is where StartTest and GameLauncher tap it.
		button(menuChild, 600, 420, game.playButtonTexture, () -> SceneManager.getInstance().loadIntro(engine));
		button(menuChild, 600, 300, game.soundButtonTexture,
				() -> a(new SoundSettingsScene(vertexBufferObjectManager, this, menuChild)));
		a(menuChild);
	}

	/** Attaches to target a button that runs action when released, and registers it there. */
	static org.andengineaa.c.e.c button(org.andengineaa.c.c.e target, float x, float y,
			org.andengineaa.opengl.c.c.c region, final Runnable action) {
		org.andengineaa.c.e.c button = new org.andengineaa.c.e.c(x, y, region, GameContext.getInstance().vertexBufferObjectManager) {
			@Override
			public boolean a(org.andengineaa.e.b.a_2 touchEvent, float touchX, float touchY) {
				// The base touch handling runs first, then the action runs only when f() holds.
				// Otherwise, when e() holds, the click sound plays, and it is skipped if none is
				// loaded.
				super.a(touchEvent, touchX, touchY);
				if (touchEvent.f()) {
					action.run();
				} else if (touchEvent.e() && GameContext.getInstance().clickSound != null) {
					GameContext.getInstance().clickSound.e();
				}
				// Returning true claims every touch that reaches the button.
				return true;
			}
		};
		target.c(button);
		// The cast picks the a overload that takes org.andengineaa.c.c.d.
		target.a((org.andengineaa.c.c.d) button);
		return button;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public int getLayoutId() {
		return SceneManager.SceneType.ONE;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is left to the activity, which StartTest shows then finishes.
		return false;
	}
}
