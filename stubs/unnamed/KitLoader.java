package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Twitter kit framework's loader: it starts each kit once with the application
 * context and keeps the loaded kits.
 */
final class KitLoader {
    static final List<TweetKit> kits = new ArrayList<>();

    static synchronized void load(Context context, TweetKit kit) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        if (kit == null) {
            throw new IllegalArgumentException("Kits must not be null.");
        }
        for (TweetKit loaded : kits) {
            if (loaded.getClass() == kit.getClass()) {
                return;
            }
        }
        kit.context = context.getApplicationContext();
        kits.add(kit);
    }
}
