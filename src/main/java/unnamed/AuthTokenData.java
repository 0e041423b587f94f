/*
 * Gson data holder for a token response, filled by field mapping rather than by the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AuthTokenData {
    /**
     * SerializedName maps each field to its snake_case JSON key.
     */
    @SerializedName(value = "oauth_token")
    public String oauthToken;

    @SerializedName(value = "oauth_token_secret")
    public String oauthTokenSecret;

    @SerializedName(value = "screen_name")
    public String screenName;

    /**
     * A primitive, so it stays 0 when the JSON has no user_id.
     */
    @SerializedName(value = "user_id")
    public long userId;

    AuthTokenData() {
    }
}
