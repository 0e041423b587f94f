package unnamed;

import android.content.Context;

class AppOpsHelper {

    /**
     * Always returns null, for any permission, including null.
     */
    public String permissionToOp(String permission) {
        return null;
    }

    public int checkOp(Context context, String opStr, String opPkg) {
        // fixed mode; no app-ops lookup is done here
        return 1;
    }
}
