// Stand-in for the engine's BaseGameActivity: creates the engine, calls the game's hooks and forwards touches.
package org.andengineaa.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity {
    /** The engine. */
    public org.andengineaa.b.a_2 k;

    protected abstract org.andengineaa.b.a.a_2 onCreateCamera();

    protected abstract void onCreateResources();

    protected abstract org.andengineaa.c.c.e onCreateScene();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k = new org.andengineaa.b.a_2(onCreateCamera());
        View surface = new View(this);
        surface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                k.onTouch(event);
                return true;
            }
        });
        setContentView(surface);
        // Resources and scene are made here one after the other without callbacks, whereas the
        // engine's activity passes callbacks and adds a populate step.
        onCreateResources();
        k.a(onCreateScene());
        k.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        k.start();
    }

    @Override
    protected void onPause() {
        k.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        k.stop();
        super.onDestroy();
    }
}
