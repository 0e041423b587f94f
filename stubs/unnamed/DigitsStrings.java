// Stand-in for the sign-in SDK's string ids (its R.string); this build has no sign-in strings.
package unnamed;

final class DigitsStrings {
    static final int dgts__terms_text_create = 1;
    static final int dgts__sign_in = 2;
    static final int dgts__signing_in = 3;
    static final int dgts__confirmation_error_alternative = 4;
    static final int dgts__network_error = 5;
    static final int dgts__try_again = 6;
    static final int dgts__try_again_confirmation = 7;
    static final int dgts__try_again_phone_number = 8;
    static final int dgts__upload_contacts = 9;
}
