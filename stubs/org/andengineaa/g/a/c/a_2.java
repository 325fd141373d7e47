// Stand-in for the engine's Color (components 0..1).
package org.andengineaa.g.a.c;

public class a_2 {
    /** Black. */
    public static final a_2 b_3 = new a_2(0, 0, 0, 1);
    /** White. */
    public static final a_2 i = new a_2(1, 1, 1, 1);
    /**
     * Final here, while the engine's Color has setters for each component.
     */
    public final float red, green, blue, alpha;

    public a_2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
