package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook SDK's photo builder: the bitmap and the user-generated flag.
 */
final class SharePhotoBuilder {
    Bitmap bitmap;
    boolean userGenerated;

    SharePhoto build() {
        return new SharePhoto(bitmap, userGenerated);
    }
}
