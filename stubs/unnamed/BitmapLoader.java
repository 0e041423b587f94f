// Stand-in for the image loader's decoding job: the request it decodes and the sampling helpers.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

abstract class BitmapLoader {
    final RequestData request;

    BitmapLoader(ImageDispatcher dispatcher, ImageCache cache, LoadListener listener, RequestHandler requestHandler,
            ImageRequest<?> stats) {
        this.request = stats.requestData;
    }

    /** Options that read the bounds first when the request has a target size, else none. */
    static BitmapFactory.Options createOptions(RequestData data) {
        if (data.targetWidth <= 0 || data.targetHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    static boolean needsBoundsDecode(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    /** Down-samples by the smaller of the two ratios of read bounds to target size. */
    static void computeSampleSize(int targetWidth, int targetHeight, BitmapFactory.Options options) {
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / targetWidth, options.outHeight / targetHeight));
        options.inJustDecodeBounds = false;
    }

    abstract Bitmap decodeBitmap(RequestData data) throws IOException;

    abstract BitmapSource getLoadedFrom();
}
