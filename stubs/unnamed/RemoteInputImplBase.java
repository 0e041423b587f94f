// Stand-in for the compat library's reply-input implementation before API 16.
package unnamed;

final class RemoteInputImplBase implements RemoteInputImpl {
}
