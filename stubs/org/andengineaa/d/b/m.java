// Stand-in for the engine's TMXTileSet: a name and its loaded image texture.
package org.andengineaa.d.b;

import org.andengineaa.opengl.c.Texture;

public class m {
    public final String name;
    /** The tile set image. */
    public final Texture d;

    public m(String name, Texture texture) {
        this.name = name;
        this.d = texture;
    }
}
