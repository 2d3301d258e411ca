/*
 * Holds a pointer to native GIF decoder state and wraps the native calls that use it. Each
 * constructor opens a decoder from bytes, a file path or an asset file descriptor and stores the
 * returned pointer in a. Each instance method is synchronized and passes that pointer to its
 * native counterpart, so calls from different threads do not overlap. a() releases the native
 * state and sets the pointer to 0, which k() reports, and finalize calls it. The static block
 * calls g.a(null) once when the class loads, before any native method here runs.
 */
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

final class e {

    // Pointer to the native decoder state; 0 once released.
    private volatile long a;

    static {
        g.a(null);
    }

    static e a(ContentResolver contentResolver, final Uri uri) throws FileNotFoundException {
        // file URIs are opened by path. Other schemes go through a ContentResolver descriptor,
        // which that constructor closes.
        return "file".equals(uri.getScheme()) ? new e(uri.getPath()) : new e(contentResolver.openAssetFileDescriptor(uri, "r"));
    }

    /**
     * Leaves the pointer at 0, so k() reports true.
     */
    e() {
    }

    e(byte[] data) {
        this.a = a(data);
    }

    private e(String path) {
        this.a = a(path);
    }

    e(AssetFileDescriptor assetFileDescriptor) {
        try {
            // The native side gets the descriptor plus the start offset, so it reads from where
            // the asset begins inside its file. The finally block closes the descriptor whether
            // this succeeds or throws.
            this.a = a(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
        } finally {
            try {
                assetFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static native int a(long ptr, long[] values, Bitmap bitmap);

    private static native long a(long ptr, Bitmap bitmap);

    private static native long a(FileDescriptor fileDescriptor, long offset);

    private static native long a(String path);

    private static native long a(byte[] data);

    private static native void a(long ptr);

    private static native void a(long ptr, int index, Bitmap bitmap);

    private static native boolean b(long ptr);

    private static native int c(long ptr);

    private static native int d(long ptr);

    private static native int e(long ptr);

    private static native void f(long ptr);

    private static native long g(long ptr);

    private static native int h(long ptr);

    private static native int i(long ptr);

    private static native int j(long ptr);

    private static native long[] k(long ptr);

    private static native int l(long ptr);

    private static native int m(long ptr);

    private static native int n(long ptr);

    private static native boolean o(long ptr);

    final synchronized int a(long[] values, Bitmap bitmap) {
        return a(this.a, values, bitmap);
    }

    final synchronized long a(Bitmap bitmap) {
        return a(this.a, bitmap);
    }

    /**
     * The pointer is zeroed after release, so k() turns true and later calls pass 0 to native
     * code.
     */
    final synchronized void a() {
        a(this.a);
        this.a = 0;
    }

    final synchronized void a(int index, Bitmap bitmap) {
        a(this.a, index, bitmap);
    }

    final synchronized long b() {
        return g(this.a);
    }

    final synchronized boolean c() {
        return b(this.a);
    }

    final synchronized void d() {
        f(this.a);
    }

    final synchronized int e() {
        return c(this.a);
    }

    final synchronized int f() {
        return h(this.a);
    }

    final synchronized int g() {
        return d(this.a);
    }

    final synchronized int h() {
        return e(this.a);
    }

    final synchronized int i() {
        return i(this.a);
    }

    final synchronized int j() {
        return j(this.a);
    }

    final synchronized boolean k() {
        // True whenever the pointer is 0, as after a() or the no-argument constructor.
        return this.a == 0;
    }

    /**
     * i stores this array in saved view state and later hands it back through a(long[], Bitmap).
     */
    final synchronized long[] l() {
        return k(this.a);
    }

    final synchronized int m() {
        return l(this.a);
    }

    final synchronized int n() {
        return m(this.a);
    }

    final synchronized int o() {
        return n(this.a);
    }

    final synchronized boolean p() {
        return o(this.a);
    }

    /**
     * Releases the native state if the object is collected without an explicit a().
     */
    protected final void finalize() throws Throwable {
        try {
            a();
        } finally {
            super.finalize();
        }
    }
}
