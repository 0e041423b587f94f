// Stand-in for the vCard library's text helpers.
package unnamed;

import android.text.TextUtils;

final class VCardTextUtils {
    /** Quotes a parameter value that holds a separator. */
    static String toParamValue(String value) {
        return value.matches(".*[;:,].*") ? "\"" + value + "\"" : value;
    }

    /** The non-empty parts joined by spaces, the family name first or last as the order says. */
    static String buildFullName(int nameOrder, String family, String middle, String given, String prefix, String suffix) {
        String[] parts = nameOrder == VCardTypes.FAMILY_NAME_FIRST
                ? new String[]{prefix, family, middle, given, suffix}
                : new String[]{prefix, given, middle, family, suffix};
        StringBuilder name = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                name.append(name.length() > 0 ? " " : "").append(part);
            }
        }
        return name.toString();
    }

    static boolean isPlainAscii(String[] values) {
        for (String value : values) {
            if (value != null && !value.matches("\\p{ASCII}*")) {
                return false;
            }
        }
        return true;
    }
}
