// Stand-in for the engine's Entity: a scene-tree node (centre position, y up) updated every frame; draws nothing.
package org.andengineaa.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements b_2 {
    private float posX, posY, sizeW, sizeH, scaleX = 1, scaleY = 1, alphaValue = 1, rotationDeg;
    private boolean shown = true;
    private org.andengineaa.g.a.c.a_2 tint = org.andengineaa.g.a.c.a_2.i;
    private a_2 parentEntity;
    private final List<a_2> childList = new ArrayList<>();
    private final List<org.andengineaa.b.b.c> updateHandlers = new ArrayList<>();
    private final List<org.andengineaa.c.a.h> entityModifiers = new ArrayList<>();

    public a_2() {}

    public a_2(float x, float y) {
        posX = x;
        posY = y;
    }

    protected void setSize(float w, float h) {
        sizeW = w;
        sizeH = h;
    }

    public float z() { return posX; }

    public float A() { return posY; }

    public float B() { return sizeW; }

    public float D() { return sizeH; }

    public void b(float x) { posX = x; }

    public void setY(float y) { posY = y; }

    public void b(float x, float y) {
        posX = x;
        posY = y;
    }

    public void b(boolean visible) { shown = visible; }

    public boolean isVisible() { return shown; }

    public void c(boolean culling) {}

    public void c(float degrees) { rotationDeg = degrees; }

    public void e(float s) { scaleX = s; }

    public void f(float s) { scaleY = s; }

    public void g(float s) {
        scaleX = s;
        scaleY = s;
    }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }

    public void h(float alpha) { alphaValue = alpha; }

    public void a(org.andengineaa.g.a.c.a_2 color) { tint = color; }

    public b_2 getParent() { return parentEntity; }

    /** Attaches a child (taken from its previous parent, if any). */
    public void c(b_2 child) {
        a_2 e = (a_2) child;
        // A child that has a parent is moved here; the engine's attach throws
        // IllegalStateException instead.
        if (e.parentEntity != null) e.parentEntity.d(e);
        e.parentEntity = this;
        childList.add(e);
    }

    public b_2 c(int index) { return childList.get(index); }

    public int M() { return childList.size(); }

    public boolean d(b_2 child) {
        if (!childList.remove(child)) return false;
        ((a_2) child).parentEntity = null;
        return true;
    }

    public void N() {
        if (parentEntity != null) parentEntity.d(this);
    }

    public void O() {
        for (a_2 e : childList) e.parentEntity = null;
        childList.clear();
    }

    public void Q() { updateHandlers.clear(); }

    public void R() { entityModifiers.clear(); }

    /** Dispose: stops the entity's own handlers and modifiers. */
    public void V() {
        Q();
        R();
    }

    public void a(org.andengineaa.c.a.h modifier) { entityModifiers.add(modifier); }

    public void a(org.andengineaa.b.b.c handler) { updateHandlers.add(handler); }

    /** Centre in scene coordinates: each parent adds its lower-left corner. */
    public float[] getSceneCenterCoordinates() {
        float x = posX, y = posY;
        // Parents' rotation and scale are ignored; the engine applies each parent's full
        // transform.
        for (a_2 p = parentEntity; p != null; p = p.parentEntity) {
            x += p.posX - p.sizeW / 2;
            y += p.posY - p.sizeH / 2;
        }
        return new float[]{x, y};
    }

    /** Whether the scene point lies inside the scaled bounds. */
    public boolean contains(float x, float y) {
        float[] c = getSceneCenterCoordinates();
        // Axis-aligned and rotation-blind, unlike the engine, which tests the transformed shape.
        return Math.abs(x - c[0]) * 2 <= sizeW * Math.abs(scaleX) && Math.abs(y - c[1]) * 2 <= sizeH * Math.abs(scaleY);
    }

    /** Overlap of the scaled bounds in scene coordinates. */
    public boolean a(b_2 other) {
        float[] c = getSceneCenterCoordinates(), o = other.getSceneCenterCoordinates();
        return Math.abs(c[0] - o[0]) * 2 <= sizeW * Math.abs(scaleX) + other.B() * Math.abs(other.getScaleX())
                && Math.abs(c[1] - o[1]) * 2 <= sizeH * Math.abs(scaleY) + other.D() * Math.abs(other.getScaleY());
    }

    /** True when the entity lies entirely outside the camera. */
    public boolean a(org.andengineaa.b.a.b camera) {
        float[] c = getSceneCenterCoordinates();
        float hw = sizeW * Math.abs(scaleX) / 2, hh = sizeH * Math.abs(scaleY) / 2;
        return c[0] + hw < camera.getXMin() || c[0] - hw > camera.getXMin() + camera.getWidth()
                || c[1] + hh < camera.getYMin() || c[1] - hh > camera.getYMin() + camera.getHeight();
    }

    /** Per-frame step: update handlers, modifiers (finished ones removed), then children. */
    protected void a(float secondsElapsed) {
        for (org.andengineaa.b.b.c u : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(u)) u.a_(secondsElapsed);
        }
        for (org.andengineaa.c.a.h m : new ArrayList<>(entityModifiers)) {
            if (entityModifiers.contains(m) && m.onUpdate(secondsElapsed, this)) entityModifiers.remove(m);
        }
        for (a_2 e : new ArrayList<>(childList)) {
            if (e.parentEntity == this) e.a(secondsElapsed);
        }
    }

    /** Runs one frame of this entity (called by the engine). */
    public final void onEngineUpdate(float secondsElapsed) { a(secondsElapsed); }
}
