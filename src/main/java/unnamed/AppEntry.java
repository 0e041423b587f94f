/*
 * Contract for one selectable entry in the app picker: name, package, icon, enabled and hidden
 * flags, record binding and result callback.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public interface AppEntry {
   void bind(HeartRateRecord record);

   Drawable getIcon();

   String getName();

   String getPackageName();

   boolean isEnabled();

   boolean isHidden();

   void onResult(boolean success, int requestCode, Intent data);

   void setIcon(Drawable icon);
}
