/*
 * ViewDragHelper callback for a slide-to-finish control. Any child can be captured, and horizontal
 * moves are clamped so left never goes below 0. Each move reports progress as a fraction of the
 * free track. On release, the view settles at the owner's end point and onSlideFinished fires if
 * the drag reached 12% of the owner's width; otherwise the view settles back at the start point.
 * Clamping writes owner.dragLeft, and the release check reads it.
 */
package app.ads.ui;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.solroto.adsdk.widget.SlideViewDragHelper;

public class SlideDragCallback extends ViewDragHelper.Callback {

    public final SlideViewDragHelper owner;

    public SlideDragCallback(SlideViewDragHelper view) {
        this.owner = view;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        return true;
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
        this.owner.dragLeft = left;
        // dragLeft keeps the unclamped value, so a drag to the left can store a negative number
        // while the view itself stays at 0.
        return Math.max(0, left);
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
        return super.getViewHorizontalDragRange(child);
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);

        // Progress is left divided by the free track (owner width minus slider width); for
        // example, an owner of 500, a slider of 100 and left 200 give 0.5.
        float f = left / (float) (owner.getWidth() - owner.slideView.getWidth());

        SlideViewDragHelper.OnSlideListener listener = owner.slideListener;
        if (null != listener && f >= 0) {
            listener.onSlideProgress(f);
        }
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        // 如果滑动的长度达到规定长度就进行回调
        if (this.owner.dragLeft >= this.owner.getWidth() * 0.12) {
            this.owner.dragHelper.settleCapturedViewAt(
                    this.owner.endPoint.x, this.owner.endPoint.y);
            SlideViewDragHelper.OnSlideListener listener = owner.slideListener;
            if (null != listener) {
                listener.onSlideFinished();
            }
        } else {
            this.owner.dragHelper.settleCapturedViewAt(
                    this.owner.startPoint.x, this.owner.startPoint.y);
        }
        // Invalidating requests a redraw so the settle animation started above begins to draw.
        this.owner.invalidate();

        super.onViewReleased(releasedChild, xvel, yvel);
    }
}
