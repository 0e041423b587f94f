// Stand-in for the sign-in SDK's providers of registered kits.
package unnamed;

final class Providers {
    static ValueProvider of(Class<?> type) {
        return () -> SdkRegistry.getComponent(type);
    }
}
