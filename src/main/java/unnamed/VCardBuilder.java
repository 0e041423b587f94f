/*
 * Turns rows of the contacts data table into vCard text, one string for each contact that has at
 * least one phone number or email. buildVCards walks the cursor, keeps the phone, email and
 * structured-name rows, copies their columns into ContentValues and groups them by lookup key.
 * buildVCardStrings then regroups each contact's rows by MIME type and writes name lines, phones
 * and emails through a single VCardTextBuilder, which is cleared for every contact. Which name
 * lines appear, and with which parameters, depends on the builder's vCard type.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VCardBuilder {
    public final Context context;

    /**
     * Any cursor given to buildVCards needs MIMETYPE and LOOKUP_KEY; the other columns are copied
     * only when present, through the DatabaseUtils IfPresent helpers.
     */
    public static final String[] CONTACT_DATA_COLUMNS = new String[]{
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.LOOKUP_KEY,

            // email
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.LABEL,
            ContactsContract.CommonDataKinds.Email.IS_PRIMARY,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.ADDRESS,

            // phone
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            ContactsContract.CommonDataKinds.Phone.DATA,

            // name
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
    };

    /**
     * These are exactly the three MIME types buildVCards keeps, for use as selection arguments;
     * rows of any other type are dropped there regardless.
     */
    public static final String[] selectionArgs =
            new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            };

    public VCardBuilder(Context context) {
        this.context = context;
    }

    /**
     * Reads the remaining cursor rows and keeps phone, email and structured-name rows as
     * ContentValues grouped by contact lookup key. It returns one vCard string for each contact
     * that has a phone or email. A null or empty cursor gives an empty list without the cursor
     * being read. The cursor is not closed here.
     */
    public static List<String> buildVCards(Cursor contactsCursor) {
        if (contactsCursor == null || contactsCursor.getCount() == 0)
            return Collections.emptyList();

        // These two indexes are used without any presence check, so the projection must include
        // MIMETYPE and LOOKUP_KEY.
        final int mimeTypeColIndex = contactsCursor.getColumnIndex(
                ContactsContract.Data.MIMETYPE);
        final int lookupColIndex = contactsCursor.getColumnIndex(
                ContactsContract.Data.LOOKUP_KEY);
        // Maps each lookup key to that contact's rows, so a contact spread over several data rows
        // ends up in one list.
        final Map<String, List<ContentValues>> rows =
                new HashMap<String, List<ContentValues>>();
        // Iteration starts from the cursor's current position. A fresh cursor sits before the
        // first row, so all of its rows are read, but a cursor that has already been advanced
        // skips the rows before its position.
        for (; contactsCursor.moveToNext(); ) {
            final String mimeType = contactsCursor.getString(mimeTypeColIndex);
            final ContentValues values;
            // The string switch throws NullPointerException if a row's MIME type is null.
            switch (mimeType) {
                // Each kept row stores its MIME type, so buildVCardStrings can regroup the values
                // by kind later.
                case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                    values = new ContentValues();
                    values.put(ContactsContract.Data.MIMETYPE, mimeType);
                    // The IfPresent helpers leave a key out when the cursor lacks that column or
                    // holds null in it, so readers of these values must handle missing keys.
                    DatabaseUtils.cursorIntToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Phone.TYPE);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Phone.LABEL);
                    DatabaseUtils.cursorIntToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Phone.IS_PRIMARY);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Phone.NUMBER);
                    break;
                case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                    values = new ContentValues();
                    values.put(ContactsContract.Data.MIMETYPE, mimeType);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Email.DATA);
                    DatabaseUtils.cursorIntToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Email.TYPE);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Email.LABEL);
                    DatabaseUtils.cursorIntToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.Email.IS_PRIMARY);
                    break;
                // Only the display, given and family names are copied from a name row.
                case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                    values = new ContentValues();
                    values.put(ContactsContract.Data.MIMETYPE, mimeType);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                    DatabaseUtils.cursorStringToContentValuesIfPresent(contactsCursor, values,
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                    break;
                // Rows of any other MIME type skip the grouping below, so they never reach a
                // vCard.
                default:
                    continue;
            }

            // HashMap accepts a null key, so rows without a lookup key are grouped together under
            // null.
            final String lookupKey = contactsCursor.getString(lookupColIndex);
            List<ContentValues> rowList = rows.get(lookupKey);
            if (rowList == null) {
                rowList = new ArrayList<>();
                rows.put(lookupKey, rowList);
            }

            rowList.add(values);
        }

        return buildVCardStrings(rows);
    }

    /**
     * For each contact, regroups its rows by MIME type and skips the contact if it has neither a
     * phone nor an email. It then writes the name properties, followed by phones and emails, into
     * the shared builder and stores the resulting text. The shape of the name lines depends on
     * builder.vcardType: types for which usesSortAs is true get the SORT-AS form, and the rest get
     * explicit charset and encoding parameters.
     */
    private static List<String> buildVCardStrings(
            Map<String, List<ContentValues>> rows) {

        final List<String> result = new ArrayList<>();
        // Reused for every contact; it maps each MIME type to the current contact's rows of that
        // type.
        final Map<String, List<ContentValues>> typeValues =
                new HashMap<>();
        final VCardTextBuilder builder = new VCardTextBuilder("UTF-8");
        // HashMap iteration order, not cursor order, decides the order of the output strings.
        for (String key : rows.keySet()) {
            final List<ContentValues> rowList = rows.get(key);
            boolean hasContactMethod = false;
            // The map and the builder are shared across contacts, so without this reset a previous
            // contact's rows would be counted in the next one; builder.clear() is called for the
            // same reason.
            typeValues.clear();
            builder.clear();
            for (ContentValues values : rowList) {
                final String mimeType = values.getAsString(ContactsContract.Data.MIMETYPE);
                // A phone or email row marks the contact as one to output; a name row alone does
                // not.
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)
                        || ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    hasContactMethod = true;
                }
                List<ContentValues> valuesList = typeValues.get(mimeType);
                if (valuesList == null) {
                    valuesList = new ArrayList<>();
                    typeValues.put(mimeType, valuesList);
                }

                valuesList.add(values);
            }

            // contacts without a phone number or an email are skipped
            if (!hasContactMethod) {
                continue;
            }

            // Null when the contact has no structured-name row.
            List<ContentValues> nameList = typeValues.get(
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            // One of two layouts follows. The one selected by VCardTypes.usesSortAs puts phonetic
            // names in a SORT-AS parameter, while the else branch adds charset and
            // quoted-printable parameters.
            if (VCardTypes.usesSortAs(builder.vcardType)) {
                if (nameList == null || nameList.isEmpty()) {
                    // With no name row at all, only an empty FN line is written and no N line.
                    builder.appendLine("FN", "");
                } else {
                    // When there are several name rows, pickPrimary supplies the one that is used.
                    final ContentValues values = VCardTextBuilder.pickPrimary(
                            nameList);
                    String familyName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                    final String middleName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                    final String givenName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                    final String prefix = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.PREFIX);
                    final String suffix = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.SUFFIX);
                    String fullName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);

                    // True when any of the five structured parts is non-empty; TextUtils.isEmpty
                    // treats null and an empty string alike.
                    final boolean useStructuredNames =
                            !TextUtils.isEmpty(familyName)
                                    || !TextUtils.isEmpty(givenName)
                                    || !TextUtils.isEmpty(middleName)
                                    || !TextUtils.isEmpty(prefix)
                                    || !TextUtils.isEmpty(suffix);
                    // With neither structured parts nor a display name, the else below writes only
                    // an empty FN.
                    if (useStructuredNames || !TextUtils.isEmpty(fullName)) {
                        if (!useStructuredNames) {
                            // without structured parts the display name takes the family name's place
                            familyName = fullName;
                        }
                        // Phonetic parts are read with getAsString, which returns null for keys
                        // the row does not hold.
                        final String phoneticFamilyName =
                                values.getAsString(
                                        ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME);
                        final String phoneticMiddleName =
                                values.getAsString(
                                        ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME);
                        final String phoneticGivenName =
                                values.getAsString(
                                        ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME);

                        final String encodedFamily = builder
                                .escape(familyName);
                        final String encodedGiven = builder
                                .escape(givenName);
                        final String encodedMiddle = builder
                                .escape(middleName);
                        final String encodedPrefix = builder
                                .escape(prefix);
                        final String encodedSuffix = builder
                                .escape(suffix);

                        // The N line is written straight into the builder's buffer: the property
                        // name, an optional SORT-AS parameter, a colon, then five fields.
                        builder.buffer.append("N");
                        // The SORT-AS parameter is added only when at least one phonetic part is
                        // non-empty.
                        if (!TextUtils.isEmpty(phoneticFamilyName)
                                || !TextUtils.isEmpty(
                                phoneticMiddleName)
                                || !TextUtils.isEmpty(
                                phoneticGivenName)) {
                            builder.buffer.append(";");

                            final String encodedPhoneticFamilyName =
                                    builder.escape(
                                            phoneticFamilyName);
                            final String encodedPhoneticMiddleName =
                                    builder.escape(
                                            phoneticMiddleName);
                            final String encodedPhoneticGivenName =
                                    builder.escape(
                                            phoneticGivenName);

                            // The sort value lists the phonetic family, given and then middle
                            // name, unlike the order in which they were read. For example, encoded
                            // parts "a" (family), "b" (middle) and "c" (given) give "a;c;b" before
                            // toParamValue.
                            final String sortString =
                                    encodedPhoneticFamilyName
                                            + ';'
                                            + encodedPhoneticGivenName
                                            + ';'
                                            + encodedPhoneticMiddleName;
                            builder.buffer.append("SORT-AS=")
                                    .append(VCardTextUtils
                                                    .toParamValue(sortString));
                        }
                        builder.buffer.append(":");

                        // Five fields are always written in the order family, given, middle,
                        // prefix, suffix, so the four semicolons separating them are present even
                        // when parts are empty.
                        builder.buffer.append(encodedFamily);
                        builder.buffer.append(";");
                        builder.buffer.append(encodedGiven);
                        builder.buffer.append(";");
                        builder.buffer.append(encodedMiddle);
                        builder.buffer.append(";");
                        builder.buffer.append(encodedPrefix);
                        builder.buffer.append(";");
                        builder.buffer.append(encodedSuffix);
                        // vCard lines end with CR LF, here and on every line written directly to
                        // the buffer.
                        builder.buffer.append("\r\n");

                        // Create the full name
                        if (TextUtils.isEmpty(fullName)) {
                            String displayName = VCardTextUtils.buildFullName(
                                    VCardTypes.getNameOrder(
                                            builder.vcardType),
                                    familyName, middleName,
                                    givenName, prefix, suffix);
                            displayName = builder.escape(
                                    displayName);
                            builder.appendLine("FN", displayName);
                        } else {
                            // Otherwise the display name is used as FN, even when N also carries
                            // it in the family slot.
                            fullName = builder.escape(fullName);
                            builder.buffer.append("FN");
                            builder.buffer.append(":");
                            builder.buffer.append(fullName);
                            builder.buffer.append("\r\n");
                        }
                        // Further name details from the chosen row follow the N and FN lines.
                        builder.appendNameDetails(values);
                    } else {
                        builder.appendLine("FN", "");
                    }
                }
            } else {
                // This is the layout without SORT-AS. With no name row, the name lines depend on
                // the type: needsDefaultName gives an empty N and an empty FN, a vCard 3.0 builder
                // gets only an empty N, and any other type gets no name lines.
                if (nameList == null || nameList.isEmpty()) {
                    // no structured name data
                    if (VCardTypes
                            .needsDefaultName(
                                    builder.vcardType)) {
                        builder.appendLine("N", "");
                        builder.appendLine("FN", "");
                    } else if (builder.isV30) {
                        builder.appendLine("N", "");
                    }
                } else {
                    final ContentValues values = VCardTextBuilder.pickPrimary(
                            nameList);
                    final String familyName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                    final String middleName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                    final String givenName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                    final String prefix = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.PREFIX);
                    final String suffix = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.SUFFIX);
                    String fullName = values.getAsString(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
                    // With neither a family nor a given name, the middle name, prefix and suffix
                    // are not written, even if they are set.
                    if (TextUtils.isEmpty(familyName) && TextUtils.isEmpty(givenName)) {
                        if (!TextUtils.isEmpty(fullName)) {
                            // There is no family or given name, so "N" and "FN" carry the display name.
                            builder.appendProperty("N",
                                    fullName);
                            // The four semicolons after the display name leave the other four N
                            // fields empty.
                            builder.buffer.append(";");
                            builder.buffer.append(";");
                            builder.buffer.append(";");
                            builder.buffer.append(";");
                            builder.buffer.append("\r\n");
                            builder.appendProperty("FN",
                                    fullName);
                            builder.buffer.append("\r\n");
                        } else if (VCardTypes
                                .needsDefaultName(
                                        builder.vcardType)) {
                            // The same fallback as for a contact with no name row.
                            builder.appendLine("N", "");
                            builder.appendLine("FN", "");
                        } else if (builder.isV30) {
                            builder.appendLine("N", "");
                        }
                    } else {
                        String encodedFamily;
                        String encodedGiven;
                        String encodedMiddle;
                        String encodedPrefix;
                        String encodedSuffix;
                        // Whether the N line needs the builder's charset parameter is judged over
                        // all five parts together.
                        final boolean nameNeedsCharset = builder.needsCharsetParam(
                                familyName, givenName, middleName, prefix, suffix);
                        // If at least one name element is not plain ASCII,
                        // all the elements of the field are encoded.
                        final boolean reallyUseQuotedPrintableToName =
                                !builder.skipQuotedPrintable
                                        && (!VCardTextUtils.isPlainAscii(new String[]{familyName})
                                        || !VCardTextUtils.isPlainAscii(new String[]{givenName})
                                        || !VCardTextUtils.isPlainAscii(new String[]{middleName})
                                        || !VCardTextUtils.isPlainAscii(new String[]{prefix})
                                        || !VCardTextUtils.isPlainAscii(new String[]{suffix}));
                        // A missing display name is rebuilt from the parts in the type's name
                        // order, so FN comes from the same parts as N.
                        if (TextUtils.isEmpty(fullName)) {
                            fullName = VCardTextUtils.buildFullName(
                                    VCardTypes.getNameOrder(
                                            builder.vcardType),
                                    familyName, middleName,
                                    givenName, prefix, suffix);
                        }
                        // FN gets its own charset and quoted-printable decisions, separate from
                        // those for N. For example, a given name that isPlainAscii rejects,
                        // together with a display name it accepts, makes N quoted-printable while
                        // FN is only escaped.
                        final boolean fullNameNeedsCharset = builder.needsCharsetParam(fullName);
                        final boolean reallyUseQuotedPrintableToFullname =
                                !builder.skipQuotedPrintable
                                        && !VCardTextUtils.isPlainAscii(new String[]{fullName});

                        // All five parts share one encoding. If isPlainAscii rejects only the
                        // given name, the family name, middle name, prefix and suffix are
                        // quoted-printable encoded too, unless skipQuotedPrintable is set.
                        if (reallyUseQuotedPrintableToName) {
                            encodedFamily = builder.encodeQuotedPrintable(
                                    familyName);
                            encodedGiven = builder.encodeQuotedPrintable(
                                    givenName);
                            encodedMiddle = builder
                                    .encodeQuotedPrintable(middleName);
                            encodedPrefix = builder.encodeQuotedPrintable(
                                    prefix);
                            encodedSuffix = builder.encodeQuotedPrintable(
                                    suffix);
                        } else {
                            encodedFamily = builder.escape(
                                    familyName);
                            encodedGiven = builder.escape(
                                    givenName);
                            encodedMiddle = builder.escape(
                                    middleName);
                            encodedPrefix = builder.escape(
                                    prefix);
                            encodedSuffix = builder.escape(
                                    suffix);
                        }

                        final String encodedFullname =
                                reallyUseQuotedPrintableToFullname
                                        ? builder.encodeQuotedPrintable(fullName)
                                        : builder.escape(fullName);

                        builder.buffer.append("N");
                        // Both branches write the same layout: a charset parameter if needed,
                        // ENCODING=QUOTED-PRINTABLE if used, a colon, then the five fields
                        // separated by semicolons.
                        if (builder.isV30) {
                            if (nameNeedsCharset) {
                                builder.buffer.append(";");
                                builder.buffer.append(
                                        builder.charsetParam);
                            }
                            if (reallyUseQuotedPrintableToName) {
                                builder.buffer.append(";");
                                builder.buffer.append(
                                        "ENCODING=QUOTED-PRINTABLE");
                            }
                            builder.buffer.append(
                                    ":");

                            builder.buffer.append(encodedFamily);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedGiven);
                            builder.buffer.append(";");
                            builder.buffer.append(encodedMiddle);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedPrefix);
                            builder.buffer.append(";");
                            builder.buffer.append(encodedSuffix);
                        } else {
                            if (nameNeedsCharset) {
                                builder.buffer.append(";");
                                builder.buffer.append(
                                        builder.charsetParam);
                            }
                            if (reallyUseQuotedPrintableToName) {
                                builder.buffer.append(";");
                                builder.buffer.append(
                                        "ENCODING=QUOTED-PRINTABLE");
                            }
                            builder.buffer.append(
                                    ":");

                            builder.buffer.append(encodedFamily);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedGiven);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedMiddle);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedPrefix);
                            builder.buffer.append(
                                    ";");
                            builder.buffer.append(encodedSuffix);
                        }
                        // One CR LF ends the N line in either branch.
                        builder.buffer.append("\r\n");

                        // Full Name
                        builder.buffer.append("FN");
                        // FN follows the same pattern as N, with its own parameters and the single
                        // encoded full name.
                        if (fullNameNeedsCharset) {
                            builder.buffer.append(";");
                            builder.buffer.append(
                                    builder.charsetParam);
                        }
                        if (reallyUseQuotedPrintableToFullname) {
                            builder.buffer.append(";");
                            builder.buffer.append(
                                    "ENCODING=QUOTED-PRINTABLE");
                        }
                        builder.buffer.append(":");

                        builder.buffer.append(encodedFullname);
                        builder.buffer.append("\r\n");
                    }
                    // Name details are appended for every contact that has a name row, including
                    // the display-name-only and empty cases above.
                    builder.appendNameDetails(values);
                }
            }
            // Phones are written before emails. typeValues.get returns null when the contact has
            // none of a kind, and that null is what the append methods receive.
            builder.appendPhones(
                    typeValues.get(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE))
                    .appendEmails(
                            typeValues.get(
                                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE));
            // Each vCard is the builder's text as it stands here, taken before the next contact
            // clears it.
            result.add(builder.toString());
        }
        // Contacts skipped for lacking a phone or email leave no entry, so the list can be shorter
        // than the number of lookup keys.
        return result;
    }
}
