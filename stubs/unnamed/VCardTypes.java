// Stand-in for the vCard library's type flags: the version in the low two bits, then option bits.
package unnamed;

final class VCardTypes {
    static final int V21 = 0;
    static final int V40 = 2;
    static final int FAMILY_NAME_FIRST = 4;
    static final int NAME_REQUIRED = 8;

    static boolean usesSortAs(int type) {
        return (type & 3) == V40;
    }

    static int getNameOrder(int type) {
        return type & FAMILY_NAME_FIRST;
    }

    static boolean needsDefaultName(int type) {
        return (type & NAME_REQUIRED) != 0;
    }
}
