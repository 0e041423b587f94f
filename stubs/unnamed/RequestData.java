// Stand-in for the image loader's request: the image's URI and the size to load it at (0: as is).
package unnamed;

import android.net.Uri;

final class RequestData {
    final Uri uri;
    final int targetWidth;
    final int targetHeight;

    RequestData(Uri uri, int targetWidth, int targetHeight) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }
}
