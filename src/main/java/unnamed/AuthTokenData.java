package unnamed;

public final class AuthTokenData {
    /**
     * JsonName maps each field to its snake_case JSON key.
     */
    @JsonName(value = "oauth_token")
    public String oauthToken;

    @JsonName(value = "oauth_token_secret")
    public String oauthTokenSecret;

    @JsonName(value = "screen_name")
    public String screenName;

    @JsonName(value = "user_id")
    public long userId;

    AuthTokenData() {
    }
}
