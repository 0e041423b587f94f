/*
 * Decodes a bitmap from the app's assets for an image request. The request URI, minus a
 * fixed-length prefix, names the asset. The asset may be opened twice: once to read its bounds and
 * pick a sample size, then once to decode it. Results are reported as coming from disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

final class AssetBitmapLoader extends BitmapLoader {
	/**
	 * Number of leading characters cut from the URI string to leave the asset path.
	 */
	private static final int ASSET_PREFIX_LENGTH = 22;

	private final AssetManager assets;

	public AssetBitmapLoader(Context context, ImageDispatcher dispatcher, ImageCache cache, LoadListener listener, RequestHandler requestHandler, ImageRequest imageRequest) {
		super(dispatcher, cache, listener, requestHandler, imageRequest);
		this.assets = context.getAssets();
	}

	private Bitmap decodeAsset(String path) throws IOException {
		InputStream is = null;
		BitmapFactory.Options options = createOptions(request);

		// First pass reads only the bounds to pick a sample size
		if (needsBoundsDecode(options)) {
			try {
				is = this.assets.open(path);
				BitmapFactory.decodeStream(is, null, options);
			} finally {
				IoUtils.closeQuietly(is);
			}
			computeSampleSize(request.targetWidth, request.targetHeight, options);
		}

		// The bounds pass used up and closed its own stream, so the asset is opened again for the
		// real decode.
		InputStream stream = this.assets.open(path);
		try {
			return BitmapFactory.decodeStream(stream, null, options);
		} finally {
			IoUtils.closeQuietly(stream);
		}
	}

	@Override final Bitmap decodeBitmap(RequestData data) throws IOException {
		return decodeAsset(data.uri.toString().substring(ASSET_PREFIX_LENGTH));
	}

	@Override final BitmapSource getLoadedFrom() {
		return BitmapSource.DISK;
	}
}
