package com.pelverex.fitnessheartrate;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * Button whose text size fits its box: the text lines fill the height unless the widest line,
 * taken as widthRatio times the text size, would overflow the width.
 */
public class FontFitButton extends Button {

    /** Width of a two-digit line divided by the text size. */
    public final float baseWidthRatio = 1.2f;
    private float widthRatio = baseWidthRatio;

    public FontFitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthRatio(float ratio) {
        widthRatio = ratio;
        fitText(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth(), getHeight());
    }

    private void fitText(int width, int height) {
        int boxWidth = width - getPaddingLeft() - getPaddingRight();
        int boxHeight = height - getPaddingTop() - getPaddingBottom();
        // Not laid out yet: the size is fitted once the button has one.
        if (boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        int lines = 1;
        CharSequence text = getText();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines++;
            }
        }
        // A line takes about 1.2 times the text size in height.
        float size = Math.min(boxHeight / (lines * 1.2f), boxWidth / widthRatio);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
