package unnamed;

/**
 * Stand-in for the licence library's callback interface: the answers a licence check can give.
 */
interface LicenseListener {
    void onLicenseError(int error);

    void onLicensed();

    void onLicenseInvalid();
}
