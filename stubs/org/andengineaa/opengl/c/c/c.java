// Stand-in for the engine's TiledTextureRegion: an image cut into cols x rows tiles; b()/c() are one tile.
package org.andengineaa.opengl.c.c;

public class c extends b {
    public c(int imageWidth, int imageHeight, int cols, int rows) {
        super((float) imageWidth / cols, (float) imageHeight / rows);
    }
}
