/*
 * Full-screen overlay with a confirm and a cancel button, both registered on the scene passed in.
 * Confirm erases every saved level record in the "levels" preferences, disposes that scene and
 * loads the intro. Cancel, through a Runnable given to the engine, removes the overlay and both
 * buttons from that scene and then calls parentScene.c(0.0f).
 */
package com.midalio.level;

import com.midalio.scene.GameContext;
import com.midalio.scene.SceneManager;

public final class PauseScene extends org.andengineaa.c.b.b
{
    private String scoreText;
    private org.andengineaa.c.a_2 parentScene;
    private float halfWidth;
    private float halfHeight;
    
    public PauseScene(final org.andengineaa.opengl.d.e vertexBufferObject, final org.andengineaa.c.c.e scene, final org.andengineaa.c.a_2 parentScene)
    {
        // Covers the whole screen, as does the background child added below.
        super(0.0f, 0.0f, GameContext.getInstance().screenWidth, GameContext.getInstance().screenHeight, vertexBufferObject);
        this.scoreText = "0";
        this.a(org.andengineaa.g.a.c.a_2.i);
        final GameContext instance = GameContext.getInstance();
        final float screenWidth = instance.screenWidth;
        final float screenHeight = instance.screenHeight;
        this.halfWidth = screenWidth / 2.0f;
        this.halfHeight = screenHeight / 2.0f;
        final org.andengineaa.c.b.b background = new org.andengineaa.c.b.b(this.B() / 2.0f, this.D() / 2.0f, screenWidth, screenHeight, vertexBufferObject);
        background.a(org.andengineaa.g.a.c.a_2.b_3);
        background.h(0.5f);
        this.c(background);
        // Kept for the cancel path, which calls c(0.0f) on it after the overlay and buttons are
        // removed.
        this.parentScene = parentScene;
        final GameContext context = GameContext.getInstance();
        final org.andengineaa.opengl.d.e vertexBufferObjectManager = context.vertexBufferObjectManager;
        // Confirm and cancel sit 120 units right and left of the horizontal centre, 400 units
        // below the vertical centre.
        final org.andengineaa.c.e.c confirmButton = new org.andengineaa.c.e.c(this.halfWidth + 120.0f, this.halfHeight - 400.0f, context.okButtonTexture, vertexBufferObjectManager) {
            boolean pressed = false;
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                // Acts on the first f() event, with no pressed flag, unlike the buttons in
                // LevelCompleteScene. clear() removes every key in "levels", which holds all the
                // per-world score records that LevelCompleteScene reads and writes.
                if (touchEvent.f()) {
                    GameContext.getInstance().activity.getSharedPreferences("levels", 0).edit().clear().commit();
                    GameContext.getInstance().disposeScene(scene);
                    SceneManager.getInstance().loadIntro(context.engine);
                }
                else if (touchEvent.e() && GameContext.getInstance().clickSound != null) {
                    GameContext.getInstance().clickSound.e();
                }
                return true;
            }
        };
        final org.andengineaa.c.e.c cancelButton = new org.andengineaa.c.e.c(this.halfWidth - 120.0f, this.halfHeight - 400.0f, context.cancelButtonTexture, vertexBufferObjectManager) {
            @Override
			public final boolean a(final org.andengineaa.e.b.a_2 touchEvent, final float touchX, final float touchY) {
                super.a(touchEvent, touchX, touchY);
                if (touchEvent.f()) {
                    // This overlay and both buttons' touch areas are removed from the scene inside
                    // the Runnable handed to the engine, not directly in the touch handler.
                    final org.andengineaa.c.c.d cancel = this;
                    context.engine.a(new Runnable() {
                        @Override
						public final void run() {
                            scene.d(PauseScene.this);
                            scene.b(confirmButton);
                            scene.b(cancel);
                            // Runs last, only after the overlay and both buttons have been removed
                            // from the scene.
                            PauseScene.this.parentScene.c(0.0f);
                        }
                    });
                }
                else if (touchEvent.e() && GameContext.getInstance().clickSound != null) {
                    GameContext.getInstance().clickSound.e();
                }
                return true;
            }
        };
        this.c(confirmButton);
        this.c(cancelButton);
        // Buttons are registered on the scene passed in, not on this overlay; the cancel handler
        // removes the overlay and unregisters them from that same scene.
        scene.a((org.andengineaa.c.c.d)confirmButton);
        scene.a((org.andengineaa.c.c.d)cancelButton);
    }
}
