// Stand-in for GLCamera's com.atech.glcamera.views.GLCameraView (a device camera preview with GPUImage
// native filters; library not served here): a plain View that records the requested state, and whose
// capture() returns a Bitmap of the view's size.
package com.atech.glcamera.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.atech.glcamera.interfaces.FileCallback;
import com.atech.glcamera.utils.FilterFactory;

/**
 * Opens no camera and applies no filter: each setter only stores its value, the record callback is
 * never called, and capture() draws the view itself into a bitmap of at least 1×1 instead of
 * taking a camera frame.
 */
public class GLCameraView extends View {

    private boolean beautyEnabled = true;
    private boolean cameraOpen;
    private boolean frontCamera;
    private boolean torchOn;
    private float zoomRatio;
    private FileCallback fileCallback;
    private FilterFactory.FilterType filterType = FilterFactory.FilterType.Beauty;

    public GLCameraView(Context context) {
        super(context);
    }

    public GLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableBeauty(boolean enableBeauty) {
        this.beautyEnabled = enableBeauty;
    }

    public void openCamera() {
        this.cameraOpen = true;
    }

    public void switchCamera() {
        this.frontCamera = !frontCamera;
    }

    public void setTorchMode(boolean on) {
        this.torchOn = on;
    }

    public void setZoomRatio(float ratio) {
        this.zoomRatio = ratio;
    }

    public void updateFilter(FilterFactory.FilterType type) {
        this.filterType = type;
    }

    public void setrecordFinishedListnener(FileCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    public Bitmap capture() throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
