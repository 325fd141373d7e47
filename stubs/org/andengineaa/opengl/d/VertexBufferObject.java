// Stand-in for the engine's VertexBufferObject: knows only its manager.
package org.andengineaa.opengl.d;

public class VertexBufferObject {
    private final e manager;

    public VertexBufferObject(e manager) {
        this.manager = manager;
    }

    /** The manager. */
    public e f() {
        return manager;
    }
}
