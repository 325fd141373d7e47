// Stand-in for the engine's BlackPawnTextureAtlasBuilder: simple shelf packing with spacing and padding.
package org.andengineaa.opengl.c.a.b.a;

import java.util.List;

public class a_2 implements b {
    private final int spacing, padding;

    public a_2(int spacing, int padding) {
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public void pack(int width, int height, List<int[]> images) throws b.a_2 {
        // Rows are filled left to right, not by the engine's binary-tree split, so what fits can
        // differ.
        int x = 0, y = 0, shelf = 0;
        for (int[] image : images) {
            int w = image[0] + 2 * padding, h = image[1] + 2 * padding;
            if (x > 0 && x + w > width) {
                x = 0;
                y += shelf + spacing;
                shelf = 0;
            }
            if (x + w > width || y + h > height) {
                throw new b.a_2(images.size() + " images don't fit in " + width + "x" + height);
            }
            x += w + spacing;
            shelf = Math.max(shelf, h);
        }
    }
}
