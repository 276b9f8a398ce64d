/*
 * Lets the user drag its single child around inside this layout by changing the child's
 * translation, clamped so the child stays fully inside. onLayout takes the only child and attaches
 * a DragTouchListener built with this layout. handleTouch records the down time and point, moves
 * the child by raw-coordinate deltas on each MOVE, and treats a quick release as a click.
 * computeScroll copies the Scroller's current position into the child's translation while it runs,
 * and a new touch aborts it.
 */
package com.solroto.magnifier.module.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.core.StringDecoder;
import app.magnifier.drag.DragTouchListener;

@SuppressLint("ClickableViewAccessibility")
public final class DragView2 extends FrameLayout {

    public View targetView;
    public final Scroller scroller;
    /**
     * downX and downY are replaced after every move, so each MOVE applies only the distance since
     * the previous event.
     */
    public long downTime;
    public float downX;
    public float downY;

    private View getTargetView() {
        View view = targetView;
        return view;
    }

    private float getTranslationXLeft() {
        // Lowest allowed translationX, which puts the child's left edge at this layout's left. A
        // child at left 40 gives -40.
        return 0.0F - (float) getTargetView().getLeft();
    }

    private float getTranslationXRight() {
        // Highest allowed translationX, which puts the child's right edge at this layout's right.
        // Width 500, child width 100 and left 40 give 360.
        return (float) getWidth() - (float) getTargetView().getWidth() - (float) getTargetView().getLeft();
    }

    public DragView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        scroller = new Scroller(context);
    }

    public static boolean handleTouch(DragView2 view, View target, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates stay steady while the child moves under the finger,
                    // unlike coordinates local to the moving child.
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float dx = rawX - view.downX;
                    float dy = rawY - view.downY;
                    float newX = view.getTargetView().getTranslationX() + dx;
                    // With bounds -40 to 360, a current translation of 350 plus dx 30 gives 380,
                    // which is clamped to 360.
                    float clampedX = Math.min(Math.max(view.getTranslationXLeft(), newX), view.getTranslationXRight());
                    float newY = view.getTargetView().getTranslationY() + dy;
                    // Same clamp vertically: the top limit is minus the child's top and the bottom
                    // limit is height minus child height minus top.
                    float clampedY = Math.min(Math.max(0.0F - view.getTargetView().getTop(), newY),
                            view.getHeight() - view.getTargetView().getHeight() - view.getTargetView().getTop());
                    view.getTargetView().setTranslationX(clampedX);
                    view.getTargetView().setTranslationY(clampedY);
                    view.downX = rawX;
                    view.downY = rawY;
                }
            } else if (System.currentTimeMillis() - view.downTime < 100L) {
                // A touch shorter than 100 ms counts as a click
                view.getTargetView().performClick();
            }
        } else {
            // Recording time and point starts a new gesture. A running Scroller animation is
            // stopped so it cannot keep moving the child under the finger.
            view.downTime = System.currentTimeMillis();
            view.downX = event.getRawX();
            view.downY = event.getRawY();
            if (!view.scroller.isFinished()) {
                view.scroller.abortAnimation();
            }
        }
        return true;
    }

    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            getTargetView().setTranslationX((float) scroller.getCurrX());
            getTargetView().setTranslationY((float) scroller.getCurrY());
            // Requesting another draw makes computeScroll run again on the next frame, until
            // computeScrollOffset reports the Scroller finished.
            postInvalidate();
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Exactly one child is required, and this check and listener attachment repeat on every
        // layout pass.
        if (getChildCount() != 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            targetView = getChildAt(0);
            getTargetView().setOnTouchListener(new DragTouchListener(this));
        }
    }
}
