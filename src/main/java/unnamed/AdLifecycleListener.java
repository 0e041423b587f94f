package unnamed;

/**
 * What MainActivity.mode does at the activity's steps: the licence check (AppInitializer) in this
 * build, the ads (AdController) in the free one. refresh runs whenever a screen comes to the front
 * or leaves it; release tears down what onCreate started.
 */
public interface AdLifecycleListener {
    void onCreate();

    void refresh();

    void release();
}
