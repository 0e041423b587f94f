package unnamed;

/**
 * Stand-in for the Facebook SDK's Open Graph action builder.
 */
final class aih extends aip {
    /** Sets the action type. */
    aih a_2(String type) {
        i.putString("og:type", type);
        return this;
    }

    /** Takes over the properties of a built action. */
    aih a(aif action) {
        if (action != null) {
            i.putAll(action.properties);
        }
        return this;
    }

    aif a() {
        return new aif(i);
    }
}
