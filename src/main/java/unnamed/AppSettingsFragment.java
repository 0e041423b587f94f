/*
 * Builds the settings screen from an XML resource and attaches one listener per editable
 * preference; each listener shares the default SharedPreferences with the fragment.
 * MainActivity.isArmbandBuild decides which of the mode and length preferences stays: the armband
 * build keeps mode, the other keeps length. onCreate sets the result to Ok, and the listeners move
 * it forward only through setResultCode.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

import java.util.ArrayList;

/**
 * Settings screen. It drops preferences that are not offered, trims the length list to the longest
 * measurement the native library takes, attaches listeners and reports a ResultCode to the activity.
 */
public final class AppSettingsFragment extends PreferenceFragment {
   /**
    * Last code passed to the activity; Ok after onCreate, and OkRestart stays once set.
    */
   private ResultCode result;

   // Once a restart is requested it is not overridden
   final void setResultCode(ResultCode code) {
      // Example: after OkRestart, a later OkSetFullscreen is ignored; passing the same code again
      // skips the setResult call.
      if(this.result != code && this.result != ResultCode.OkRestart) {
         this.result = code;
         this.getActivity().setResult(this.result.value);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.result = ResultCode.Ok;
      this.addPreferencesFromResource(R.xml.preferences);
      PreferenceScreen screen = this.getPreferenceScreen();
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
      // Four preferences are removed in every build, so each of these keys must exist in the XML.
      screen.removePreference(this.findPreference(this.getString(R.string.key_hidden_2)));
      screen.removePreference(this.findPreference(this.getString(R.string.pref_sensitivity)));
      screen.removePreference(this.findPreference(this.getString(R.string.key_hidden_1)));
      screen.removePreference(this.findPreference(this.getString(R.string.key_hidden_3)));
      if(MainActivity.isArmbandBuild()) {
         screen.removePreference(this.findPreference(this.getString(R.string.pref_sample_frequencies_length_text)));
         this.findPreference(this.getString(R.string.pref_mode_text)).setOnPreferenceChangeListener(new ArmbandModeChangeListener(this, prefs));
      } else {
         screen.removePreference(this.findPreference(this.getString(R.string.pref_mode_text)));
         // The cast requires the length preference in the XML to be a ListPreference.
         ListPreference lengthPreference = (ListPreference)this.findPreference(this.getString(R.string.pref_sample_frequencies_length_text));
         CharSequence[] entries = lengthPreference.getEntries();
         CharSequence[] entryValues = lengthPreference.getEntryValues();
         ArrayList<CharSequence> keptEntries = new ArrayList<CharSequence>();
         ArrayList<CharSequence> keptValues = new ArrayList<CharSequence>();

         for(int index = 0; index < entryValues.length; ++index) {
            // Keeps lengths no longer than the longest measurement in ms divided by 1000, using
            // integer division. Example: 2500 ms gives 2, so values 1 and 2 stay and 5 is dropped.
            if(Integer.parseInt(entryValues[index].toString()) <= NativeWrapper.getMaxMeasurementMs() / 1000) {
               keptEntries.add(entries[index]);
               keptValues.add(entryValues[index]);
            }
         }

         // Entries and values are filtered in the same loop, so their indices stay paired.
         lengthPreference.setEntries(keptEntries.toArray(new CharSequence[keptEntries.size()]));
         lengthPreference.setEntryValues(keptValues.toArray(new CharSequence[keptValues.size()]));
         lengthPreference.setOnPreferenceChangeListener(new LengthChangeListener(this, prefs));
      }
      // The reset and fullscreen listeners are attached in both builds.
      this.findPreference(this.getString(R.string.key_reset)).setOnPreferenceClickListener(new ResetClickListener(this, prefs));
      this.findPreference(this.getString(R.string.key_fullscreen)).setOnPreferenceChangeListener(new FullscreenChangeListener(this, prefs));
   }
}
