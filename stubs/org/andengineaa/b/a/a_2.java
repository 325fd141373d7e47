// Stand-in for the engine's bound camera used by the game.
package org.andengineaa.b.a;

public class a_2 extends b {
    public a_2(float x, float y, float w, float h) {
        super(x, y, w, h);
    }
}
