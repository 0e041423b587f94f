package unnamed;

/**
 * Stand-in for the Facebook SDK's share callback; aA() is its error method.
 */
interface abn<T> {
    void aA();
}
