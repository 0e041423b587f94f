// Stand-in for the sign-in SDK's API host settings: the base URL.
package unnamed;

class ApiBase {
    final String baseUrl;

    ApiBase(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
