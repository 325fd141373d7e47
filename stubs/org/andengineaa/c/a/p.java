// Stand-in for the engine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengineaa.c.a;

public class p implements h {
    private final h[] modifiers;
    private int index;

    public p(h... modifiers) {
        this.modifiers = modifiers;
    }

    public boolean onUpdate(float secondsElapsed, org.andengineaa.c.a_2 item) {
        while (index < modifiers.length && modifiers[index].onUpdate(secondsElapsed, item)) {
            index++;
            // Leftover time dropped; the engine passes it to the next.
            secondsElapsed = 0;
        }
        return index >= modifiers.length;
    }

    public void reset() {
        index = 0;
        for (h m : modifiers) m.reset();
    }
}
