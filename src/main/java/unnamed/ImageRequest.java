/*
 * Holds what one image load needs: the source data, the memory and disk flags, a placeholder and a
 * key. It also keeps a weak reference to the target, so a pending request does not keep the target
 * alive. Subclasses deliver the outcome through complete or error; cancel only sets a flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

abstract class ImageRequest <T> {
	final boolean allowDisk, allowMemory;
	final int resourceId;
	final RequestData requestData;
	final Drawable placeholder;
	final String key;
	final WeakReference<T> targetRef;
	boolean loaded, cancelled;
	final ImageDispatcher dispatcher;

	ImageRequest(ImageDispatcher dispatcher, T target, RequestData requestData,
	             boolean allowMemory, boolean allowDisk, int resourceId, Drawable placeholder, String key) {
		this.dispatcher = dispatcher;
		this.requestData = requestData;
		this.targetRef = new RequestReference <T> (this, target, dispatcher.referenceQueue);
		this.allowMemory = allowMemory;
		this.allowDisk = allowDisk;
		this.resourceId = resourceId;

		this.placeholder = placeholder;
		this.key = key;
	}

	void cancel() {
		this.cancelled = true;
	}

	abstract void complete(Bitmap result, BitmapSource from);

	abstract void error();
}
