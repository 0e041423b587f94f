/*
 * Builds three parallel lists of the motion sensors the device offers, chosen from accelerometer,
 * gyroscope and magnetic field. Each index holds a display name, the type number as a string id
 * and the type itself. loadSensors rebuilds all three lists on each call. When at least one sensor
 * exists but no selection is stored under pref_sensitivity, it stores a default set of the
 * gyroscope and accelerometer ids that are present.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.R;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public final class SensorOptions {
   /**
    * Same order and length as sensorIds and sensorNames.
    */
   public ArrayList<Integer> sensorTypes;
   ArrayList<CharSequence> sensorIds;
   ArrayList<CharSequence> sensorNames;

   private void addSensorIfPresent(SensorManager manager, Context context, Integer type) {
      // getDefaultSensor returns null when the device lacks that type, so the type is left out of
      // all three lists.
      if(manager.getDefaultSensor(type.intValue()) != null) {
         ArrayList<CharSequence> names = this.sensorNames;
         String name;
         switch(type.intValue()) {
            case Sensor.TYPE_ACCELEROMETER:
               name = context.getString(R.string.sensor_accelerometer);
               break;
            case Sensor.TYPE_MAGNETIC_FIELD:
               name = context.getString(R.string.sensor_magnetic_field);
               break;
            case Sensor.TYPE_GYROSCOPE:
               name = context.getString(R.string.sensor_gyroscope);
               break;
            // Only the three types that loadSensors passes have names; any other type would add a
            // null name.
            default:
               name = null;
         }

         names.add(name);
         this.sensorIds.add(type.toString());
         this.sensorTypes.add(type);
      }

   }

   public final void loadSensors(Context context) {
      SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
      this.sensorNames = new ArrayList<CharSequence>();
      this.sensorIds = new ArrayList<CharSequence>();
      this.sensorTypes = new ArrayList<Integer>();
      // The order of these calls fixes the list order: accelerometer, gyroscope, magnetic field.
      this.addSensorIfPresent(manager, context, Integer.valueOf(Sensor.TYPE_ACCELEROMETER));
      this.addSensorIfPresent(manager, context, Integer.valueOf(Sensor.TYPE_GYROSCOPE));
      this.addSensorIfPresent(manager, context, Integer.valueOf(Sensor.TYPE_MAGNETIC_FIELD));
      // With no sensors nothing is written, so the stored selection stays absent.
      if(this.sensorIds.size() != 0) {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
         String key = context.getString(R.string.pref_sensitivity);
         Set<String> selected = prefs.getStringSet(key, null);
         // Pick a default selection when none is stored yet
         if(selected == null || selected.size() <= 0) {
            // The magnetic field is never part of the default set.
            TreeSet<String> defaults = new TreeSet<String>();
            if(this.sensorIds.contains(String.valueOf(Sensor.TYPE_GYROSCOPE))) {
               defaults.add(String.valueOf(Sensor.TYPE_GYROSCOPE));
            }

            if(this.sensorIds.contains(String.valueOf(Sensor.TYPE_ACCELEROMETER))) {
               defaults.add(String.valueOf(Sensor.TYPE_ACCELEROMETER));
            }

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            String defaultsKey = context.getString(R.string.pref_sensitivity);
            // If the magnetic field is the only sensor, an empty set is stored, and the next call
            // treats it as missing again.
            editor.putStringSet(defaultsKey, defaults).apply();
         }
      }

   }
}
