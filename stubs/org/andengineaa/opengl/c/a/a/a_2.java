// Stand-in for the engine's BitmapTextureAtlas: tracks the images added, each placed at its top-left corner.
package org.andengineaa.opengl.c.a.a;

import java.util.ArrayList;

import org.andengineaa.opengl.c.TextureManager;
import org.andengineaa.opengl.c.Texture;
import org.andengineaa.opengl.c.f;

public class a_2 extends Texture {
    /** Width and height of each image added, in order. */
    final ArrayList<int[]> images = new ArrayList<>();

    public a_2(TextureManager manager, int width, int height, f options) {
        // The texture options are not kept, unlike the engine's textures.
        super(manager, width, height);
    }

    void add(int[] size) {
        if (size[0] > width || size[1] > height) {
            throw new IllegalArgumentException("image " + size[0] + "x" + size[1] + " exceeds the atlas");
        }
        images.add(size);
    }
}
