// Stand-in for the engine's Debug log.
package org.andengineaa.g.d;

public class a_2 {
    /** Logs an error. */
    public static void b() {
        android.util.Log.e("AndEngine", "error");
    }
}
