/*
 * A login verification payload for Gson, holding a user id and a request id under the JSON keys
 * named in the annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LoginVerificationRequest {
    
    @SerializedName("login_verification_user_id")
    public long userId;
    
    @SerializedName("login_verification_request_id")
    public String requestId;

    LoginVerificationRequest() {
    }
}
