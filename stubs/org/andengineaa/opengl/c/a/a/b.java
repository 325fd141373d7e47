// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from asset PNG headers.
package org.andengineaa.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String base = "";

    public static void a(String basePath) {
        base = basePath;
    }

    public static org.andengineaa.opengl.c.c.b a(a_2 atlas, Context context, String file) {
        int[] size = imageSize(context.getAssets(), base + file);
        atlas.add(size);
        return new org.andengineaa.opengl.c.c.b(size[0], size[1]);
    }

    public static org.andengineaa.opengl.c.c.c a(a_2 atlas, Context context, String file, int cols, int rows) {
        int[] size = imageSize(context.getAssets(), base + file);
        atlas.add(size);
        return new org.andengineaa.opengl.c.c.c(size[0], size[1], cols, rows);
    }

    /** Width and height from a PNG asset's IHDR chunk. */
    public static int[] imageSize(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            DataInputStream data = new DataInputStream(in);
            byte[] head = new byte[16];
            data.readFully(head);
            // Only PNG assets are accepted, while the engine's asset sources decode any format
            // Android's BitmapFactory reads, such as JPEG.
            if (head[1] != 'P' || head[2] != 'N' || head[3] != 'G' || head[12] != 'I' || head[15] != 'R') {
                throw new IOException("not a PNG");
            }
            return new int[] {data.readInt(), data.readInt()};
        } catch (IOException e) {
            throw new IllegalArgumentException("can't read image " + path, e);
        }
    }
}
