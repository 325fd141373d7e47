// Stand-in for the engine's Sound: a sample loaded into the manager's SoundPool.
package org.andengineaa.a.c;

public class a_2 {
    private final SoundManager manager;
    private final int id;

    a_2(SoundManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    /** Plays once at the manager's master volume. */
    public void e() {
        float v = manager.getMasterVolume();
        manager.pool.play(id, v, v, 1, 0, 1f);
    }
}
