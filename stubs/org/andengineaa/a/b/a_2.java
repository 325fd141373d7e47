// Stand-in for the engine's Music: a prepared MediaPlayer.
package org.andengineaa.a.b;

import android.media.MediaPlayer;

public class a_2 {
    private final MusicManager manager;
    final MediaPlayer player;

    a_2(MusicManager manager, MediaPlayer player) {
        this.manager = manager;
        this.player = player;
        manager.musics.add(this);
    }

    /** Plays from the start at the manager's master volume. */
    public void e() {
        float v = manager.getMasterVolume();
        player.setVolume(v, v);
        player.seekTo(0);
        player.start();
    }
}
