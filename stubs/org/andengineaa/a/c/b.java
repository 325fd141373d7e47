// Stand-in for the engine's SoundFactory: sounds from assets under a base path.
package org.andengineaa.a.c;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class b {
    private static String base = "";

    public static void a(String basePath) {
        base = basePath;
    }

    /** Throws IOException when the asset is missing. */
    public static a_2 a(SoundManager manager, Context context, String file) throws IOException {
        try (AssetFileDescriptor fd = context.getAssets().openFd(base + file)) {
            return new a_2(manager, manager.pool.load(fd, 1));
        }
    }
}
