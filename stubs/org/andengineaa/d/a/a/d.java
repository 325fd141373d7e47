// Stand-in for the engine's PhysicsFactory: Box2D bodies and fixture defs from pixel sizes (32 px a metre).
package org.andengineaa.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengineaa.c.b_2;

public class d {
    static final float PIXELS = 32;

    /** A box at the entity's scene centre with its scaled size. */
    public static Body a(e world, b_2 entity, BodyDef.BodyType type, FixtureDef fixture) {
        float[] c = entity.getSceneCenterCoordinates();
        return a(world, c[0], c[1], entity.B() * entity.getScaleX(), entity.D() * entity.getScaleY(), type, fixture);
    }

    /** A static edge from (x1, y1) to (x2, y2), in pixels. */
    public static Body a(e world, float x1, float y1, float x2, float y2, FixtureDef fixture) {
        EdgeShape shape = new EdgeShape();
        shape.set(x1 / PIXELS, y1 / PIXELS, x2 / PIXELS, y2 / PIXELS);
        return body(world, 0, 0, BodyDef.BodyType.StaticBody, shape, fixture);
    }

    /** A box centred at (cx, cy) of size w x h, in pixels. */
    public static Body a(e world, float cx, float cy, float w, float h, BodyDef.BodyType type, FixtureDef fixture) {
        PolygonShape shape = new PolygonShape();
        // Sizes below 1 px are raised to 1 px here, whereas the engine's factory passes them to
        // Box2D as given.
        shape.setAsBox(Math.max(w, 1) / PIXELS / 2, Math.max(h, 1) / PIXELS / 2);
        return body(world, cx / PIXELS, cy / PIXELS, type, shape, fixture);
    }

    public static FixtureDef a(float density) {
        FixtureDef def = new FixtureDef();
        def.density = density;
        return def;
    }

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor,
                               short categoryBits, short maskBits) {
        FixtureDef def = a(density);
        def.restitution = elasticity;
        def.friction = friction;
        def.isSensor = sensor;
        def.filter.categoryBits = categoryBits;
        def.filter.maskBits = maskBits;
        return def;
    }

    private static Body body(e world, float x, float y, BodyDef.BodyType type, Shape shape, FixtureDef fixture) {
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(x, y);
        Body body = world.getWorld().createBody(def);
        Shape old = fixture.shape;
        fixture.shape = shape;
        body.createFixture(fixture);
        fixture.shape = old;
        shape.dispose();
        return body;
    }
}
