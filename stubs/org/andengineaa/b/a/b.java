// Stand-in for the engine's Camera: a rectangle of the scene (y up) with optional bounds, a chased entity and a HUD.
package org.andengineaa.b.a;

public class b {
    /** Entity the camera centres on every frame, or null. */
    public org.andengineaa.c.b_2 p;
    private float xMin, yMin;
    private final float width, height;
    private boolean bounded;
    private float boundMinX, boundMaxX, boundMaxY;
    private org.andengineaa.b.a.a.a_2 hud;

    public b(float x, float y, float w, float h) {
        xMin = x;
        yMin = y;
        width = w;
        height = h;
    }

    public float m() { return xMin + width / 2; }

    public float n() { return yMin + height / 2; }

    /** Sets the centre, clamped to the bounds when they are set. */
    public void a(float centerX, float centerY) {
        // Clamping sits in this base camera; the engine's plain camera never clamps, only its
        // bound camera does.
        if (bounded) {
            centerX = clamp(centerX, boundMinX, boundMaxX, width);
            centerY = clamp(centerY, 0, boundMaxY, height);
        }
        xMin = centerX - width / 2;
        yMin = centerY - height / 2;
    }

    private static float clamp(float c, float min, float max, float size) {
        if (max - min <= size) return (min + max) / 2;
        return Math.max(min + size / 2, Math.min(max - size / 2, c));
    }

    /** Sets the bounds (minY 0) and keeps the camera inside them. */
    public void a(float minX, float maxX, float maxY) {
        bounded = true;
        boundMinX = minX;
        boundMaxX = maxX;
        boundMaxY = maxY;
        a(m(), n());
    }

    public void a(org.andengineaa.b.a.a.a_2 hud) { this.hud = hud; }

    public org.andengineaa.b.a.a.a_2 getHUD() { return hud; }

    public float getXMin() { return xMin; }

    public float getYMin() { return yMin; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    /** Per frame: follows the chased entity, then updates the HUD. */
    public void onUpdate(float secondsElapsed) {
        if (p != null) {
            float[] c = p.getSceneCenterCoordinates();
            a(c[0], c[1]);
        }
        if (hud != null) hud.onEngineUpdate(secondsElapsed);
    }
}
