// Stand-in for the engine's duration-based entity modifier base: linear progress, start and finish callbacks.
package org.andengineaa.c.a;

abstract class TimedModifier implements h {
    private final float duration;
    private final h.a_2 listener;
    private float elapsed;
    private boolean started, finished;

    TimedModifier(float duration, h.a_2 listener) {
        this.duration = duration;
        this.listener = listener;
    }

    public boolean onUpdate(float secondsElapsed, org.andengineaa.c.a_2 item) {
        if (finished) return true;
        if (!started) {
            started = true;
            if (listener != null) listener.a(item);
        }
        elapsed = Math.min(duration, elapsed + secondsElapsed);
        apply(item, elapsed >= duration ? 1 : elapsed / duration);
        if (elapsed >= duration) {
            finished = true;
            if (listener != null) listener.a(this, item);
        }
        return finished;
    }

    public void reset() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** Sets the value for progress t (0..1, exactly 1 at the end). */
    void apply(org.andengineaa.c.a_2 item, float t) {}

    static float lerp(float from, float to, float t) {
        return t >= 1 ? to : from + (to - from) * t;
    }
}
