// Stand-in for the sign-in SDK's provider that asks its inner provider once and keeps the value.
package unnamed;

final class WrappedProvider implements ValueProvider {
    private final ValueProvider inner;
    private Object value;

    WrappedProvider(ValueProvider inner) {
        this.inner = inner;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = inner.get();
        }
        return value;
    }
}
