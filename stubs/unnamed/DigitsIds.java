// Stand-in for the sign-in SDK's view ids (its R.id); this build has no sign-in layouts.
package unnamed;

final class DigitsIds {
    static final int dgts__confirmationEditText = 1;
    static final int dgts__createAccount = 2;
    static final int dgts__termsTextCreateAccount = 3;
    static final int dgts__resendConfirmation = 4;
    static final int dgts__dismiss_button = 5;
    static final int dgts__try_another_phone = 6;
    static final int dgts__not_now = 7;
    static final int dgts__okay = 8;
    static final int dgts__upload_contacts = 9;
}
