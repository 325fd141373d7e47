/*
 * Builds a column of five kinematic LiftPlatforms that recycle themselves. Once a platform's A()
 * drops below -50, it jumps to one spacing above the platform that moved last, so the column
 * repeats without new objects being created. lastPlatform is shared by every platform from one
 * spawner, and each new call replaces it.
 */
package com.midalio.entity;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.midalio.scene.GameContext;

public final class PlatformSpawner {
    LiftPlatform lastPlatform;
    float spacing = 250;
    private int count = 5;
    private int difficulty = -1;

    public final LiftPlatform[] spawnColumn(org.andengineaa.d.b.d area, org.andengineaa.opengl.c.c.c textureRegion,
                                            org.andengineaa.opengl.d.e vbo, org.andengineaa.d.a.a.e world,
                                            FixtureDef fixtureDef,
                                            org.andengineaa.b.a.a_2 target,
                                            Player player, int level) {
        LiftPlatform[] platforms = new LiftPlatform[count];
        difficulty = level;
        for (int i = 0; i < count; i++) {
            LiftPlatform platform = new LiftPlatform(
                    area.a + area.c / 2,
                    i * spacing + 50,
                    textureRegion, vbo, world,
                    BodyDef.BodyType.KinematicBody, fixtureDef,
                    target, player) {
                @Override
                protected final void a(float secondsElapsed) {
                    super.a(secondsElapsed);
                    // Once below y -50, move the platform back above the last one
                    if (A() < -50) {
                        // spacing / 32 (7.8125) is added to lastPlatform's body Y, and this
                        // platform then becomes the one the next recycled platform is placed
                        // above.
                        body.setTransform(body.getPosition().x,
                                lastPlatform.body.getPosition().y + spacing / 32, 0);
                        lastPlatform = this;
                    }
                }
            };
            platforms[i] = platform;
            if (level > 0) {
                if (GameContext.getInstance().gameListener.specialTheme) {
                    platform.aM = 3;
                } else {
                    platform.aM = level % 10 == 0 ? 4 : level / 20;
                }
            }
        }
        // Before any recycling, the highest-index platform is the one the others jump above.
        lastPlatform = platforms[platforms.length - 1];
        return platforms;
    }
}
