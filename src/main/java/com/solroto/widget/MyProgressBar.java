/*
 * A custom View that draws a pill-shaped progress bar, either horizontal (orientation 0) or
 * vertical and filling from the bottom, with progress normally in 0..100 and changeable by
 * dragging. Progress is turned into a pixel length, progressWidth, along the bar's axis by
 * setMProgress and onSizeChanged. onDraw fills a rounded rect of that length or, while the length
 * is shorter than the cap diameter, a circular segment of the end cap. Drag moves become small
 * steps in adjustProgress. Every change is reported to the listener, with true for drags and false
 * for setProgress.
 */
package com.solroto.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MyProgressBar extends View {
    /**
     * Reused bounding square of the end-cap circle. It, backgroundRect, progressRect and
     * progressPath are reset on every onDraw, which avoids allocating while drawing.
     */
    public final RectF arcRect = new RectF();
    public final RectF backgroundRect = new RectF();
    public int orientation;
    /**
     * Flags 5 are ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so the rounded edges and arcs are
     * antialiased.
     */
    public final Paint paint = new Paint(5);
    public int progress;
    /**
     * The constructor repeats these two default colours as getColor fallbacks, so a new default
     * must be changed in both places.
     */
    public int progressBackgroundColor = 1711276032;
    public int progressColor = -14704;
    public final Path progressPath = new Path();
    public final RectF progressRect = new RectF();
    /**
     * Pixel length of the filled part along the bar axis. It stays 0 until the view has a size,
     * because it is scaled by getWidth or getHeight.
     */
    public float progressWidth;
    /**
     * Half the cross-axis size, set in onSizeChanged, so both ends are full semicircles.
     */
    public float radius;
    /**
     * Pointer position from the previous DOWN or MOVE event. Each MOVE is compared with it to get
     * a per-event delta.
     */
    public float lastTouchX;
    public float lastTouchY;
    public Function2<? super Integer, ? super Boolean, Unit> onProgressChangeListener;

    public MyProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // Styleable indices used below: 0 is background colour, 1 is progress colour, 2 is
        // orientation. The TypedArray must be recycled once read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MyProgressBar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, StringDecoder.decode(""));
        setProgressBackgroundColor(obtainStyledAttributes.getColor(0, 1711276032));
        setProgressColor(obtainStyledAttributes.getColor(1, -14704));
        setOrientation(obtainStyledAttributes.getInt(2, 0));
        obtainStyledAttributes.recycle();
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Stores progress without clamping and scales it by the current size. For example, progress 40
     * on a 500 px wide horizontal bar gives 200 px. Before layout the size is 0, and onSizeChanged
     * recomputes the length later.
     */
    private final void setMProgress(int progress) {
        this.progress = progress;
        if (this.orientation == 0) {
            this.progressWidth = ((((float) progress) / 100.0f) * ((float) getWidth()));
        } else {
            this.progressWidth = ((((float) progress) / 100.0f) * ((float) getHeight()));
        }
        invalidate();
    }

    /** Maps a drag distance to a progress step of -2..2. */
    public final void adjustProgress(float f) {
        // Deltas in [-1, 1] give no step, 1 < f <= 2 gives 1, f > 2 gives 2, -2 <= f < -1 gives -1
        // and f < -2 gives -2. For example, dx 1.5 gives +1 and dx -3 gives -2, so a fast drag
        // moves at most 2 per MOVE event, however far the finger travels.
        int step;
        if (-1.0f <= f && f <= 1.0f) {
            step = 0;
        } else if (1.0f <= f && f <= 2.0f) {
            step = 1;
        } else {
            step = f > 2.0f ? 2 : (f < -2.0f || f >= -1.0f) ? -2 : -1;
        }
        if (step != 0) {
            int current = this.progress;
            int target = step + current;
            // A step that would leave 0..100 is dropped, not clamped. At progress 99 a step of +2
            // changes nothing, even though +1 would fit.
            if (target >= 0 && target <= 100) {
                setMProgress(current + step);
                Function2<? super Integer, ? super Boolean, Unit> listener = this.onProgressChangeListener;
                if (listener != null) {
                    // TRUE marks a change made by the user's drag, as opposed to the FALSE sent by
                    // setProgress.
                    listener.invoke(Integer.valueOf(this.progress), Boolean.TRUE);
                }
            }
        }
    }

    public final void setOnProgressChangeListener(Function2<? super Integer, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.onProgressChangeListener = listener;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF verticalBar;
        RectF bar;
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
        // The background always covers the whole view as one rounded rect, and the progress shape
        // is painted over it.
        this.paint.setColor(this.progressBackgroundColor);
        this.backgroundRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        RectF background = this.backgroundRect;
        float cornerRadius = this.radius;
        canvas.drawRoundRect(background, cornerRadius, cornerRadius, this.paint);
        this.paint.setColor(this.progressColor);
        if (this.orientation == 0) {
            float length = this.progressWidth;
            float capRadius = this.radius;
            // A rounded rect shorter than its corner diameter cannot show a proper cap, so below
            // 2r only the cut-off part of the end circle is filled.
            if (length < capRadius * ((float) 2)) {
                // Progress is still within the rounded end: fill a circular segment of it
                this.progressPath.reset();
                float r = this.radius;
                // cosine is the cosine of half the angle the cut at x = length spans from the cap
                // centre. With r 20 and length 10, cosine is 0.5, halfChord is about 17.3 and
                // degrees is 60.
                float cosine = (r - length) / r;
                Path path = this.progressPath;
                float halfChord = r * ((float) Math.sqrt((double) (((float) 1) - (cosine * cosine))));
                float center = this.radius;
                path.moveTo(length, center - halfChord);
                this.progressPath.lineTo(this.progressWidth, this.radius + halfChord);
                float degrees = (float) Math.toDegrees((double) ((float) Math.acos((double) cosine)));
                RectF arc = this.arcRect;
                float arcRadius = this.radius;
                arc.set(0.0f, 0.0f, arcRadius * ((float) 2), arcRadius * ((float) 2));
                // In the example the arc starts at 120° and sweeps 120°, centred on 180° (the left
                // edge). Closing it with its chord bounds the filled segment; length 0 gives a
                // zero sweep and nothing visible.
                this.progressPath.addArc(this.arcRect, ((float) 180) - degrees, ((float) 2) * degrees);
                this.progressPath.close();
                canvas.drawPath(this.progressPath, this.paint);
                return;
            }
            RectF horizontalBar = this.progressRect;
            // From 2r onward the fill is a rounded rect from the left edge to length, with the
            // same radius as the background.
            horizontalBar.set(0.0f, 0.0f, length, (float) getHeight());
            bar = this.progressRect;
            float barRadius = this.radius;
            canvas.drawRoundRect(bar, barRadius, barRadius, this.paint);
            return;
        }
        // The vertical bar grows upward from the bottom, so every y here is measured from
        // getHeight().
        float length = this.progressWidth;
        float capRadius = this.radius;
        if (length < capRadius * ((float) 2)) {
            // Progress is still within the rounded end: fill a circular segment of it
            this.progressPath.reset();
            float r = this.radius;
            float cosine = (r - length) / r;
            Path path = this.progressPath;
            float halfChord = r * ((float) Math.sqrt((double) (((float) 1) - (cosine * cosine))));
            float center = this.radius;
            path.moveTo(center - halfChord, ((float) getHeight()) - this.progressWidth);
            this.progressPath.lineTo(this.radius + halfChord, ((float) getHeight()) - this.progressWidth);
            float degrees = (float) Math.toDegrees((double) ((float) Math.acos((double) cosine)));
            RectF arc = this.arcRect;
            float height = (float) getHeight();
            float arcRadius = this.radius;
            // The cap circle now sits in the bottom square of the view.
            arc.set(0.0f, height - (arcRadius * ((float) 2)), arcRadius * ((float) 2), (float) getHeight());
            // The arc is centred on 90°, which points down in screen coordinates, so the segment
            // grows up from the bottom edge.
            this.progressPath.addArc(this.arcRect, ((float) 90) - degrees, ((float) 2) * degrees);
            this.progressPath.close();
            canvas.drawPath(this.progressPath, this.paint);
            return;
        }
        verticalBar = this.progressRect;
        // At 2r and beyond, the fill spans the full width from the bottom edge up to length.
        verticalBar.set(0.0f, ((float) getHeight()) - this.progressWidth, (float) getWidth(), (float) getHeight());
        bar = this.progressRect;
        float barRadius = this.radius;
        canvas.drawRoundRect(bar, barRadius, barRadius, this.paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius comes from the cross-axis size and the length from the main axis. With h 40
        // and w 400 the radius is 20, and progress 25 gives 100 px.
        if (this.orientation == 0) {
            this.radius = ((float) h) / 2.0f;
            this.progressWidth = ((((float) this.progress) / 100.0f) * ((float) w));
            return;
        }
        this.radius = ((float) w) / 2.0f;
        this.progressWidth = ((((float) this.progress) / 100.0f) * ((float) h));
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, StringDecoder.decode(""));
        // The raw action is compared with ACTION_DOWN (0) and ACTION_MOVE (2). Every other action
        // is accepted without effect.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 2) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float dx = x - this.lastTouchX;
                float dy = y - this.lastTouchY;
                this.lastTouchX = x;
                this.lastTouchY = y;
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dx + StringDecoder.decode("") + dy);
                if (this.orientation == 0) {
                    adjustProgress(dx);
                } else {
                    // dy is negated so that dragging upward, where y decreases, raises progress,
                    // in line with a bar that fills from the bottom.
                    adjustProgress(-dy);
                }
            }
        } else {
            this.lastTouchX = motionEvent.getX();
            this.lastTouchY = motionEvent.getY();
        }
        // Returning true for every event, DOWN included, keeps MOVE events coming to this view for
        // the rest of the gesture.
        return true;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    /**
     * Applies the value through setMProgress with no range check and reports FALSE to the
     * listener, so an update from code can be told apart from a drag.
     */
    public final void setProgress(int progress) {
        setMProgress(progress);
        Function2<? super Integer, ? super Boolean, Unit> listener = this.onProgressChangeListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.progress), Boolean.FALSE);
        }
    }

    public final void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
        invalidate();
    }

    public final void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }
}
