/*
 * Draws one drawable stretched to the view and rotated about its centre by degrees. While
 * startRotating is true, each draw adds 10° and schedules the next frame, so the view keeps
 * spinning without an animator. The view's size comes from the drawable's intrinsic size.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Draws one image and, while startRotating is set, turns it round its centre.
 */
public class RotationLoadingView extends View {
    /**
     * Setting this field does not redraw by itself. If it is set while the view is idle, an
     * invalidate is still needed to start the loop.
     */
    public boolean startRotating;
    private Drawable drawable;
    private float degrees;

    public RotationLoadingView(Context context) {
        super(context);
    }

    public void setResId(int resId) {
        drawable = ContextCompat.getDrawable(getContext(), resId);
        // The size depends on the drawable, so a new one needs a new measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: without a drawable, the view is 0 by 0; with
        // one, it takes the drawable's intrinsic size.
        setMeasuredDimension(drawable == null ? 0 : drawable.getIntrinsicWidth(), drawable == null ? 0 : drawable.getIntrinsicHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        drawable.draw(canvas);
        canvas.restore();
        if (startRotating) {
            // At 10° a frame, a full turn takes 36 frames, and the modulo keeps the angle between
            // 0 and 350.
            degrees = (degrees + 10) % 360;
            // Asks for another frame, which calls onDraw again. Once startRotating is false, the
            // loop ends after the current frame and keeps the last angle.
            postInvalidateOnAnimation();
        }
    }
}
