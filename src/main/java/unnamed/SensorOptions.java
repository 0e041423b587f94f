package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lists the default sensors present on the device as three parallel lists of names, string ids and
 * type numbers.
 */
public final class SensorOptions {
   public ArrayList<Integer> sensorTypes;
   ArrayList<CharSequence> sensorIds;
   ArrayList<CharSequence> sensorNames;

   /**
    * All three lists are appended together, so one index refers to the same sensor in each. Types
    * other than 1, 2 and 4 get a null name.
    */
   private void addSensorIfPresent(SensorManager manager, Context context, Integer type) {
      if(manager.getDefaultSensor(type.intValue()) != null) {
         ArrayList<CharSequence> names = this.sensorNames;
         String name;
         switch(type.intValue()) {
            case 1:
               name = context.getString(R.string.sensor_accelerometer);
               break;
            case 2:
               name = context.getString(R.string.sensor_magnetic_field);
               break;
            case 4:
               name = context.getString(R.string.sensor_gyroscope);
               break;
            default:
               name = null;
         }

         names.add(name);
         this.sensorIds.add(type.toString());
         this.sensorTypes.add(type);
      }

   }

   public final void loadSensors(Context context) {
      SensorManager manager = (SensorManager)context.getSystemService("sensor");
      this.sensorNames = new ArrayList<CharSequence>();
      this.sensorIds = new ArrayList<CharSequence>();
      this.sensorTypes = new ArrayList<Integer>();
      // The order of these calls fixes the list order as 1, 4, 2.
      this.addSensorIfPresent(manager, context, Integer.valueOf(1));
      this.addSensorIfPresent(manager, context, Integer.valueOf(4));
      this.addSensorIfPresent(manager, context, Integer.valueOf(2));
      // When no sensor is present, nothing is read or stored.
      if(this.sensorIds.size() != 0) {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
         String key = context.getString(R.string.pref_sensitivity);
         Set<String> selected = prefs.getStringSet(key, (Set<String>)null);
         // Pick a default selection when none is stored yet
         if(selected == null || selected.size() <= 0) {
            // Defaults include 4 and 1 when present, but never 2. A device with only type 2 stores
            // an empty set, so this branch runs again on the next load.
            TreeSet<String> defaults = new TreeSet<String>();
            MainActivity.checkArmband();
            if(this.sensorIds.contains(Integer.valueOf(4).toString())) {
               defaults.add(Integer.valueOf(4).toString());
            }

            if(this.sensorIds.contains(Integer.valueOf(1).toString())) {
               defaults.add(Integer.valueOf(1).toString());
            }

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            String defaultsKey = context.getString(R.string.pref_sensitivity);
            // apply() writes asynchronously.
            editor.putStringSet(defaultsKey, defaults).apply();
         }
      }

   }
}
