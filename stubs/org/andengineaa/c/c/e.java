// Stand-in for the engine's Scene: root entity with touch areas and an optional child scene.
package org.andengineaa.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengineaa.c.a_2 {
    /** Binds the touch area that handled ACTION_DOWN, so it gets the following MOVE/UP events. */
    public boolean aL;
    /** Background enabled. */
    public boolean aK = true;
    private final List<d> touchAreas = new ArrayList<>();
    private e childScene;
    private d boundArea;

    public e() {}

    /** Registers a touch area (a null one is skipped). */
    public void a(d area) { touchAreas.add(area); }

    /** Unregisters a touch area. */
    public void b(d area) { touchAreas.remove(area); }

    public void a(e child) { childScene = child; }

    public e getChildScene() { return childScene; }

    public void l() { childScene = null; }

    public void p() { childScene = null; }

    public void o() {
        touchAreas.clear();
        boundArea = null;
    }

    /** Reset: drops the child scene and touch binding, restores visibility, scale, rotation and alpha. */
    public void q() {
        childScene = null;
        boundArea = null;
        b(true);
        g(1);
        c(0f);
        h(1);
    }

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        if (childScene != null) childScene.a(secondsElapsed);
    }

    /** Dispatches a touch (scene coordinates): bound area, child scene, then own areas newest first. */
    public boolean onSceneTouch(org.andengineaa.e.b.a_2 event) {
        d skip = null;
        if (event.e()) boundArea = null;
        else if (aL && boundArea != null) {
            skip = boundArea;
            if (event.f()) boundArea = null;
            if (send(skip, event)) return true;
        }
        if (childScene != null && childScene.onSceneTouch(event)) return true;
        List<d> areas = new ArrayList<>(touchAreas);
        for (int n = areas.size() - 1; n >= 0; n--) {
            d area = areas.get(n);
            if (area != null && area != skip && area.contains(event.a(), event.getY()) && send(area, event)) {
                if (aL && event.e()) boundArea = area;
                return true;
            }
        }
        return false;
    }

    private static boolean send(d area, org.andengineaa.e.b.a_2 event) {
        float x = event.a(), y = event.getY();
        if (area instanceof org.andengineaa.c.b_2) {
            org.andengineaa.c.b_2 entity = (org.andengineaa.c.b_2) area;
            float[] c = entity.getSceneCenterCoordinates();
            // Rotation and scale are ignored here; the engine inverts the area's full transform.
            x += entity.B() / 2 - c[0];
            y += entity.D() / 2 - c[1];
        }
        return area.a(event, x, y);
    }
}
