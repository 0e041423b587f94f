/*
 * Holds a ValueProvider that wraps Providers.of(DigitsKit.class) in a WrappedProvider.
 */
package unnamed;

public final class ProviderHolder {
    public final ValueProvider provider =
            new WrappedProvider(Providers.of(DigitsKit.class));
}
