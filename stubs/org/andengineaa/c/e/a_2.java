// Stand-in for the engine's AnimatedSprite: steps tiles by frame durations (ms), looping or once.
package org.andengineaa.c.e;

public class a_2 extends f {
    /** True while an animation runs; set false to stop it. */
    public boolean aF;
    private long[] frameDurations;
    private boolean looping;
    private a_3 animationListener;
    private float frameElapsed;
    private int runs;

    public a_2(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    /** Animates in a loop (listener may be null). */
    public void a(long[] durations, a_3 listener) {
        animate(durations, listener, true);
    }

    /** Animates once (listener may be null). */
    public void b(long[] durations, a_3 listener) {
        animate(durations, listener, false);
    }

    private void animate(long[] durations, a_3 listener, boolean loop) {
        frameDurations = durations;
        animationListener = listener;
        looping = loop;
        frameElapsed = 0;
        aM = 0;
        aF = true;
        int run = ++runs;
        if (listener != null) listener.a();
        if (run == runs) step(0);
    }

    /** Advances by ms; stops early when a listener restarts the animation. */
    private void step(float ms) {
        int run = runs;
        frameElapsed += ms;
        for (int n = 0; n <= frameDurations.length && run == runs && aF && aM >= 0 && aM < frameDurations.length
                && frameElapsed >= frameDurations[aM]; n++) {
            frameElapsed -= frameDurations[aM];
            if (aM + 1 < frameDurations.length) {
                aM++;
                if (animationListener != null) animationListener.a(aM);
            } else if (looping) {
                if (animationListener != null) animationListener.b();
                if (run == runs && aF) {
                    aM = 0;
                    if (animationListener != null) animationListener.a(0);
                }
            } else {
                aF = false;
                frameElapsed = 0;
                if (animationListener != null) animationListener.c();
            }
        }
    }

    @Override
    protected void a(float secondsElapsed) {
        if (aF) step(secondsElapsed * 1000);
        super.a(secondsElapsed);
    }

    /**
     * Callbacks get no sprite argument, and the frame callback gets only the new index. The
     * engine's listener also passes the sprite, the old frame and loop counts.
     */
    public interface a_3 {
        /** The animation started. */
        void a();

        /** The frame changed to frameIndex. */
        void a(int frameIndex);

        /** A loop ended. */
        void b();

        /** A once-animation ended. */
        void c();
    }
}
