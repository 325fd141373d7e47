// Stand-in for the engine's TimerHandler: calls back after a number of seconds, once or repeatedly.
package org.andengineaa.b.b.b;

public class b implements org.andengineaa.b.b.c {
    private final float seconds;
    private final boolean autoReset;
    private final a_2 callback;
    private float elapsed;
    private boolean fired;

    public b(float seconds, a_2 callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean autoReset, a_2 callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void a_(float secondsElapsed) {
        if (fired) return;
        elapsed += secondsElapsed;
        if (elapsed >= seconds) {
            // Fires at most once per update; the engine fires once per elapsed period.
            if (autoReset) elapsed -= seconds;
            else fired = true;
            callback.a(this);
        }
    }

    @Override
    public void h_() {
        elapsed = 0;
        fired = false;
    }
}
