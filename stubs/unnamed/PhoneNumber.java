// Stand-in for the sign-in SDK's phone number value: the number and its country.
package unnamed;

import android.text.TextUtils;

final class PhoneNumber {
    final String phoneNumber;
    final String countryIso;
    final String countryCode;

    PhoneNumber(String phoneNumber, String countryIso, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryIso = countryIso;
        this.countryCode = countryCode;
    }

    static boolean hasNumber(PhoneNumber number) {
        return number != null && !TextUtils.isEmpty(number.phoneNumber);
    }

    static boolean hasCountry(PhoneNumber number) {
        return number != null && !TextUtils.isEmpty(number.countryIso) && !TextUtils.isEmpty(number.countryCode);
    }
}
