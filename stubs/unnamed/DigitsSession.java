// Stand-in for the sign-in SDK's user session: the user's id and the access token the server gave.
package unnamed;

public final class DigitsSession {
    final AuthToken authToken;
    final long id;

    DigitsSession(AuthToken authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    DigitsSession(AuthResponse response) {
        this(response.authToken, response.userId);
    }

    static DigitsSession create(AuthTokenData data) {
        return new DigitsSession(new AuthToken(data.oauthToken, data.oauthTokenSecret), data.userId);
    }

    /** A new account's answer carries only its id. */
    static DigitsSession create(ApiResult<UserIdData> result) {
        return new DigitsSession(null, result.data.id);
    }
}
