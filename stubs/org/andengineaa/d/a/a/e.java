// Stand-in for the engine's PhysicsWorld: a real Box2D World stepped at 1/60 s, then its connectors.
package org.andengineaa.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class e implements org.andengineaa.b.b.c {
    private static final float STEP = 1 / 60f;
    private final World world;
    private final ArrayList<b> connectors = new ArrayList<>();
    private float pending;
    private boolean disposed;

    public e(Vector2 gravity, boolean allowSleep) {
        world = new World(gravity, allowSleep);
    }

    /** The Box2D world; throws once disposed. */
    public World getWorld() {
        if (disposed) {
            throw new IllegalStateException("physics world disposed");
        }
        return world;
    }

    /** Steps the world in fixed 1/60 s steps, then moves the connected entities. */
    @Override
    public void a_(float seconds) {
        if (disposed) {
            return;
        }
        // Time builds up and is spent in fixed 1/60 s steps: 0.05 s gives three steps and leaves
        // about 0. The engine's PhysicsWorld instead steps once by the elapsed time.
        pending += seconds;
        while (pending >= STEP - 1e-6f) {
            world.step(STEP, 8, 3);
            pending -= STEP;
        }
        for (b connector : new ArrayList<>(connectors)) {
            connector.update();
        }
    }

    @Override
    public void h_() {
        pending = 0;
    }

    public void a(b connector) {
        connectors.add(connector);
    }

    public void a(JointDef def) {
        getWorld().createJoint(def);
    }

    /** Destroys the body and drops its connectors. */
    public void a(Body body) {
        for (b connector : new ArrayList<>(connectors)) {
            if (connector.body == body) {
                connectors.remove(connector);
            }
        }
        world.destroyBody(body);
    }

    /** The bodies, over a copy, so they can be destroyed while iterating. */
    public Iterator<Body> e() {
        if (disposed) {
            return Collections.emptyIterator();
        }
        ArrayList<Body> copy = new ArrayList<>();
        for (Body body : bodies()) {
            copy.add(body);
        }
        return copy.iterator();
    }

    private Array<Body> bodies() {
        Array<Body> bodies = new Array<>();
        world.getBodies(bodies);
        return bodies;
    }

    public void c() {
        if (!disposed) {
            world.clearForces();
        }
    }

    public void b() {
        connectors.clear();
    }

    public void d() {
        if (!disposed) {
            disposed = true;
            connectors.clear();
            world.dispose();
        }
    }
}
