/*
 * Base for game scenes. It copies the shared engine, camera, activity and buffer manager from the
 * GameContext singleton into fields, then lets each subclass build itself in init().
 */
package com.midalio.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.midalio.scene.GameContext;

import org.andengineaa.c.c.e;

public abstract class BaseScene extends e
{
	public GameContext game;
	public org.andengineaa.b.a_2 engine;
	public org.andengineaa.b.a.a_2 camera;
	public Activity activity;
	public org.andengineaa.opengl.d.e vertexBufferObjectManager;
	public BaseScene() {
		game = GameContext.getInstance();
		engine = game.engine;
		activity = game.activity;
		vertexBufferObjectManager = game.vertexBufferObjectManager;
		camera = game.camera;
		// init() runs inside this constructor, so subclass field initializers have not run yet
		// when it starts.
		init();
	}
	public BaseScene(byte b) {
		this();
	}
    public abstract void init();
    public abstract void onResume();
    public abstract void onDestroy();
    public abstract int getLayoutId();
    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
}
