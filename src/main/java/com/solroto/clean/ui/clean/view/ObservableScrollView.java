/*
 * ScrollView that passes each scroll change to one optional listener, first as the bare vertical
 * offset and then with the old and new offsets plus a touch flag. onTouchEvent updates that flag
 * before the base class scrolls. A change moved by a finger therefore reports true, and the fling
 * that follows the lift reports false.
 */
package com.solroto.clean.ui.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position, and whether a finger is on it, to a listener.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollY(int y);

        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, boolean isTouch);
    }

    private ScrollViewListener scrollViewListener;
    private boolean isTouch;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The flag is true from ACTION_DOWN through each ACTION_MOVE. ACTION_UP and ACTION_CANCEL
        // clear it, so later scrolls report no touch.
        isTouch = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling still works and nothing is reported.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollY(t);
            scrollViewListener.onScrollChanged(l, t, oldl, oldt, isTouch);
        }
    }
}
