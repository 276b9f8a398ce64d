// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView (a zoomable ImageView; library
// not served here): an ImageView whose picture a pinch scales between the minimum and maximum scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms the whole view via setScaleX/Y, clamped to 1..3, without pan or double-tap, where the
 * library instead transforms the image matrix.
 */
public class PhotoView extends ImageView {

    private final float minimumScale = 1.0F;
    private final float maximumScale = 3.0F;
    private float scale = 1.0F;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setScale(scale * d.getScaleFactor());
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = Math.max(minimumScale, Math.min(maximumScale, scale));
        setScaleX(this.scale);
        setScaleY(this.scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
