/*
 * Draws a filled black triangle behind the children of an aspect-ratio layout. Its top edge runs
 * across the view, inset by a margin, and its apex sits at the bottom centre.
 */
package com.pelverex.fitnessheartrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class RectangleLayoutWithTriangleBackground extends RectangleLayout {

    private Paint paint = new Paint();
    /**
     * Inset from the view edges, computed once in init from MainActivity.dpToPxFloat for 3.0.
     */
    private float margin;
    private Path path = new Path();


    public RectangleLayoutWithTriangleBackground(Context context) {
        super(context);
        init(context);
    }

    public RectangleLayoutWithTriangleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectangleLayoutWithTriangleBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint.setColor(Color.BLACK);
        margin = MainActivity.dpToPxFloat(context, 3.0);
        // A view group skips onDraw unless drawing is enabled or it has a background.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The path is reused across draws, so reset clears the previous outline before the current
        // size is traced.
        path.reset();
        path.moveTo(margin, margin);
        path.lineTo(width - margin, margin);
        // width / 2 is integer division, so the apex lands on a whole pixel.
        path.lineTo(width / 2, height - margin);
        path.lineTo(margin, margin);
        path.close();

        // Paint fills by default, and onDraw runs before the children are drawn, so they are
        // painted over the triangle.
        canvas.drawPath(path, paint);
    }
}
