// Stand-in for the engine's TextOptions.
package org.andengineaa.c.f;

public class c {
    public final org.andengineaa.g.a.a.a_2 align;

    public c(org.andengineaa.g.a.a.a_2 align) {
        this.align = align;
    }
}
