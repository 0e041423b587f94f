package unnamed;

/**
 * Stand-in for the licence library's key set (the app's key, package name and device id); the
 * stand-in client, which refuses every check, reads none of it.
 */
final class ApiKeys {
    ApiKeys(byte[] key, String packageName, String deviceId) {
    }
}
