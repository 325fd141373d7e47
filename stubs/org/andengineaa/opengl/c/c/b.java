// Stand-in for the engine's TextureRegion: a region of an atlas, sized from its image.
package org.andengineaa.opengl.c.c;

public class b {
    private final float width, height;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Width. */
    public float b() {
        return width;
    }

    /** Height. */
    public float c() {
        return height;
    }
}
