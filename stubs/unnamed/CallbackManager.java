package unnamed;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager: hands an activity result to the callback
 * registered for its request code; answers whether one was.
 */
interface CallbackManager {
    boolean onActivityResult(int requestCode, Intent data);
}
