// Stand-in for the engine's BuildableBitmapTextureAtlas: a build packs the images added since the last build.
package org.andengineaa.opengl.c.a.a;

import java.util.ArrayList;

import org.andengineaa.opengl.c.TextureManager;
import org.andengineaa.opengl.c.f;

public class c extends a_2 {
    private final ArrayList<int[]> pending = new ArrayList<>();

    public c(TextureManager manager, int width, int height, f options) {
        super(manager, width, height, options);
    }

    @Override
    void add(int[] size) {
        images.add(size);
        pending.add(size);
    }

    /** Build: packs the pending images; they are dropped even when they don't fit. */
    public void a(org.andengineaa.opengl.c.a.b.a.b builder)
            throws org.andengineaa.opengl.c.a.b.a.b.a_2 {
        try {
            // The builder only checks that the images fit; it never assigns region positions,
            // unlike the engine's build.
            builder.pack(width, height, pending);
        } finally {
            pending.clear();
        }
    }
}
