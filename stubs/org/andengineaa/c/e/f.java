// Stand-in for the engine's TiledSprite: a sprite showing one tile of a tiled region.
package org.andengineaa.c.e;

public class f extends e {
    /** Current tile index. */
    public int aM;

    public f(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }
}
