/*
 * Draws a twelve-spoke busy spinner and turns it with a repeating ValueAnimator. start() registers
 * the drawable as the update listener and starts the animator. Each update snaps the animated
 * value to a multiple of 30 degrees, stores it in angle and invalidates. draw() rotates the canvas
 * by angle and then stamps a cached spoke path twelve times. stop() detaches the listeners and
 * cancels, so a later start() registers the listener again exactly once.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int angle = 0;
    public int lastHeight = 0;
    public int lastWidth = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        // Counts from 30 to 3600 over 10 s, which is ten turns at about one 30-degree step every
        // 84 ms. 3600 is a whole number of turns, so restarting at 30 continues without a jump. A
        // null interpolator makes the motion linear.
        ValueAnimator spinAnimator = ValueAnimator.ofInt(new int[]{30, 3600});
        spinAnimator.setDuration(10000L);
        spinAnimator.setInterpolator(null);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.animator = spinAnimator;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke radius scales with width and is at least 1 px; for example, width 220 gives 10.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        // The path is cached and rebuilt only when the bounds change. lastWidth and lastHeight
        // start at 0, so 0x0 bounds never build the path and nothing is drawn.
        if (!(this.lastWidth == width && this.lastHeight == height)) {
            // Rebuild one rounded spoke at the right edge for the new size
            this.path.reset();
            Path spokePath = this.path;
            float w = (float) width;
            float h = (float) height;
            // With 220x220 bounds and max 10, the two caps sit at x=210 and x=170 on the mid line
            // y=110, joined by a 40x20 bar. The spoke therefore spans x 160..220 at the right
            // edge.
            spokePath.addCircle(w - max, h / 2.0f, max, Path.Direction.CW);
            this.path.addRect(w - (max * 5.0f), (h / 2.0f) - max, w - max, (h / 2.0f) + max, Path.Direction.CW);
            this.path.addCircle(w - (5.0f * max), h / 2.0f, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        // save/restore keeps these rotations from leaking into whatever the caller draws next.
        canvas.save();
        float rotation = (float) this.angle;
        float fullWidth = (float) width;
        float divisor = (float) 2;
        float centerX = fullWidth / divisor;
        float fullHeight = (float) height;
        float centerY = fullHeight / divisor;
        canvas.rotate(rotation, centerX, centerY);
        // Draw 12 spokes around the center with increasing opacity
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke, starting at 85. Each spoke is rotated before it is
            // drawn, so the most opaque spokes sit furthest clockwise.
            this.paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, centerX, centerY);
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value to 30-degree steps so the spinner ticks; for example,
        // 95 becomes 95/30 = 3, then 90.
        this.angle = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 30 * 30;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
        // The guard stops a second start() from adding this listener twice.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
