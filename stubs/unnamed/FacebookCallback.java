package unnamed;

/**
 * Stand-in for the Facebook SDK's share callback; onError() is its error method.
 */
interface FacebookCallback<T> {
    void onError();
}
