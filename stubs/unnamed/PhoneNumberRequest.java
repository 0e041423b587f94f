// Stand-in for the sign-in SDK's request that sends a phone number: it first asks for a guest token,
// whose answer AuthSuccessCallback takes to send the number. With no sign-in server the answer is a
// failure.
package unnamed;

import android.content.Context;

final class PhoneNumberRequest implements Runnable {
    private final SessionController controller;
    private final Context context;
    private final FlowView flowView;
    private final String phoneNumber;
    private final ApiCallback<LoginVerificationRequest> callback;

    PhoneNumberRequest(SessionController controller, Context context, FlowView flowView, String phoneNumber,
            ApiCallback<LoginVerificationRequest> callback) {
        this.controller = controller;
        this.context = context;
        this.flowView = flowView;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public void run() {
        SessionController.answerUnavailable(new AuthSuccessCallback(controller, context, flowView, phoneNumber, callback));
    }
}
