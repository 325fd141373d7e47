// Stand-in for the engine's Rectangle: a sized entity.
package org.andengineaa.c.b;

public class b extends org.andengineaa.c.a_2 {
    public b(float x, float y, float w, float h, org.andengineaa.opengl.d.e vbom) {
        super(x, y);
        setSize(w, h);
    }
}
