/*
 * Wraps AppOpsManager for AppOpsHelper: checkOp gets the service from the given context and
 * returns the mode from noteProxyOp, and permissionToOp maps a permission to its op name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

final class AppOpsOperations extends AppOpsHelper {
    @Override
    public final int checkOp(Context context, String op, String packageName) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        return appOpsManager.noteProxyOp(op, packageName);
    }

    @Override
    public final String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
