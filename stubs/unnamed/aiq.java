package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's shared photo: a bitmap and whether the user made it.
 */
final class aiq implements Parcelable {
    final Bitmap bitmap;
    final boolean userGenerated;

    aiq(Bitmap bitmap, boolean userGenerated) {
        this.bitmap = bitmap;
        this.userGenerated = userGenerated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(bitmap, flags);
        out.writeInt(userGenerated ? 1 : 0);
    }

    public static final Creator<aiq> CREATOR = new Creator<aiq>() {
        @Override
        public aiq createFromParcel(Parcel in) {
            return new aiq(in.<Bitmap>readParcelable(Bitmap.class.getClassLoader()), in.readInt() != 0);
        }

        @Override
        public aiq[] newArray(int size) {
            return new aiq[size];
        }
    };
}
