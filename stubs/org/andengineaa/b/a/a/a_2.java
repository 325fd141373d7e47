// Stand-in for the engine's HUD: a scene in camera coordinates (0..width, 0..height, y up).
package org.andengineaa.b.a.a;

public class a_2 extends org.andengineaa.c.c.e {
}
