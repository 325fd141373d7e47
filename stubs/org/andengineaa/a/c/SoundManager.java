// Stand-in for the engine's SoundManager: one SoundPool and the master volume of every sound.
package org.andengineaa.a.c;

import android.media.SoundPool;

public class SoundManager {
    final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private float volume = 1;

    public void a(float masterVolume) {
        volume = masterVolume;
    }

    public float getMasterVolume() {
        return volume;
    }
}
