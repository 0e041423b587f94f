// Stand-in for the compat library's platform implementation of reply inputs.
package unnamed;

interface RemoteInputImpl {
}
