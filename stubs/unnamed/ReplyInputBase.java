// Stand-in for the compat library's reply-input base: what a notification reply asks for.
package unnamed;

import android.os.Bundle;

abstract class ReplyInputBase {
    public abstract boolean getAllowFreeFormInput();

    public abstract CharSequence[] getChoices();

    public abstract Bundle getExtras();

    public abstract CharSequence getLabel();

    public abstract String getResultKey();
}
