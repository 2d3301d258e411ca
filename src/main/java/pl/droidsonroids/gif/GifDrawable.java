/*
 * The constructor opens e on the bytes, sizes an ARGB_8888 buffer by e's m() and n(), and
 * schedules the first render with no delay. Each render runs on the main looper, passes the buffer
 * to e's a, and uses what a returns as the wait before the next render. It then invalidates, so
 * draw stretches the buffer to the bounds.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Draws a GIF that its native decoder handle renders frame by frame into the buffer.
 */
public class GifDrawable extends Drawable {
    final e mNativeInfoHandle;
    final Bitmap mBuffer;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * The handler is bound to the main looper whatever thread builds the drawable, so renders and
     * invalidateSelf always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRenderTask = new Runnable() {
        @Override
        public void run() {
            // For example, a return of 100 schedules the next render 100 ms later, and a negative
            // return ends the loop.
            startAnimation(mNativeInfoHandle.a(mBuffer));
            invalidateSelf();
        }
    };

    public GifDrawable(byte[] bytes) {
        mNativeInfoHandle = new e(bytes);
        mBuffer = Bitmap.createBitmap(mNativeInfoHandle.m(), mNativeInfoHandle.n(), Bitmap.Config.ARGB_8888);
        startAnimation(0);
    }

    /**
     * Renders the next frame after delay ms, and so on for each frame; a negative delay stops.
     */
    void startAnimation(long delay) {
        // Removing first keeps at most one render pending, so repeated calls replace the earlier
        // schedule instead of stacking renders.
        mHandler.removeCallbacks(mRenderTask);
        if (delay >= 0) {
            mHandler.postDelayed(mRenderTask, delay);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole buffer scaled to the bounds; the paint's
        // FILTER_BITMAP_FLAG smooths the scaling.
        canvas.drawBitmap(mBuffer, null, getBounds(), mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // This is TRANSLUCENT whatever a frame holds, so the drawable is never treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
