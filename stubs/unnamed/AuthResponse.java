// Stand-in for the sign-in SDK's answer to a token request: the token and the user's id.
package unnamed;

final class AuthResponse {
    AuthToken authToken;
    long userId;
}
