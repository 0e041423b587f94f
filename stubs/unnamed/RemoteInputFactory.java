// Stand-in for the compat library's factory of reply inputs.
package unnamed;

interface RemoteInputFactory {
}
