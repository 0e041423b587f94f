// Stand-in for the sign-in SDK's colour ids (its R.color); this build has no sign-in colours.
package unnamed;

final class ColorIds {
    static final int dgts__text_dark = 1;
    static final int dgts__text_light = 2;
}
