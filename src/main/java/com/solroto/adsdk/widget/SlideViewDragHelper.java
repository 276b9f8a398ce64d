/*
 * A FrameLayout whose first child can be dragged, with all touch handling passed to a
 * ViewDragHelper. The helper's callback is built with this layout as its argument. onFinishInflate
 * picks the child, and onLayout records where it starts and where its drag ends. The touch
 * overrides feed events to the helper, and computeScroll keeps frames coming while the helper
 * settles a released view.
 */
package com.solroto.adsdk.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.ads.ui.SlideDragCallback;

/**
 * 滑动解锁: its first child (slideView) is dragged to the right; released past 12 % of the width it
 * settles at the end and reports onSlideFinished, otherwise it goes back to the start.
 */
public class SlideViewDragHelper extends FrameLayout {

    public int dragLeft;
    public View slideView;
    public OnSlideListener slideListener;
    public final ViewDragHelper dragHelper;
    public final Point startPoint = new Point();
    public final Point endPoint = new Point();

    public SlideViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0f keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SlideDragCallback(this));
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is draggable; with no children slideView stays null and onLayout
        // skips the points.
        slideView = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (slideView != null) {
            // Recomputed on every layout so the points follow size changes; startPoint is wherever
            // the layout placed the child.
            startPoint.set(slideView.getLeft(), slideView.getTop());
            // The end point puts the child's right edge flush with this layout's right edge: width
            // 600 and child width 120 give x 480, at the same top as the start.
            endPoint.set(getWidth() - slideView.getWidth(), slideView.getTop());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper decide when a drag starts and take the gesture from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the later events of the gesture coming, so the helper sees the
        // whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // While the helper reports that a settle is still running, invalidate() asks for another
        // frame, which calls computeScroll again.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Receives the drag progress and a finish event; this class only stores the listener in
     * slideListener.
     */
    public interface OnSlideListener {
        void onSlideProgress(float progress);

        void onSlideFinished();
    }
}
