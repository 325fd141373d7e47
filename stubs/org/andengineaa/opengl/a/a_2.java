// Stand-in for the engine's Font: a size and a texture to load.
package org.andengineaa.opengl.a;

import org.andengineaa.opengl.c.TextureManager;

public class a_2 {
    private final float size;
    private final org.andengineaa.opengl.c.a.a.a_2 texture;

    public a_2(TextureManager manager, float size) {
        this.size = size;
        texture = new org.andengineaa.opengl.c.a.a.a_2(manager, 256, 256, org.andengineaa.opengl.c.f.b);
    }

    /** Load. */
    public void f() {
        texture.f();
    }

    public float getSize() {
        return size;
    }
}
