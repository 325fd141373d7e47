// Stand-in for the engine's VertexBufferObjectManager: no buffers, only passed around.
package org.andengineaa.opengl.d;

public class e {
}
