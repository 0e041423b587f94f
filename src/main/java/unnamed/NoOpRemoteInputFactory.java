/*
 * Implements RemoteInputFactory with no members of its own; RemoteReplyInput exposes one instance.
 */
package unnamed;

final class NoOpRemoteInputFactory implements RemoteInputFactory {
}
