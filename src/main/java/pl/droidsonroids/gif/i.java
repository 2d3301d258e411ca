/*
 * Saves and restores GIF playback state as part of a view's saved state. For each of two drawable
 * slots it keeps the long[] returned by the decoder's l(), or null when the slot holds no
 * GifDrawable. writeToParcel writes the count and then each array. The private parcel constructor
 * reads them back in that same order. a(drawable, index) gives a saved array back to the decoder
 * with the drawable's buffer and starts animation with the result.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

final class i extends View.BaseSavedState {
    private long[][] a;
    public static final Parcelable.Creator<i> CREATOR;

    static {
        CREATOR = new j();
    }

    private i(Parcel parcel) {
        super(parcel);
        this.a = new long[parcel.readInt()][];
        for (int index = 0; index < this.a.length; index++) {
            this.a[index] = parcel.createLongArray();
        }
    }

    /**
     * The byte argument is unused. It only gives a non-private way to reach the parcel
     * constructor.
     */
    i(Parcel parcel, byte ignored) {
        this(parcel);
    }

    i(Parcelable parcelable, Drawable... drawableArr) {
        super(parcelable);
        // Exactly two slots are saved, so drawableArr must hold at least two entries.
        this.a = new long[2][];
        for (int index = 0; index < 2; index++) {
            Drawable drawable = drawableArr[index];
            if (drawable instanceof GifDrawable) {
                this.a[index] = ((GifDrawable) drawable).mNativeInfoHandle.l();
            } else {
                this.a[index] = null;
            }
        }
    }

    final void a(Drawable drawable, int index) {
        // Restoring is skipped when nothing was saved for this slot or the drawable is not a
        // GifDrawable.
        if (this.a[index] != null && (drawable instanceof GifDrawable)) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.startAnimation(gifDrawable.mNativeInfoHandle.a(this.a[index], gifDrawable.mBuffer));
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.a.length);
        for (long[] values : this.a) {
            parcel.writeLongArray(values);
        }
    }
}
