// Stand-in for the engine's IEntity: what the game, physics and camera code read through an entity reference.
package org.andengineaa.c;

public interface b_2 {
    /** Detaches this entity from its parent. */
    void N();

    /** Disposes this entity. */
    void V();

    /** Culling flag (drawing only, so no effect here). */
    void c(boolean culling);

    float z();

    float A();

    float B();

    float D();

    void b(float x, float y);

    /** Sets the rotation in degrees. */
    void c(float degrees);

    float[] getSceneCenterCoordinates();

    float getScaleX();

    float getScaleY();

    b_2 getParent();
}
