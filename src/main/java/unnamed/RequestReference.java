/*
 * A weak reference to a request's target that also carries the request, so a reference taken from
 * the queue shows which request lost its target.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class RequestReference <T> extends WeakReference<T> {
	final ImageRequest request;

	public RequestReference(ImageRequest request, T referent, ReferenceQueue<? super T> q) {
		super(referent, q);
		this.request = request;
	}
}
