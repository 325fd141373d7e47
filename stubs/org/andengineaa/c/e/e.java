// Stand-in for the engine's Sprite: an entity sized by its texture region.
package org.andengineaa.c.e;

public class e extends org.andengineaa.c.a_2 {
    private final org.andengineaa.opengl.d.e vbom;

    public e(float x, float y, org.andengineaa.opengl.c.c.b region, org.andengineaa.opengl.d.e vbom) {
        super(x, y);
        setSize(region.b(), region.c());
        this.vbom = vbom;
    }

    /** The vertex buffer object (its f() gives the manager). */
    public org.andengineaa.opengl.d.VertexBufferObject j_() {
        return new org.andengineaa.opengl.d.VertexBufferObject(vbom);
    }

    /** Culling/blending setup: drawing only, so nothing to do. */
    public void v() {}

    /** Drawing-only setup: nothing to do. */
    public void J() {}
}
