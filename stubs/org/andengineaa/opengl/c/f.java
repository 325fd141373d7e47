// Stand-in for the engine's TextureOptions: plain constants.
package org.andengineaa.opengl.c;

public final class f {
    /**
     * These carry no filter or wrap settings, unlike the engine's TextureOptions.
     */
    public static final f b = new f(), d = new f(), i = new f();

    private f() {
    }
}
