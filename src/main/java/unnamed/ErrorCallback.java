/*
 * Turns any API failure into a DigitsException and passes it to the presenter with the original
 * context.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ErrorCallback<T>
        extends ApiCallback<T> {
    /**
     * Held weakly so a pending request does not keep the screen alive; get may then return null.
     */
    private final WeakReference<Context> context;
    final FlowView presenter;

    ErrorCallback(Context context, FlowView flowView) {
        this.context = new WeakReference<>(context);
        this.presenter = flowView;
    }

    @Override
    public final void failure(SdkException exception) {
        DigitsException digitsException = DigitsException.fromException(this.presenter.getErrorMessages(), exception);
        this.presenter.handleError(this.context.get(), digitsException);
    }
}
