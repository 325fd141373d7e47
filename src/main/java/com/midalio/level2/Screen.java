/*
 * An empty scene that SceneManager shows while it builds the next one. reset() must run before it
 * is shown again.
 */
package com.midalio.level2;

import android.view.KeyEvent;

import com.midalio.base.BaseScene;
import com.midalio.scene.SceneManager;

/**
 * The loading screen, shown while SceneManager builds the next scene.
 */
public class Screen extends BaseScene {

	/** Detaches what a previous visit left on this scene. */
	public void reset() {
		p();
		O();
	}

	@Override
	public void init() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public int getLayoutId() {
		return SceneManager.SceneType.FIVE;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
