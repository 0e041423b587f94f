package unnamed;

/**
 * Stand-in for the licence library's key set: the app's key, package name and device id.
 */
final class ApiKeys {
    final byte[] key;
    final String packageName;
    final String deviceId;

    ApiKeys(byte[] key, String packageName, String deviceId) {
        this.key = key;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }
}
