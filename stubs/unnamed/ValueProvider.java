// Stand-in for the sign-in SDK's provider of a value.
package unnamed;

interface ValueProvider {
    Object get();
}
