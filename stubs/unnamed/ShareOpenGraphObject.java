package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's Open Graph object: the properties its builder collected.
 */
final class ShareOpenGraphObject implements Parcelable {
    final Bundle properties;

    ShareOpenGraphObject(ShareOpenGraphObjectBuilder builder) {
        properties = new Bundle(builder.bundle);
    }

    private ShareOpenGraphObject(Parcel in) {
        properties = in.readBundle(ShareOpenGraphObject.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(properties);
    }

    public static final Creator<ShareOpenGraphObject> CREATOR = new Creator<ShareOpenGraphObject>() {
        @Override
        public ShareOpenGraphObject createFromParcel(Parcel in) {
            return new ShareOpenGraphObject(in);
        }

        @Override
        public ShareOpenGraphObject[] newArray(int size) {
            return new ShareOpenGraphObject[size];
        }
    };
}
