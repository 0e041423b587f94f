/*
 * Holds the entries shown in a picker dialog and the index the user chose. addApp puts an entry in
 * the picker's own list only when it is hidden and its icon loads from the package manager; every
 * other entry goes to the list the caller passes. saveTempImage stores a bitmap in the device
 * media store and records the returned Uri in a synchronized list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelverex.fitnessheartrate.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AppPicker {
   public AlertDialog.Builder dialogBuilder;
   public ArrayList<AppEntry> apps;
   public int selectedIndex;
   public final MainActivity activity;
   /**
    * saveTempImage also locks on this list while adding, so the add and the return happen
    * together.
    */
   public final List<Uri> tempUris = Collections.synchronizedList(new ArrayList<Uri>());

   public AppPicker(MainActivity activity) {
      this.activity = activity;
   }

   final Uri saveTempImage(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      String title = UUID.randomUUID().toString();
      // insertImage saves the bitmap under a random UUID title and returns a content Uri string,
      // which is parsed here.
      Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), bitmap, title, null));
      synchronized(this.tempUris) {
         this.tempUris.add(uri);
         return uri;
      }
   }

   public final AppEntry getSelected() {
      // Any negative index means nothing is selected; a non-negative index must be within apps.
      return this.selectedIndex < 0?null:this.apps.get(this.selectedIndex);
   }

   // Entries whose icon cannot be loaded go to the given list instead
   public final void addApp(AppEntry entry, ArrayList<AppEntry> others) {
      if(!entry.isHidden()) {
         others.add(entry);
      } else {
         PackageManager packageManager = this.activity.getPackageManager();

         try {
            // A missing package leaves the icon null, which sends the entry to the other list
            // below.
            entry.setIcon(packageManager.getApplicationIcon(entry.getPackageName()));
         } catch (PackageManager.NameNotFoundException e) {
            entry.setIcon(null);
         }

         if(entry.getIcon() == null) {
            others.add(entry);
         } else {
            this.apps.add(entry);
         }
      }

   }
}
