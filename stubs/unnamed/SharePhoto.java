/*
 * The photo parcels only its bitmap and user-made flag here, while the SDK's photo also carries an
 * image URL and caption.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's shared photo: a bitmap and whether the user made it.
 */
final class SharePhoto implements Parcelable {
    final Bitmap bitmap;
    final boolean userGenerated;

    SharePhoto(Bitmap bitmap, boolean userGenerated) {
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

    public static final Creator<SharePhoto> CREATOR = new Creator<SharePhoto>() {
        @Override
        public SharePhoto createFromParcel(Parcel in) {
            return new SharePhoto(in.<Bitmap>readParcelable(Bitmap.class.getClassLoader()), in.readInt() != 0);
        }

        @Override
        public SharePhoto[] newArray(int size) {
            return new SharePhoto[size];
        }
    };
}
