/*
 * Abstract ApiCallback subtype that adds no members of its own.
 */
package unnamed;

public abstract class ResultCallback<T> extends ApiCallback<T> {
}
