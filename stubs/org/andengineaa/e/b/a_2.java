// Stand-in for the engine's TouchEvent: an action (MotionEvent constants) at a point.
package org.andengineaa.e.b;

import android.view.MotionEvent;

public class a_2 {
    private final int action;
    private final float x, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public boolean e() { return action == MotionEvent.ACTION_DOWN; }

    public boolean f() { return action == MotionEvent.ACTION_UP; }

    public boolean g() { return action == MotionEvent.ACTION_MOVE; }

    public float a() { return x; }

    public float getY() { return y; }
}
