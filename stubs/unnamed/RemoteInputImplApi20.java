// Stand-in for the compat library's reply-input implementation for API 20 and up.
package unnamed;

final class RemoteInputImplApi20 implements RemoteInputImpl {
}
