// Stand-in for the engine's Texture: a sized texture loaded into and unloaded from its TextureManager.
package org.andengineaa.opengl.c;

public abstract class Texture {
    private final TextureManager manager;
    protected final int width, height;

    protected Texture(TextureManager manager, int width, int height) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    /** Load. */
    public void f() {
        // Only marks it loaded in the manager's set; nothing is uploaded to the GPU.
        manager.load(this);
    }

    /** Unload. */
    public void g() {
        manager.unload(this);
    }

    public boolean isLoaded() {
        return manager.isLoaded(this);
    }
}
