// Stand-in for the image loader's dispatcher: the queue that receives the references of collected
// request targets.
package unnamed;

import java.lang.ref.ReferenceQueue;

final class ImageDispatcher {
    final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
}
