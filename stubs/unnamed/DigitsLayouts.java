// Stand-in for the sign-in SDK's layout ids (its R.layout); this build has no sign-in layouts.
package unnamed;

final class DigitsLayouts {
    static final int dgts__activity_confirmation = 1;
    static final int dgts__activity_failure = 2;
    static final int dgts__activity_contacts = 3;
}
