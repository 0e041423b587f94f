/*
 * On a successful PIN check, turns the returned token data into a DigitsSession and passes it,
 * with the controller's phone number, to saveSessionAndFinish.
 */
package unnamed;

import android.content.Context;

final class PinVerifyCallback extends ErrorCallback<AuthTokenData> {
    final PinEntryController controller;
    final Context context;

    PinVerifyCallback(PinEntryController controller, Context context, FlowView flowView,
            Context activityContext) {
        super(context, flowView);
        this.controller = controller;
        this.context = activityContext;
    }

    @Override
    public final void onSuccess(ApiResult<AuthTokenData> result) {
        final DigitsSession session = DigitsSession.create(result.data);
        controller.saveSessionAndFinish(context, session, controller.phoneNumber);
    }
}
