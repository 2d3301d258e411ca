/*
 * createFromParcel hands the whole parcel to a constructor of i, and newArray gives an array of
 * the asked size full of nulls, as Parcelable.Creator requires.
 */
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the saved state i.
 */
final class j implements Parcelable.Creator<i> {
    @Override
    public final i createFromParcel(Parcel parcel) {
        return new i(parcel, (byte) 0);
    }

    @Override
    public final i[] newArray(int size) {
        return new i[size];
    }
}
