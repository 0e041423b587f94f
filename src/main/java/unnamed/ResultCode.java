package unnamed;

/**
 * Result codes the app's screens hand back to MainActivity; value is what setResult receives.
 */
public enum ResultCode {
    Ok(1),
    OkFinish(2),
    OkRestart(3),
    OkRestartOnScreenOn(4),
    OkReloadHistory(5),
    OkSetFullscreen(6),
    OnAddHistory(7);

    public final int value;

    ResultCode(int value) {
        this.value = value;
    }
}
