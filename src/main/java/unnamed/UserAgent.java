package unnamed;

public final class UserAgent {
    private final String digitsVersion;
    private final String osVersion;

    UserAgent(String digitsVersion, String osVersion) {
        this.digitsVersion = digitsVersion;
        this.osVersion = osVersion;
    }

    @Override
    public final String toString() {
        return "Digits/" + digitsVersion + " (Android " + osVersion + ")";
    }
}
