/*
 * Draws a translucent full ring with a white arc over it whose length follows progress. Each
 * animateProgress call runs a ValueAnimator from 0 to the target. On every frame it stores the
 * value, reports it to both optional listeners and redraws, so onDraw always shows the latest
 * animated value.
 */
package com.solroto.clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills up to a percentage; the growing value goes to the listeners.
 */
public class CircleProgressView extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private OnProgressChangeListener onProgressChangeListener;
    private ProgressListener progressListener;
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        onProgressChangeListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /* fills the ring from 0 up to percent (0-100) */
    public void setProgress(int percent) {
        // setProgress is shorthand for a one-second fill.
        animateProgress(percent, 1000);
    }

    public void animateProgress(int percent, long duration) {
        // The animation always starts at 0, so a second call empties the ring and fills it again
        // rather than continuing from the current value.
        ValueAnimator animator = ValueAnimator.ofInt(0, percent).setDuration(duration);
        animator.addUpdateListener(animation -> {
            // The value is stored before the listeners are called, so a listener that asks the
            // view to draw sees the new value.
            progress = (Integer) animation.getAnimatedValue();
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressChanged(progress);
            }
            if (progressListener != null) {
                progressListener.onProgress(progress);
            }
            // Requests a redraw; without it, the ring would stay at its old length until something
            // else invalidated the view.
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width, and the bounds are inset by the same amount so the
        // thick line stays inside the view: a 120 px view gets a 10 px stroke inside the box from
        // 10 to 110.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x33FFFFFF);
        // The background track is a full circle in white at about 20% opacity.
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The arc starts at the top (-90°) and runs clockwise by 3.6° per percent: progress 25
        // sweeps 90°, and 100 closes the circle.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, paint);
    }
}
