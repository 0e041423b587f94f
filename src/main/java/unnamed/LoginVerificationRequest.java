package unnamed;

public final class LoginVerificationRequest {
    
    @JsonKey("login_verification_user_id")
    public long userId;
    
    @JsonKey("login_verification_request_id")
    public String requestId;

    LoginVerificationRequest() {
    }
}
