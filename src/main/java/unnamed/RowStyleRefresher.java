/*
 * Runnable that walks every history entry and refreshes its row style through a new
 * ZoneRowPresenter. It leaves the table's rows and their order unchanged.
 */
package unnamed;

import com.pelverex.fitnessheartrate.MainActivity;

public final class RowStyleRefresher implements Runnable {
    final HistoryStore history;

    public RowStyleRefresher(HistoryStore history) {
        this.history = history;
    }

    @Override
    public final void run() {
        // A fresh presenter is built for each record; nothing is kept between iterations.
        for (int i = 0; i < history.entries.size(); i++) {
            HeartRateRecord measureItem = history.entries.get(i);

            if (MainActivity.isArmbandBuild()) {
                new ZoneRowPresenter(history.activity, measureItem).refreshRowStyle();
            } else {
                new ZoneRowPresenter(history.activity, measureItem).refreshRowStyle();
            }
        }
    }
}
