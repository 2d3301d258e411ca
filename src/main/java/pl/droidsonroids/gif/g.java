/*
 * System.loadLibrary maps the name to libpl_droidsonroids_gif.so; later calls load nothing more.
 */
package pl.droidsonroids.gif;

import android.content.Context;

/**
 * Loads the GIF decoder's native library.
 */
final class g {
    static void a(Context context) {
        System.loadLibrary("pl_droidsonroids_gif");
    }
}
