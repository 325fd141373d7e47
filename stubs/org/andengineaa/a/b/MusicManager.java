// Stand-in for the engine's MusicManager: the master volume of every music, applied to those loaded.
package org.andengineaa.a.b;

import java.util.ArrayList;

public class MusicManager {
    final ArrayList<a_2> musics = new ArrayList<>();
    private float volume = 1;

    public void a(float masterVolume) {
        volume = masterVolume;
        for (a_2 m : musics) {
            m.player.setVolume(volume, volume);
        }
    }

    public float getMasterVolume() {
        return volume;
    }
}
