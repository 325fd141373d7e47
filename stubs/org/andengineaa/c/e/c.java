// Stand-in for the engine's ButtonSprite: tile 1 while pressed, tile 0 otherwise.
package org.andengineaa.c.e;

public class c extends f implements org.andengineaa.c.c.d {
    public c(float x, float y, org.andengineaa.opengl.c.c.c region, org.andengineaa.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    @Override
    public boolean a(org.andengineaa.e.b.a_2 event, float localX, float localY) {
        // Only the tile index changes here. The engine's ButtonSprite also has a disabled state
        // and calls its click listener on release, which this stub never does.
        if (event.e()) aM = 1;
        else if (event.f()) aM = 0;
        return true;
    }
}
