// Stand-in for the engine's ITouchArea.
package org.andengineaa.c.c;

public interface d {
    /** Whether the scene point lies inside the area. */
    boolean contains(float x, float y);

    /** Handles a touch (local coordinates from the lower-left corner); true when handled. */
    boolean a(org.andengineaa.e.b.a_2 event, float localX, float localY);
}
