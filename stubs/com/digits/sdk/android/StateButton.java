// Stand-in for the sign-in SDK's submit button, which shows a start, a progress and a finish text.
package com.digits.sdk.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class StateButton extends Button {
    /** Progress, finish and start texts. */
    public CharSequence progressText, finishText, startText;

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress: waiting for the answer. */
    public void showProgress() {
        setText(progressText);
        setEnabled(false);
    }

    /** Finished. */
    public void showFinish() {
        setText(finishText);
        setEnabled(false);
    }

    /** Ready to submit. */
    public void showStart() {
        setText(startText);
        setEnabled(true);
    }
}
