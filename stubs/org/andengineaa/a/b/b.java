// Stand-in for the engine's MusicFactory: musics from assets under a base path.
package org.andengineaa.a.b;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class b {
    private static String base = "";

    public static void a(String basePath) {
        base = basePath;
    }

    /** Throws IOException when the asset is missing or can't be prepared. */
    public static a_2 a(MusicManager manager, Context context, String file) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(base + file)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        }
        return new a_2(manager, player);
    }
}
