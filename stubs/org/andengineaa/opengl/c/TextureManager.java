// Stand-in for the engine's TextureManager: tracks which textures are loaded.
package org.andengineaa.opengl.c;

import java.util.HashSet;

public class TextureManager {
    private final HashSet<Texture> loaded = new HashSet<>();

    public boolean isLoaded(Texture texture) {
        return loaded.contains(texture);
    }

    void load(Texture texture) {
        loaded.add(texture);
    }

    void unload(Texture texture) {
        loaded.remove(texture);
    }
}
