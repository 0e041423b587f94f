// Stand-in for the sign-in SDK's style ids (its R.style); this build has no sign-in styles.
package unnamed;

final class DigitsStyles {
    static final int Digits_default = 1;
}
