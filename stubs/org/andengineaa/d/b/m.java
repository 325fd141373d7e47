// Stand-in for the engine's TMXTileSet: its loaded image texture.
package org.andengineaa.d.b;

import org.andengineaa.opengl.c.Texture;

public class m {
    /** The tile set image. */
    public final Texture d;

    public m(Texture texture) {
        this.d = texture;
    }
}
