// Stand-in for the engine's Engine: shown scene, update handlers and a fixed-step loop on the main looper.
package org.andengineaa.b;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Milliseconds between frames. */
    private static final long FRAME_MS = 16;
    public final org.andengineaa.opengl.c.TextureManager i = new org.andengineaa.opengl.c.TextureManager();
    private final org.andengineaa.opengl.d.e vertexBufferObjectManager = new org.andengineaa.opengl.d.e();
    private final org.andengineaa.a.c.SoundManager soundManager = new org.andengineaa.a.c.SoundManager();
    private final org.andengineaa.a.b.MusicManager musicManager = new org.andengineaa.a.b.MusicManager();
    private final org.andengineaa.b.a.b camera;
    private final List<org.andengineaa.b.b.c> updateHandlers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private org.andengineaa.c.c.e scene;
    private Handler handler;
    private boolean running;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            handler.postDelayed(this, FRAME_MS);
            // Always advances a fixed 1/60 s on the main looper, however long the frame took; the
            // engine measures real elapsed time on its own update thread.
            onUpdate(1 / 60f);
        }
    };

    public a_2(org.andengineaa.b.a.b camera) {
        this.camera = camera;
    }

    public org.andengineaa.opengl.d.e getVertexBufferObjectManager() { return vertexBufferObjectManager; }

    public org.andengineaa.b.a.b getCamera() { return camera; }

    public org.andengineaa.c.c.e getScene() { return scene; }

    /** Shows the scene. */
    public void a(org.andengineaa.c.c.e scene) { this.scene = scene; }

    public void a(org.andengineaa.b.b.c handler) { updateHandlers.add(handler); }

    public void b(org.andengineaa.b.b.c handler) { updateHandlers.remove(handler); }

    /** Runs the task at the start of the next update. */
    public void a(Runnable task) { pending.add(task); }

    public org.andengineaa.a.c.SoundManager c() { return soundManager; }

    public org.andengineaa.a.b.MusicManager d() { return musicManager; }

    public void start() {
        if (running) return;
        running = true;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(frame, FRAME_MS);
    }

    public void stop() {
        running = false;
        if (handler != null) handler.removeCallbacks(frame);
    }

    /** One step: queued tasks, update handlers, scene, camera chase and HUD. */
    public void onUpdate(float seconds) {
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) task.run();
        for (org.andengineaa.b.b.c u : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(u)) u.a_(seconds);
        }
        if (scene != null) scene.onEngineUpdate(seconds);
        camera.onUpdate(seconds);
    }

    /** Surface pixels (y down, surface = camera size) to HUD and scene coordinates; the HUD gets it first. */
    public boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX(), y = camera.getHeight() - event.getY();
        org.andengineaa.b.a.a.a_2 hud = camera.getHUD();
        if (hud != null && hud.onSceneTouch(new org.andengineaa.e.b.a_2(action, x, y))) return true;
        return scene != null
                && scene.onSceneTouch(new org.andengineaa.e.b.a_2(action, camera.getXMin() + x, camera.getYMin() + y));
    }
}
