/*
 * Builds a settings overlay with a sound-effects slider, a music slider and a back button, all
 * added to one full-screen panel. Each slider's x position comes from the private
 * SharedPreferences file "sound" (keys sound_effects and sound_music) and is turned into a
 * fraction of a 400-unit track. That fraction is passed to the engine while dragging, and stored
 * on any touch event other than the two drag cases. The back button posts a Runnable to the engine
 * that calls previousScene.a(nextScene). GameContext must already hold the activity, engine and
 * textures, because the constructor reads them directly.
 */
package com.midalio.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.midalio.scene.GameContext;

import org.andengineaa.c.f.b_2;

public final class SoundSettingsScene extends org.andengineaa.c.c.e {

	private org.andengineaa.c.b.b panel;
	private b_2 sfxLabel, mfxLabel;
	
	private String valueText = "0";
	private float centerX;
	/**
	 * Every element's y is an offset from this value: effects track and slider at 680, music at
	 * 515, back button at 270, MFX label at 572 and SFX label at 736.
	 */
	private float centerY = 400;
	private org.andengineaa.c.c.b.a_2 nextScene;
	private org.andengineaa.c.e.c effectsSlider;
	private org.andengineaa.c.e.c musicSlider;
	SharedPreferences prefs;

	/**
	 * These initializers run before the constructor body, while centerX is still 0, so they give
	 * -200 and 200; the constructor recomputes both once centerX is known.
	 */
	int minX=(int) (centerX-200), maxX=(int)(centerX+200);


