// Stand-in for the engine's HorizontalAlign.
package org.andengineaa.g.a.a;

public enum a_2 {
    LEFT, CENTER, RIGHT
}
