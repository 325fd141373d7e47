// Stand-in for the engine's MenuScene: a scene shown as another scene's child scene.
package org.andengineaa.c.c.b;

public class a_2 extends org.andengineaa.c.c.e {
}
