/*
 * Turns a successful account-creation reply into a DigitsSession and hands it, with the
 * submitter's phone number, to ConfirmationSubmitter.saveSessionAndFinish.
 */
package unnamed;

import android.content.Context;

final class ConfirmationCallback extends ErrorCallback<UserIdData> {
    final ConfirmationSubmitter confirmation;
    final Context context;

    ConfirmationCallback(ConfirmationSubmitter confirmation, Context context,
                         FlowView flowView, Context activityContext) {
        super(context, flowView);
        this.confirmation = confirmation;
        // The first context goes to ErrorCallback and this one to saveSessionAndFinish;
        // ConfirmationSubmitter passes the same context as both.
        this.context = activityContext;
    }

    @Override
    public final void onSuccess(ApiResult<UserIdData> result) {
        final DigitsSession session = DigitsSession.create(result);
        confirmation.saveSessionAndFinish(context, session, confirmation.phoneNumber);
    }
}
