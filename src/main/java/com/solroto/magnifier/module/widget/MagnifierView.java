/*
 * Draws a lens that shows a zoomed part of a bitmap, with a white ring around it, and clips to the
 * outline from CircleOutlineProvider. onDraw scales the bitmap to cover the parent view, shifts it
 * against this view's translation so the lens shows the part under it, then zooms by scaleFactor
 * about the lens center. The setters for bitmap, scale and translation each invalidate, so the
 * content follows both dragging and zoom changes. Image content is drawn only when the parent is a
 * View and a bitmap is set, while the ring is drawn whenever onDraw gets a canvas.
 */
package com.solroto.magnifier.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.clean.presenter.CoroutineUtils;
import app.magnifier.drag.CircleOutlineProvider;

public final class MagnifierView extends View {

    public final float strokeWidth;
    public final float minScaleFactor = 1.0F;
    public final float maxScaleFactor = 10.0F;

    /**
     * Zoom applied on top of the cover scaling. It starts at 2 and setScaleFactor keeps it between
     * 1 and 10.
     */
    public float scaleFactor = 2.0F;
    public float getScaleFactor() {
        return scaleFactor;
    }
    public float getMinScaleFactor() {
        return minScaleFactor;
    }
    public float getMaxScaleFactor() {
        return maxScaleFactor;
    }
    public void setScaleFactor(float scaleFactor) {
        float scale = scaleFactor;
        float min_scale = minScaleFactor;
        // Values under the minimum become 1 and values over the maximum become 10: 0.5 gives 1, 12
        // gives 10, and 3 stays 3.
        if (!(scale < min_scale)) {
            min_scale = maxScaleFactor;
            if (scale > min_scale) {
                scale = min_scale;
            }
        } else {
            scale = min_scale;
        }
        this.scaleFactor = scale;
        invalidate();
    }

    public Bitmap bitmap;

    /**
     * Size cached by onSizeChanged and used for the lens center, the zoom pivot and the ring
     * radius.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Flags 5 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (4), so the scaled bitmap and the
     * ring are smoothed.
     */
    public final Paint paint = new Paint(5);
    public final Matrix matrix = new Matrix();

    public MagnifierView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs, 0, 0);
        strokeWidth = CoroutineUtils.dpToPx(2);

        setOutlineProvider(new CircleOutlineProvider());
        setClipToOutline(true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        Object parent = getParent();
        Integer bitmapWidth;
        Integer bitmapHeight;
        boolean flag;
        View parentView = (View) (!(parent instanceof View) ? null : parent);
        if (parentView != null) {
            Bitmap bitmap = this.bitmap;
            bitmapWidth = bitmap == null ? null : bitmap.getWidth();
            flag = bitmapWidth != null;
        } else {
            flag = false;
        }
        if (flag) {
            bitmapWidth = this.bitmap.getWidth();
            Bitmap bitmap = this.bitmap;
            bitmapHeight = bitmap == null ? null : bitmap.getHeight();
            if (bitmapHeight != null) {
                int scaledWidth = bitmapWidth;
                int scaledHeight = bitmapHeight;
                int showWidth = parentView.getWidth();
                int showHeight = parentView.getHeight();
                // Cover factor is the larger of the two ratios so the bitmap fills the parent on
                // both axes. Parent 1080x1920 and bitmap 540x1200 give max(2, 1.6) = 2.
                float factor = Math.max((float) showWidth / (float) scaledWidth, (float) showHeight / (float) scaledHeight);
                // Centers the scaled bitmap on the lens center, shifted against the translation so
                // dragging right moves the image left. Factor 2, bitmap width 540, translationX
                // 100 and viewWidth 200 give -540 - 100 + 100 = -540.
                float offsetX = -factor * (float) scaledWidth / 2.0F - getTranslationX() + viewWidth / 2;
                float offsetY = -factor * (float) scaledHeight / 2.0F - getTranslationY() + viewHeight / 2;
                matrix.reset();
                matrix.postScale(factor, factor, 0.0F, 0.0F);
                matrix.postTranslate(offsetX, offsetY);
                // The zoom is applied last and pivots on the lens center, so changing scaleFactor
                // enlarges the image about that center without moving it.
                matrix.postScale(scaleFactor, scaleFactor, (float) viewWidth / 2.0F, (float) viewHeight / 2.0F);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }

        // -1 is opaque white. Style and color are set only after the bitmap is drawn, and that
        // same paint then outlines the ring.
        paint.setColor(-1);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        float radius = (float) viewWidth / 2.0F;
        float centerX = radius;
        float centerY = (float) viewHeight / 2.0F;
        // Pulling the radius in by half the stroke keeps the whole ring inside the view. With
        // viewWidth 200 and a 6 px stroke the radius is 97.
        radius -= strokeWidth / (float) 2;
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        invalidate();
    }

    public void setTranslationX(float translationX) {
        super.setTranslationX(translationX);
        // Redrawing on every translation change lets onDraw reread the offset, so the image tracks
        // the lens as it moves.
        invalidate();
    }

    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        invalidate();
    }
}
