package unnamed;

public final class LoginVerificationRequest {
    
    @JsonName("login_verification_user_id")
    public long userId;
    
    @JsonName("login_verification_request_id")
    public String requestId;

    LoginVerificationRequest() {
    }
}
