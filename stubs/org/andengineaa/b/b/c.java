// Stand-in for the engine's IUpdateHandler.
package org.andengineaa.b.b;

public interface c {
    /** Called every frame with the seconds elapsed. */
    void a_(float secondsElapsed);

    /** Resets the handler. */
    void h_();
}
