/*
 * Handles a choice in the picker dialog. It records the chosen index; unless that entry is
 * disabled, it switches the main activity into edit mode and shows every history row's radio
 * button unchecked.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TableLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

public final class PickerClickListener implements DialogInterface.OnClickListener {
   final AppPicker owner;

   public PickerClickListener(AppPicker owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.owner.selectedIndex = which;
      if(this.owner.selectedIndex < this.owner.apps.size() && this.owner.getSelected() != null && !this.owner.getSelected().isEnabled()) {
         // A disabled entry clears the choice and leaves the activity unchanged.
         this.owner.selectedIndex = -1;
      } else {
         MainActivity activity = this.owner.activity;
         activity.editMode = true;
         // The options menu is cleared before prepareEditMode runs and showEditControls is called
         // last.
         activity.optionsMenu.clear();
         activity.prepareEditMode();
         TableLayout table = activity.findViewById(R.id.tableHistory);

         // Each child row of the history table must contain a record_radio view.
         for(int index = 0; index < table.getChildCount(); ++index) {
            RadioButton radio = table.getChildAt(index).findViewById(R.id.record_radio);
            radio.setVisibility(View.VISIBLE);
            radio.setChecked(false);
         }

         activity.showEditControls();
      }
   }
}
