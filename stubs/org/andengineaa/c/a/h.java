// Stand-in for the engine's IEntityModifier and its listener.
package org.andengineaa.c.a;

public interface h extends org.andengineaa.g.g.g {
    /** Advances the modifier on the entity; true once it has finished. */
    boolean onUpdate(float secondsElapsed, org.andengineaa.c.a_2 item);

    /** Rewinds the modifier so it runs again. */
    void reset();

    interface a_2 {
        /** The modifier started on item. */
        void a(Object item);

        /** The modifier finished on item. */
        void a(org.andengineaa.g.g.g modifier, Object item);
    }
}
