package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's Open Graph object: the properties its builder collected.
 */
final class ail implements Parcelable {
    final Bundle properties;

    ail(ain builder, byte unused) {
        properties = new Bundle(builder.i);
    }

    private ail(Parcel in) {
        properties = in.readBundle(ail.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(properties);
    }

    public static final Creator<ail> CREATOR = new Creator<ail>() {
        @Override
        public ail createFromParcel(Parcel in) {
            return new ail(in);
        }

        @Override
        public ail[] newArray(int size) {
            return new ail[size];
        }
    };
}
