// Stand-in for the sign-in SDK's kit base class: the context, shared runtime and device ids a kit starts with.
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SdkComponent {
    protected Context context;
    protected final KitRuntime runtime = new KitRuntime();
    protected final Map<String, String> deviceIdentifiers = new HashMap<>();

    protected boolean onPrepare() {
        return true;
    }

    protected abstract Object onInitialize();

    public abstract String getIdentifier();

    public abstract String getVersion();

    /** The kits' background executor and the application whose activities they watch. */
    public static final class KitRuntime {
        public final ExecutorService executorService = Executors.newCachedThreadPool();
        public Application lifecycleManager;
    }
}
