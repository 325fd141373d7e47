// Stand-in for the engine's ITextureAtlasBuilder: packs image sizes into an atlas.
package org.andengineaa.opengl.c.a.b.a;

import java.util.List;

public interface b {
    /** Throws a_2 when the images don't fit in width x height. */
    void pack(int width, int height, List<int[]> images) throws a_2;

    /** Stand-in for the engine's TextureAtlasBuilderException. */
    class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
