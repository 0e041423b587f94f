/*
 * Builds the views that show one HeartRateRecord: off-screen share cards and history table rows.
 * Each path takes a background drawable, two side panels and a chart from the create methods. It
 * attaches them into the record_left, record_right and record_chart slots of an inflated layout,
 * then arranges the panels. Share cards get a raw-pixel border and are measured and laid out at a
 * fixed pixel size when created. History rows get a dp-sized border and are left for their parent
 * to lay out.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;
import com.pelverex.fitnessheartrate.RectangleLayout;

@SuppressWarnings("WeakerAccess")
class CardBuilder
{
    final MainActivity activity;
    final HeartRateRecord record;

    // ── Shadow helpers ──────────────────────────────────────────────────

    static void setShadow (TextView text_view, int size)
    {
        // Black shadow whose blur radius and x and y offsets all equal size, in pixels.
        text_view.setShadowLayer (size, size, size, Color.rgb (0, 0, 0));
    }

    static void setBigShadow (TextView text_view, int size)
    {
        // Same as setShadow, but the blur radius is twice the offset, giving a softer edge.
        text_view.setShadowLayer (size * 2, size, size, Color.rgb (0, 0, 0));
    }

    GradientDrawable createBackground (HeartRateRecord rec)
    {
        return null;
    }

    GraphView createChart ()
    {
        return null;
    }

    RectangleLayout createLeftPanel ()
    {
        return null;
    }

    RectangleLayout createRightPanel ()
    {
        return null;
    }

    void arrangePanels (LinearLayout left, LinearLayout right)
    {
        // Default gap of 4. inflateRow instead passes one dp converted to pixels.
        arrangePanelsWithGap (left, right, 4);
    }

    void arrangePanelsWithGap (LinearLayout left, LinearLayout right, int gap)
    {
    }



    GraphView createGraph ()
    {
        return null;
    }

    CardBuilder(MainActivity activity, HeartRateRecord record)
    {
        this.activity = activity;
        this.record = record;
    }

    // ── Card and row inflation ──────────────────────────────────────────

    final LinearLayout inflateCard ()
    {
        // The parent is passed only for layout parameters. With attach set to false, the card is
        // not added to the screen.
        LinearLayout layout = (LinearLayout) LayoutInflater.from (activity).inflate (R.layout.share_card, activity.parentLayout, false);
        populateCard (layout);
        // Share card is laid out at 600 by 600 pixels.
        measureAndLayout (layout, 600);
        return layout;
    }

    final LinearLayout inflateDetailCard (String label1, String label2, String label3)
    {
        LinearLayout layout = (LinearLayout) LayoutInflater.from (activity).inflate (R.layout.share_card_detail, activity.parentLayout, false);
        // Labels are set after populateCard, which fills only the background, panels and chart.
        populateCard (layout);
        ((TextView) layout.findViewById (R.id.card_label1)).setText (label1);
        ((TextView) layout.findViewById (R.id.card_label2)).setText (label2);
        ((TextView) layout.findViewById (R.id.card_label3)).setText (label3);
        // Detail card is three times as wide, 1800 by 600 pixels.
        measureAndLayout (layout, 1800);
        return layout;
    }

    /**
     * Unlike the cards, a row gets a dp-sized border, a one-dp panel gap and a shadowed note
     * field. The note field is shown only when the record has a note.
     */
    final TableRow inflateRow ()
    {
        GraphView chart = createChart ();
        TableRow row = (TableRow) LayoutInflater.from (activity).inflate (R.layout.history_row, activity.parentLayout, false);
        styleBorder (row);
        int oneDp = MainActivity.dpToPx (activity, 1.0);
        RectangleLayout left = createLeftPanel ();
        RectangleLayout right = createRightPanel ();
        ((LinearLayout) row.findViewById (R.id.record_left)).addView (left);
        ((LinearLayout) row.findViewById (R.id.record_right)).addView (right);
        ((RectangleLayout) row.findViewById (R.id.record_chart)).addView (chart);
        arrangePanelsWithGap (left, right, oneDp);
        EditText noteText = row.findViewById (R.id.record_note);
        setBigShadow (noteText, oneDp);
        // getNote turns a null note into "", so records with no note also hide the field.
        if (record.getNote ().isEmpty ())
        {
            noteText.setVisibility (View.GONE);
        }
        else
        {
            noteText.setText (record.getNote ());
        }
        return row;
    }

    /** Fills a card with its bordered background, side panels and chart. */
    private void populateCard (LinearLayout layout)
    {
        GraphView chart = createGraph ();
        LinearLayout content = layout.findViewById (R.id.record_content);
        GradientDrawable gradient = createBackground (record);
        // Stroke and corner radius here are raw pixels, 2 and 25, matching the fixed pixel size of
        // the card. styleBorder uses dp values for rows shown on screen.
        gradient.setShape (GradientDrawable.RECTANGLE);
        gradient.setStroke (2, Color.BLACK);
        gradient.setCornerRadius (25.0F);
        MainActivity.setBackgroundCompat (content, gradient);
        RectangleLayout left = createLeftPanel ();
        RectangleLayout right = createRightPanel ();
        ((LinearLayout) content.findViewById (R.id.record_left)).addView (left);
        ((LinearLayout) content.findViewById (R.id.record_right)).addView (right);
        ((RectangleLayout) content.findViewById (R.id.record_chart)).addView (chart);
        arrangePanels (left, right);
    }

    /** Lays the view out at the given width and a height of 600 pixels. */
    private static void measureAndLayout (LinearLayout layout, int width)
    {
        // EXACTLY forces this size whatever the layout's own parameters say, and layout then
        // places the view at the origin. Without both steps, a detached view keeps zero size and
        // draws nothing.
        layout.measure (View.MeasureSpec.makeMeasureSpec (width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec (600, View.MeasureSpec.EXACTLY));
        layout.layout (0, 0, layout.getMeasuredWidth (), layout.getMeasuredHeight ());
    }

    // ── Panel configuration helpers ─────────────────────────────────────

    final void refreshRowStyle ()
    {
        // Precondition: record.rowView must already hold the row built for this record.
        styleBorder(record.rowView);
    }

    /** Applies a bordered background to the row's content layout. */
    private void styleBorder(LinearLayout layout)
    {
        GradientDrawable gradient = createBackground(record);
        gradient.setShape(GradientDrawable.RECTANGLE);
        // 1 dp stroke and 5 dp corners, converted to pixels for the screen density.
        gradient.setStroke(MainActivity.dpToPx(activity, 1.0), Color.BLACK);
        gradient.setCornerRadius(MainActivity.dpToPx(activity, 5.0));
        LinearLayout content = layout.findViewById(R.id.record_content);
        MainActivity.setBackgroundCompat(content, gradient);
    }

}
