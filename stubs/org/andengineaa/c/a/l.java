// Stand-in for the engine's MoveYModifier: moves the entity's y linearly.
package org.andengineaa.c.a;

public class l extends TimedModifier {
    private final float fromY, toY;

    public l(float duration, float fromY, float toY) {
        this(duration, fromY, toY, null);
    }

    public l(float duration, float fromY, float toY, h.a_2 listener) {
        super(duration, listener);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    void apply(org.andengineaa.c.a_2 item, float t) {
        item.setY(lerp(fromY, toY, t));
    }
}
