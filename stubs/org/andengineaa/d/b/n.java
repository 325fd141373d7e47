// Stand-in for the engine's TMXTiledMap: size, tile sets and the objects of every object group.
package org.andengineaa.d.b;

import java.util.ArrayList;

public class n {
    /** Tile sets. */
    public final ArrayList<m> e = new ArrayList<>();
    public final ArrayList<d> objects = new ArrayList<>();
    /** Width and height in tiles. */
    public int width, height, tileWidth, tileHeight;
}
