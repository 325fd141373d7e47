// Stand-in for the engine's ScaleModifier: scales the entity linearly.
package org.andengineaa.c.a;

public class o extends TimedModifier {
    private final float fromScale, toScale;

    public o(float duration, float fromScale, float toScale) {
        super(duration, null);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    void apply(org.andengineaa.c.a_2 item, float t) {
        item.g(lerp(fromScale, toScale, t));
    }
}
