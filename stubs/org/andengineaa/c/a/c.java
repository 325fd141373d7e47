// Stand-in for the engine's DelayModifier: waits, then calls its listener.
package org.andengineaa.c.a;

public class c extends TimedModifier {
    public c(float duration, h.a_2 listener) {
        super(duration, listener);
    }
}
