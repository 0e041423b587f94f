/*
 * Parcelable creator that rebuilds IntPair objects from a Parcel and allocates IntPair arrays of a
 * given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new IntPair(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPair[size];
    }
}
