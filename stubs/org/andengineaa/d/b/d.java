// Stand-in for the engine's TMXObject: bounds in TMX pixels (y down from the map top), type, properties.
package org.andengineaa.d.b;

public class d {
    /** x, y, width, height. */
    public int a, b, c, d;
    public final i<g> e = new i<>();
    public String type;
}
