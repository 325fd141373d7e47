// Stand-in for the engine's LoopEntityModifier: restarts its modifier forever.
package org.andengineaa.c.a;

public class i implements h {
    private final h modifier;

    public i(h modifier) {
        this.modifier = modifier;
    }

    public boolean onUpdate(float secondsElapsed, org.andengineaa.c.a_2 item) {
        if (modifier.onUpdate(secondsElapsed, item)) modifier.reset();
        return false;
    }

    public void reset() {
        modifier.reset();
    }
}
