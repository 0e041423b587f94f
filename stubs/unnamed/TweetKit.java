package unnamed;

import android.content.Context;

/**
 * Stand-in for the Twitter kit's tweet composer kit; it holds the context it was loaded with.
 */
final class TweetKit {
    Context context;
}
