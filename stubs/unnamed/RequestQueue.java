// Stand-in for the sign-in SDK's queue of requests that wait for a guest token; here each runs at once.
package unnamed;

final class RequestQueue {
    void addRequest(Runnable request) {
        request.run();
    }
}
