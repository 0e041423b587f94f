// Stand-in for the sign-in SDK's choice between the plain and the action-bar sign-in screens.
// The compat library is itself a stand-in here, so the plain screens serve every theme.
package unnamed;

import android.content.Context;

final class ActivityClassProviderFactory {
    static ActivityClassProvider create(Context context, int themeResId) {
        return new DigitsActivities();
    }
}
