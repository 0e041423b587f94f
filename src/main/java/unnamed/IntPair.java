/*
 * An immutable pair of ints that can travel in a Parcel; IntPairCreator rebuilds it from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPair implements Parcelable {
    public static final Parcelable.Creator<IntPair> CREATOR = new IntPairCreator();

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Fields are read in the order writeToParcel writes them, and changing only one of the two
     * orders swaps the values.
     */
    IntPair(Parcel in) {
        this.first = in.readInt();
        this.second = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
    }
}
