// Stand-in for the engine's PhysicsConnector: copies a body's position (x 32 px) and rotation to an entity.
package org.andengineaa.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengineaa.c.b_2;

public class b {
    private final b_2 entity;
    final Body body;
    private final boolean position, rotation;

    public b(b_2 entity, Body body) {
        this(entity, body, true, true);
    }

    public b(b_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
        this.entity = entity;
        this.body = body;
        this.position = updatePosition;
        this.rotation = updateRotation;
    }

    /**
     * Unlike the engine's PhysicsConnector, this is no update handler; update() is package-private
     * here.
     */
    void update() {
        if (position) {
            Vector2 p = body.getPosition();
            entity.b(p.x * d.PIXELS, p.y * d.PIXELS);
        }
        if (rotation) {
            entity.c(body.getAngle() * MathUtils.radiansToDegrees);
        }
    }
}
