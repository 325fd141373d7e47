/*
 * Boots the game: onCreateCamera builds a 1200 by 704 camera, onCreateResources fills the shared
 * GameContext singleton with screen size, fonts, menu textures and sounds and applies the stored
 * volumes, and onCreateScene builds the menu and root scenes through SceneManager. After that the
 * activity only routes the back key, resume and destroy to whichever scene SceneManager holds as
 * current. The menuActive flag decides whether back closes the activity instead.
 */
package com.midalio;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.midalio.base.BaseScene;
import com.midalio.base.CookieConsentDialog;
import com.midalio.level2.MenuScene;
import com.midalio.level2.Screen;
import com.midalio.scene.GameContext;
import com.midalio.scene.SceneManager;

import java.io.IOException;

import org.andengineaa.opengl.c.a.a.b;
import org.andengineaa.opengl.c.a.a.c;
import org.andengineaa.opengl.c.f;
import org.andengineaa.ui.BaseGameActivity;

/**
 * The launcher activity: sets up the camera, GameContext, fonts, menu art and sounds, then shows the menu.
 */
public class GameActivity extends BaseGameActivity {
	/**
	 * Kept so onCreateResources can hand this same camera to GameContext.init, which relies on
	 * onCreateCamera having run first.
	 */
	private org.andengineaa.b.a.a_2 camera;
	/**
	 * Set true by onCreateScene; while true, back closes the activity instead of reaching the
	 * scene.
	 */
	private boolean menuActive;

	@Override
	protected org.andengineaa.b.a.a_2 onCreateCamera() {
		camera = new org.andengineaa.b.a.a_2(0, 0, 1200, 704);
		return camera;
	}

	@Override
	protected void onCreateResources() {
		GameContext ctx = GameContext.getInstance();
		// The same 1200 by 704 as the camera.
		ctx.screenWidth = 1200;
		ctx.screenHeight = 704;
		GameContext.init(k, this, camera, k.getVertexBufferObjectManager());
		ctx.apiClient = new GoogleApiClient(this);

		ctx.font = new org.andengineaa.opengl.a.a_2(k.i, 48);
		ctx.font.f();
		ctx.labelFont = new org.andengineaa.opengl.a.a_2(k.i, 48);
		ctx.labelFont.f();

		ctx.menuTexture = new c(k.i, 1024, 1024, f.b);
		b.a("gfx/menu/");
		ctx.buttonTexture = b.a(ctx.menuTexture, this, "back_button.png", 2, 1);
		ctx.playButtonTexture = b.a(ctx.menuTexture, this, "play_button.png", 2, 1);
		ctx.soundButtonTexture = b.a(ctx.menuTexture, this, "sound_button.png", 2, 1);
		ctx.sliderTexture = b.a(ctx.menuTexture, this, "slider.png", 2, 1);
		ctx.sliderTrackTexture = b.a(ctx.menuTexture, this, "slider_track.png");
		try {
			ctx.menuTexture.a(new org.andengineaa.opengl.c.a.b.a.a_2(1, 1));
			ctx.menuTexture.f();
		} catch (org.andengineaa.opengl.c.a.b.a.b.a_2 e) {
			org.andengineaa.g.d.a_2.b();
		}

		org.andengineaa.a.b.b.a("mfx/");
		org.andengineaa.a.c.b.a("mfx/");
		// One try block covers every load. If a file fails, the fields after it stay null, which
		// is why callers such as ItemBlock check each sound for null before playing it.
		try {
			// These two are loaded with k.d(), the object that later takes the sound_music volume.
			// The rest go through sound(), which uses k.c(), the one set from sound_effects.
			ctx.clickSound = org.andengineaa.a.b.b.a(k.d(), this, "click.mp3");
			ctx.coinSound = org.andengineaa.a.b.b.a(k.d(), this, "coin.mp3");
			ctx.touchButton = sound("touch.mp3");
			ctx.bumpSound = sound("bump.mp3");
			ctx.itemSound = sound("item.mp3");
			ctx.mushroomSound = sound("mushroom.mp3");
			ctx.balloonSound = sound("balloon.mp3");
			ctx.breakSound = sound("break.mp3");
			ctx.starSound = sound("star.mp3");
			ctx.alarmSound = sound("alarm.mp3");
			ctx.bossShockSound = sound("boss_shock.mp3");
			ctx.bossHitSound = sound("boss_hit.mp3");
			ctx.victorySound = sound("victory.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// the stored volumes, with the defaults that SoundSettingsScene places its knobs at
		SharedPreferences volumes = getSharedPreferences("sound", MODE_PRIVATE);
		k.c().a(volumes.getFloat("sound_effects", 1));
		k.d().a(volumes.getFloat("sound_music", 0.3f));
	}

	private org.andengineaa.a.c.a_2 sound(String file) throws IOException {
		return org.andengineaa.a.c.b.a(k.c(), this, file);
	}

	@Override
	protected org.andengineaa.c.c.e onCreateScene() {
		SceneManager manager = SceneManager.getInstance();
		manager.rootScene = new Screen();
		manager.menuScene = new MenuScene();
		// Set before the menu is shown, so back on the menu closes the activity.
		setMenuActive(true);
		new CookieConsentDialog(this);
		manager.setScene(manager.menuScene);
		return manager.menuScene;
	}

	public void setMenuActive(boolean active) {
		menuActive = active;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && menuActive) {
			finish();
			return true;
		}
		// Any other key, or back outside the menu, goes to the current scene; with no scene the
		// key is reported unhandled.
		BaseScene scene = SceneManager.getInstance().currentScene;
		return scene != null && scene.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BaseScene scene = SceneManager.getInstance().currentScene;
		if (scene != null) scene.onResume();
	}

	@Override
	protected void onDestroy() {
		// The scene's onDestroy runs before super.onDestroy, while onResume does the reverse and
		// calls super first.
		BaseScene scene = SceneManager.getInstance().currentScene;
		if (scene != null) scene.onDestroy();
		super.onDestroy();
	}
}
