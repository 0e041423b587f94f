/*
 * Runnable that rebuilds the history table from the store's entries. It then invalidates the
 * options menu so the menu is prepared again against the new list.
 */
package unnamed;

import android.widget.TableLayout;

import com.pelverex.fitnessheartrate.R;

public final class HistoryRefresher implements Runnable {
    final HistoryStore history;

    public HistoryRefresher(HistoryStore history) {
        this.history = history;
    }

    @Override
    public final void run() {
        // populate history table
        TableLayout table = history.activity.findViewById(R.id.tableHistory);
        // Clearing first keeps rows from doubling up on repeated runs. Because addEntryRow inserts
        // at the top, the last entry ends up first.
        table.removeAllViews();

        for (int i = 0; i < history.entries.size(); i++) {
            HistoryStore.addEntryRow(history.activity, table, history.entries.get(i));
        }

        history.activity.invalidateOptionsMenu();}
}
