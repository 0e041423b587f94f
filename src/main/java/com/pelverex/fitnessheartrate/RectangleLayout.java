/*
 * Makes a LinearLayout keep a width-to-height ratio, read from the aspectRatio styled attribute
 * with 1.0 as the fallback. onMeasure takes whichever side is fixed exactly, derives the other
 * side from the ratio, and passes both as exact specs to the normal LinearLayout measuring. When
 * neither side is exact, it measures as usual.
 */
package com.pelverex.fitnessheartrate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RectangleLayout extends LinearLayout {

    private float aspectRatio = 1.0f;

    public RectangleLayout(Context context) {
        super(context);

        this.readAspectRatio(context, null);
    }

    public RectangleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.readAspectRatio(context, attrs);
    }

    public RectangleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.readAspectRatio(context, attrs);
    }

    private void readAspectRatio(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.RectangleLayoutStyle, 0, 0);
        // A missing attribute keeps 1.0.
        aspectRatio = styledAttributes.getFloat(R.styleable.RectangleLayoutStyle_aspectRatio, aspectRatio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        boolean adjustWidth;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            // With both sides exact, the width wins unless it is zero.
            adjustWidth = widthSpecMode != MeasureSpec.EXACTLY || widthSpecSize == 0;
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            // Only the width is exact, so the height is derived from it.
            adjustWidth = false;
        } else {
            // Neither side is exact, so the ratio is not applied.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (adjustWidth) {
            // Adding 0.5 before the cast rounds to the nearest pixel: ratio 1.5 with height 200
            // gives 300.5, so the width is 300.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((double) aspectRatio * heightSpecSize + 0.5), MeasureSpec.EXACTLY);
        } else {
            // Ratio 1.5 with width 300 gives 200.5, so the height is 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((double) widthSpecSize / aspectRatio + 0.5), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
