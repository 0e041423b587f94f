// Stand-in for the sign-in SDK's access token: token and secret.
package unnamed;

final class AuthToken {
    final String token;
    final String secret;

    AuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
