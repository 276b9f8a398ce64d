/*
 * Touch listener that forwards every event on its view to DragView2.handleTouch, along with the
 * DragView2 it was built for.
 */
package app.magnifier.drag;

import android.view.MotionEvent;
import android.view.View;

import com.solroto.magnifier.module.widget.DragView2;

public final class DragTouchListener implements View.OnTouchListener {
    public final DragView2 dragView;

    public DragTouchListener(DragView2 dragView) {
        this.dragView = dragView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DragView2.handleTouch(this.dragView, view, motionEvent);
        // Returning true consumes the event, so the rest of the gesture keeps arriving here and
        // the view's own onTouchEvent is skipped.
        return true;
    }
}
