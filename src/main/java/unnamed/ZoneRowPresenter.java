/*
 * Builds one history card for a heart-rate record. The card has a background colour picked by zone
 * thresholds, a left panel with duration, time and date, a right panel with two values, and a
 * timeline chart. The results of computeRangeTicks are read by index: element 0 picks the zone,
 * and element 2 decides whether zones apply and is shown above element 1 in the value button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jjoe64.graphview.GraphView;
import com.pelverex.fitnessheartrate.FontFitButton;
import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.ProfileActivity;
import com.pelverex.fitnessheartrate.R;
import com.pelverex.fitnessheartrate.RectangleLayout;

import java.util.ArrayList;
import java.util.List;

final class ZoneRowPresenter extends CardBuilder {
   // One row of four zone limits per supported duration (60, 90, 120)
   private static final int[][] zoneThresholds = new int[3][4];

   /**
    * Every construction writes the same twelve values into the shared static table.
    */
   ZoneRowPresenter(MainActivity activity, HeartRateRecord record) {
      super(activity, record);
      zoneThresholds[0][0] = 10;
      zoneThresholds[0][1] = 20;
      zoneThresholds[0][2] = 40;
      zoneThresholds[0][3] = 50;
      zoneThresholds[1][0] = 16;
      zoneThresholds[1][1] = 36;
      zoneThresholds[1][2] = 49;
      zoneThresholds[1][3] = 57;
      zoneThresholds[2][0] = 22;
      zoneThresholds[2][1] = 52;
      zoneThresholds[2][2] = 58;
      zoneThresholds[2][3] = 65;
   }

   @Override
   protected final GradientDrawable createBackground(HeartRateRecord record) {
      int[] thresholds = null;
      List<Integer> ticks = record.computeRangeTicks();
      int duration = record.series.count;
      int[] bounds = ProfileActivity.zoneBounds;
      // Zones apply only when tick 2 lies within zoneBounds[3]..zoneBounds[7] inclusive and the
      // series count is 60, 90 or 120.
      if(ticks.get(2).intValue() >= bounds[3] && ticks.get(2).intValue() <= bounds[7]) {
         switch(duration) {
            case 60:
               thresholds = zoneThresholds[0];
               break;
            case 90:
               thresholds = zoneThresholds[1];
               break;
            case 120:
               thresholds = zoneThresholds[2];
               break;
            default:
               break;
         }
      }

      // Example: a count of 90 with tick 0 at 40 passes 16 and 36 but is below 49, giving the
      // third colour pair.
      if(thresholds == null) {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-14575885, -15906911});
      } else if(ticks.get(0).intValue() < thresholds[0]) {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-16728876, -16752540});
      } else if(ticks.get(0).intValue() < thresholds[1]) {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-3285959, -8227049});
      } else if(ticks.get(0).intValue() < thresholds[2]) {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-43230, -4246004});
      } else if(ticks.get(0).intValue() < thresholds[3]) {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1499549, -7860657});
      } else {
         return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-6543440, -11922292});
      }
   }

   @Override
   protected final RectangleLayout createLeftPanel() {
      // With attachToRoot false the panel is returned, not added to parentLayout, while
      // parentLayout still supplies its layout params.
      return (RectangleLayout)LayoutInflater.from(this.activity).inflate(R.layout.record_left_panel, this.activity.parentLayout, false);
   }

   @Override
   protected final GraphView createChart() {
      GraphView graph = new GraphView(this.activity);
      // Passes 2 dp converted to pixels, while createGraph passes a raw 4.
      HeartRateChart.plotTimeline(graph, this.record, MainActivity.dpToPx(this.activity, 2.0D));
      return graph;
   }

   @Override
   final void arrangePanels(LinearLayout leftLayout, LinearLayout rightLayout) {
      // Uses a gap of 4 for the shared arrangement.
      this.arrangePanelsWithGap(leftLayout, rightLayout, 4);
   }

   @Override
   protected final void arrangePanelsWithGap(LinearLayout leftLayout, LinearLayout rightLayout, int gap) {
      // The right panel's background is set before the base arrangement runs.
      rightLayout.setBackgroundResource(R.drawable.value_panel);
      super.arrangePanelsWithGap(leftLayout, rightLayout, gap);
      List<Integer> ticks = this.record.computeRangeTicks();
      Button durationButton = leftLayout.findViewById(R.id.record_duration);
      HeartRateRecord record = this.record;
      Context context = this.activity;
      String[] labels = context.getResources().getStringArray(R.array.duration_labels);
      String[] values = context.getResources().getStringArray(R.array.duration_values);
      ArrayList<String> names = new ArrayList<String>();

      for(int index = 0; index < labels.length; ++index) {
         // Keeps the text before the first " - ", so a label "X - Y" becomes "X"; a label without
         // the separator stays whole.
         names.add(labels[index].split(" - ", 2)[0]);
      }

      // Label of the entry whose value matches the record's duration
      String durationText = "";
      // Requires duration_labels and duration_values to share indices; with no match the text
      // stays empty.
      for(int index = 0; index < values.length; ++index) {
         if(Integer.parseInt(values[index]) == record.series.count) {
            durationText = names.get(index);
            break;
         }
      }

      durationButton.setText(durationText);
      this.setShadow(durationButton, gap);
      Button textButton = leftLayout.findViewById(R.id.record_time);
      textButton.setText(this.record.getTimeText());
      this.setShadow(textButton, gap);
      textButton = leftLayout.findViewById(R.id.record_date);
      textButton.setText(this.record.getDateText());
      this.setShadow(textButton, gap);
      FontFitButton valueButton = rightLayout.findViewById(R.id.record_right);
      // Two lines: tick 2 above tick 1.
      valueButton.setText(String.format("%s\n%s", String.valueOf(ticks.get(2)), String.valueOf(ticks.get(1))));
      // Widen the text for three-digit values
      if(ticks.get(2).intValue() >= 100) {
         if(ticks.get(1).intValue() >= 100) {
            // Example: both values at 100 or more scale the base ratio by 1.44, tick 2 alone by
            // 1.2, and tick 2 below 100 leaves the ratio unchanged.
            valueButton.setWidthRatio(valueButton.baseWidthRatio * 1.2F * 1.2F);
         } else {
            valueButton.setWidthRatio(valueButton.baseWidthRatio * 1.2F);
         }
      }

      this.setBigShadow(valueButton, gap);
   }

   @Override
   protected final RectangleLayout createRightPanel() {
      return (RectangleLayout)LayoutInflater.from(this.activity).inflate(R.layout.record_right_panel, this.activity.parentLayout, false);
   }

   @Override
   protected final GraphView createGraph() {
      GraphView graph = new GraphView(this.activity);
      // Passes a raw 4, unlike the dp-converted value in createChart.
      HeartRateChart.plotTimeline(graph, this.record, 4);
      return graph;
   }
}