	public SoundSettingsScene(org.andengineaa.opengl.d.e vertexBufferObjectManager, final org.andengineaa.c.c.e previousScene, final org.andengineaa.c.c.b.a_2 nextScene) {
		this.nextScene = nextScene;
		 
		prefs = GameContext.getInstance().activity.getSharedPreferences("sound", Context.MODE_PRIVATE);
		
		aL = true;
		aK = false;
		float screenW = GameContext.getInstance().screenWidth;
		float screenH = GameContext.getInstance().screenHeight;
		centerX = screenW / 2;

		panel = new org.andengineaa.c.b.b(0, 0, screenW, screenH, vertexBufferObjectManager);
		panel.a(org.andengineaa.g.a.c.a_2.b_3);
		panel.h(0.5f);
		c(panel);
		final org.andengineaa.c.e.e effectsTrack = new org.andengineaa.c.e.e(centerX, centerY + 280, GameContext.getInstance().sliderTrackTexture, vertexBufferObjectManager);
		final org.andengineaa.c.e.e musicTrack = new org.andengineaa.c.e.e(centerX, centerY + 115, GameContext.getInstance().sliderTrackTexture, vertexBufferObjectManager);
		panel.c(effectsTrack);
		panel.c(musicTrack);

		final org.andengineaa.c.e.c backButton = new org.andengineaa.c.e.c(centerX, centerY - 130, GameContext.getInstance().buttonTexture, GameContext.getInstance().vertexBufferObjectManager) {
			@Override
			public boolean a(org.andengineaa.e.b.a_2 touchEvent, float touchAreaLocalX,
					float touchAreaLocalY) {
				super.a(touchEvent, touchAreaLocalX,
						touchAreaLocalY);

				// Only f() switches scenes, by posting a Runnable through engine.a. e() instead
				// calls touchButton.e() when touchButton is set, and every event returns true.
				if (touchEvent.f()) {
					GameContext.getInstance().engine.a(new Runnable() {
						@Override
						public void run() {
							previousScene.a(nextScene);
						}
					});
				} else if (touchEvent.e()) {
					if (GameContext.getInstance().touchButton != null)
						GameContext.getInstance().touchButton.e();
				}

				return true;
			}
		};
 

		// This must come after centerX is set: with the default 620-wide screen, centerX 310 gives
		// minX 110 and maxX 510, a 400-unit track.
		minX=(int) (centerX-200); maxX=(int)(centerX+200);


		// Knob x between minX and maxX maps to a volume of 0..1
		effectsSlider = new org.andengineaa.c.e.c(centerX - 200+prefs.getFloat("sound_effects", 1)*400, centerY + 280, GameContext.getInstance().sliderTexture, GameContext.getInstance().vertexBufferObjectManager) {
			// Per-slider flag, so a g() event moves the knob only after an e() event on the same
			// slider has set it.
			boolean dragging = false;

			@Override
			public boolean a(
					final org.andengineaa.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.e()) {
					dragging = true;
				} else if (pSceneTouchEvent.g()) {
					if (dragging&&z()>=minX&&z()<=maxX) {
						// The touch x minus 300 is clamped to the track. With minX 110 and maxX
						// 510, a touch at 660 gives 360 and a fraction (360-110)/400 = 0.625,
						// while a touch at 900 gives 600, which is clamped to 510 for a fraction
						// of 1.
						if(pSceneTouchEvent.a()-300<minX) b((float) minX);
						else if(pSceneTouchEvent.a()-300>maxX) b((float) maxX);
						else  b(pSceneTouchEvent.a()-300);
						GameContext.getInstance().engine.c().a((z()-minX)/400);
					}
				} else
				{ dragging=false;

				// Events that are neither e() nor g() end the drag and store the fraction;
				// commit() writes the preference synchronously before it returns.
				prefs.edit().putFloat("sound_effects", (z()-minX)/400).commit();
				}
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};


		musicSlider = new org.andengineaa.c.e.c(centerX - 200+prefs.getFloat("sound_music", 1)*400, centerY + 115, GameContext.getInstance().sliderTexture, GameContext.getInstance().vertexBufferObjectManager) {
			boolean dragging = false;

			@Override
			public boolean a(
					final org.andengineaa.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.e()) {
					dragging = true;
				} else if (pSceneTouchEvent.g()) {
					if (dragging&&z()>=minX&&z()<=maxX) {
						if(pSceneTouchEvent.a()-300<minX) b((float) minX);
						else if(pSceneTouchEvent.a()-300>maxX) b((float) maxX);
						else    b(pSceneTouchEvent.a()-300);
						// Same clamping as the effects slider, but the fraction goes to engine.d()
						// rather than engine.c().
						GameContext.getInstance().engine.d().a((z()-minX)/400);
					}


				} else
				{ dragging=false;
				prefs.edit().putFloat("sound_music", (z()-minX)/400).commit();
				} 
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		panel.c(effectsSlider);
		panel.c(musicSlider);  
		a((org.andengineaa.c.c.d) effectsSlider);
		a((org.andengineaa.c.c.d) musicSlider);
		panel.c(backButton);
		a((org.andengineaa.c.c.d) backButton);

		org.andengineaa.b.a.b camera = GameContext.getInstance().camera;

		// Passes b() the same x formula the sliders were built with. If no music value is stored,
		// the default here is 0.3 rather than 1, so the knob x is 110 + 0.3*400 = 230 on a
		// 620-wide screen.
		musicSlider.b(centerX - 200+prefs.getFloat("sound_music", 0.3f)*400);
		effectsSlider.b(centerX - 200+prefs.getFloat("sound_effects", 1)*400);

		previousScene.aL = true;
		camera.a((org.andengineaa.b.a.a.a_2) null);
		camera.p = null;

		mfxLabel = new b_2(centerX-160, centerY + 172, GameContext.getInstance().labelFont,
				"MFX", new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.LEFT), GameContext.getInstance().vertexBufferObjectManager);
		mfxLabel.g(0.55f);
		panel.c(mfxLabel);
		sfxLabel = new b_2(centerX-160, centerY + 336, GameContext.getInstance().labelFont,
				"SFX", new org.andengineaa.c.f.c(org.andengineaa.g.a.a.a_2.LEFT), GameContext.getInstance().vertexBufferObjectManager);
		sfxLabel.g(0.55f);
		panel.c(sfxLabel);



		b(camera.m(), camera.n() + 20);

	}
}
