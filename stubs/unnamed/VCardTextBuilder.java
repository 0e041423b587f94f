// Stand-in for the vCard library's text builder: the lines of one vCard 2.1 card, in UTF-8.
package unnamed;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class VCardTextBuilder {
    /**
     * This stub fixes the card at vCard 2.1 with quoted-printable allowed, while the library's
     * builder takes its type from the constructor.
     */
    final int vcardType = VCardTypes.V21;
    final boolean isV30 = false;
    final boolean skipQuotedPrintable = false;
    final String charsetParam;
    final StringBuilder buffer = new StringBuilder();

    VCardTextBuilder(String charset) {
        charsetParam = "CHARSET=" + charset;
    }

    /** The row marked primary, else the first. */
    static ContentValues pickPrimary(List<ContentValues> rows) {
        for (ContentValues row : rows) {
            if (Integer.valueOf(1).equals(row.getAsInteger(Data.IS_PRIMARY))) {
                return row;
            }
        }
        return rows.get(0);
    }

    void clear() {
        buffer.setLength(0);
    }

    void appendLine(String name, String value) {
        buffer.append(name).append(':').append(value).append("\r\n");
    }

    /** Name, charset when needed, and escaped value, without the line end. */
    void appendProperty(String name, String value) {
        buffer.append(name);
        if (needsCharsetParam(value)) {
            buffer.append(';').append(charsetParam);
        }
        buffer.append(':').append(escape(value));
    }

    boolean needsCharsetParam(String... values) {
        return !VCardTextUtils.isPlainAscii(values);
    }

    String escape(String value) {
        return value == null ? "" : value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
                .replace("\r\n", "\\n").replace("\n", "\\n");
    }

    /** Each UTF-8 byte outside printable ASCII, and '=', as =XX. */
    String encodeQuotedPrintable(String value) {
        StringBuilder encoded = new StringBuilder();
        if (value != null) {
            for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
                // Here the bytes are always UTF-8 and long output gets no soft breaks, while the
                // library's builder folds lines with =CRLF.
                encoded.append(b > 32 && b < 127 && b != '=' ? String.valueOf((char) b) : String.format("=%02X", b & 0xff));
            }
        }
        return encoded.toString();
    }

    void appendNameDetails(ContentValues name) {
        appendIfPresent("X-PHONETIC-FIRST-NAME", name.getAsString(StructuredName.PHONETIC_GIVEN_NAME), false);
        appendIfPresent("X-PHONETIC-MIDDLE-NAME", name.getAsString(StructuredName.PHONETIC_MIDDLE_NAME), false);
        appendIfPresent("X-PHONETIC-LAST-NAME", name.getAsString(StructuredName.PHONETIC_FAMILY_NAME), false);
    }

    VCardTextBuilder appendPhones(List<ContentValues> phones) {
        if (phones != null) {
            for (ContentValues phone : phones) {
                // Numbers go out as plain TEL, with PREF at most, while the library's builder also
                // writes the phone type, such as CELL or HOME.
                appendIfPresent("TEL", phone.getAsString(Phone.NUMBER), Integer.valueOf(1).equals(phone.getAsInteger(Phone.IS_PRIMARY)));
            }
        }
        return this;
    }

    VCardTextBuilder appendEmails(List<ContentValues> emails) {
        if (emails != null) {
            for (ContentValues email : emails) {
                appendIfPresent("EMAIL", email.getAsString(Email.ADDRESS), Integer.valueOf(1).equals(email.getAsInteger(Email.IS_PRIMARY)));
            }
        }
        return this;
    }

    private void appendIfPresent(String name, String value, boolean preferred) {
        if (value != null && !value.isEmpty()) {
            appendProperty(preferred ? name + ";PREF" : name, value);
            buffer.append("\r\n");
        }
    }

    @Override
    public String toString() {
        return "BEGIN:VCARD\r\nVERSION:2.1\r\n" + buffer + "END:VCARD\r\n";
    }
}
