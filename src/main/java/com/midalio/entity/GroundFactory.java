/*
 * Creates a Box2D ground body along one grid row between two column indices.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class GroundFactory {
    public static Body createGround(int row, int startCol, int endCol,
                                    org.andengineaa.d.a.a.e world, FixtureDef fixtureDef) {
        // Each column is 32 wide and rows count down from y 704. Row 2 with columns 1 to 4 gives
        // (32, 642) to (128, 642).
        Body body = org.andengineaa.d.a.a.d.a(world,
                startCol * 32, 704 - row * 32 + 2,
                endCol * 32, 704 - row * 32 + 2,
                fixtureDef);
        body.setUserData("ground");
        return body;
    }
}
