package unnamed;

/**
 * Request codes MainActivity starts other screens with; value is what startActivityForResult
 * receives.
 */
public enum RequestCode {
    Measure(1),
    Profile(2),
    Settings(3),
    GooglePlusShare(4),
    Permissions(5);

    public final int value;

    RequestCode(int value) {
        this.value = value;
    }
}
