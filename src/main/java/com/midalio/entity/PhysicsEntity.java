package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Base class for entities with Box2D physics bodies.
 */
public class PhysicsEntity extends org.andengineaa.c.e.a_2 {
    /**
     * Nothing in this class assigns body, layer or zIndex; they stay at their defaults until set
     * elsewhere.
     */
    public Body body;
    public int layer;
    public int zIndex;

    public PhysicsEntity(float x, float y, org.andengineaa.opengl.c.c.c textureRegion, org.andengineaa.opengl.d.e vbo) {
        super(x, y, textureRegion, vbo);
    }
}
