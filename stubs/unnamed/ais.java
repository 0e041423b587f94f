package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook SDK's photo builder: the bitmap f and the user-generated flag dO.
 */
final class ais {
    Bitmap f;
    boolean dO;

    aiq a() {
        return new aiq(f, dO);
    }
}
