// Stand-in for the compat library's reply-input implementation for API 16 to 19.
package unnamed;

final class RemoteInputImplApi16 implements RemoteInputImpl {
}
