// Stand-in for the engine's ITimerCallback.
package org.andengineaa.b.b.b;

public interface a_2 {
    /** The timer's time has passed. */
    void a(b timer);
}
