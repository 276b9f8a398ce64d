/*
 * Runs a magnifier camera screen on a GLCameraView. onViewCreated wires throttled click listeners
 * on the back, camera-switch, zoom, photo, torch and effect views, a pinch detector on the
 * viewfinder, and a capture button that checks a runtime permission on every tap before taking a
 * picture. The camera opens at once when REQUIRED_PERMISSIONS are already held, or after
 * onRequestPermissionsResult confirms them. Pinches move the shared mProgress counter, which
 * validProgress clamps to 0..100 and zoom turns into a 0..1 ratio for the view. Captured bitmaps
 * go to savePhoto, which writes a JPEG and announces it with a broadcast, and finished recordings
 * are broadcast too.
 */
package com.solroto.magnifier.module.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.atech.glcamera.views.GLCameraView;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentCameraV2Binding;

import java.io.File;
import java.io.FileOutputStream;


import media.file.util.FileUtils;

import kotlin.collections.CollectionsKt;

public final class CameraV2Fragment extends BindingFragment<MfFragmentCameraV2Binding> {
    private static final String TAG = StringDecoder.decode("");
    private static final String FILENAME_FORMAT = StringDecoder.decode("");
    /**
     * Matched in onRequestPermissionsResult, so the answer to the request made in onViewCreated is
     * told apart from other requests.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{StringDecoder.decode("")};
    public static final Companion Companion = new Companion();
    private static final int STEP = 10;
    /**
     * Zoom level shared by onPinchToZoom and zoom, kept in 0..100 by validProgress; it starts at
     * 0, so the preview opens fully zoomed out.
     */
    int mProgress;
    /**
     * The fragment's only record of the torch state; it starts false and switchTorch flips it.
     */
    private boolean isTorchEnable;

    @Override
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvBack = getBinding().tvBack;
        // Each control gets a listener built from an index and this fragment; the index picks the
        // action inside CameraV2Fragment$a.
        CoroutineUtils.setThrottledClickListener(tvBack, new CameraV2Fragment$a(2, this));
        TextView switchCamera = getBinding().switchCamera;
        CoroutineUtils.setThrottledClickListener(switchCamera, new CameraV2Fragment$a(3, this));
        ImageView tvIncreaseZoom = getBinding().tvIncreaseZoom;
        CoroutineUtils.setThrottledClickListener(tvIncreaseZoom, new CameraV2Fragment$a(4, this));
        ImageView tvDecreaseZoom = getBinding().tvDecreaseZoom;
        CoroutineUtils.setThrottledClickListener(tvDecreaseZoom, new CameraV2Fragment$a(5, this));
        final ScaleGestureDetector detector = new ScaleGestureDetector(requireContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (detector == null) {
                    return false;
                }
                // Only the direction of the factor is used, so every scale event moves the zoom by
                // one step however fast the pinch is.
                CameraV2Fragment.this.onPinchToZoom(detector.getScaleFactor());
                return true;
            }
        }, new Handler(Looper.getMainLooper()));
        // Every touch on the viewfinder goes to the scale detector, and its return value decides
        // whether the touch counts as consumed.
        getBinding().viewFinder.setOnTouchListener((v, event) -> {
            return detector.onTouchEvent(event);
        });
        ImageView photo = getBinding().photo;
        CoroutineUtils.setThrottledClickListener(photo, new CameraV2Fragment$a(6, this));
        ImageView torch = getBinding().torch;
        CoroutineUtils.setThrottledClickListener(torch, new CameraV2Fragment$a(7, this));
        TextView tvEffectsNone = getBinding().tvEffectsNone;
        CoroutineUtils.setThrottledClickListener(tvEffectsNone, new CameraV2Fragment$a(8, this));
        TextView tvEffects1 = getBinding().tvEffects1;
        CoroutineUtils.setThrottledClickListener(tvEffects1, new CameraV2Fragment$a(9, this));
        TextView tvEffects2 = getBinding().tvEffects2;
        CoroutineUtils.setThrottledClickListener(tvEffects2, new CameraV2Fragment$a(0, this));
        TextView tvEffects3 = getBinding().tvEffects3;
        CoroutineUtils.setThrottledClickListener(tvEffects3, new CameraV2Fragment$a(1, this));
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        // The permission is asked through RxPermissions on each tap, so revoking it while the
        // screen is open makes the next tap show a toast instead of capturing.
        getBinding().capture.setOnClickListener(v -> {
            RxPermissions request = new RxPermissions(this);
            request.request(StringDecoder.decode("")).subscribe(granted -> {
                if (granted) {
                    takePhoto();
                } else {
                    CoroutineUtils.showToast(StringDecoder.decode(""));
                }

            });
        });
        getBinding().viewFinder.enableBeauty(false);
        // Each finished recording is announced with a broadcast carrying its file Uri, as
        // savePhoto does for photos.
        getBinding().viewFinder.setrecordFinishedListnener((file) -> {
            requireContext().sendBroadcast(new Intent(StringDecoder.decode(""), Uri.fromFile(file)));
        });
        // Simulates a tap on the no-effect label so its click handling runs once at startup, the
        // same path a user tap takes.
        getBinding().tvEffectsNone.performClick();
    }

    /**
     * Returns true only when each required permission reports 0
     * (PackageManager.PERMISSION_GRANTED); it stops at the first one not granted.
     */
    private final boolean allPermissionsGranted() {
        String[] strings = REQUIRED_PERMISSIONS;
        int length = strings.length;

        for(int index = 0; index < length; ++index) {
            String it = strings[index];
            if (ContextCompat.checkSelfPermission(requireContext(), it) != 0) {
                return false;
            }
        }

        return true;
    }

    private final void startCamera() {
        this.getBinding().viewFinder.openCamera();
    }

    private final void takePhoto() {
        GLCameraView viewFinder = this.getBinding().viewFinder;

        try {
            // capture() can throw InterruptedException; then the exception is logged and nothing
            // is saved.
            savePhoto(this, viewFinder.capture());
        } catch (InterruptedException ex) {
            Log.v("aaaaa", ex.getMessage());
        }

    }

    // Writes the bitmap as JPEG, announces it to the media scanner and shows the saved path.
    public static void savePhoto(CameraV2Fragment fragment, Bitmap bitmap) {
        // JPEG quality 100 is the highest setting. The broadcast and toast come only after the
        // stream is flushed and closed, so the broadcast points at a complete file. Any failure is
        // printed and ends the method before the toast.
        File file = FileUtils.createImageFile();
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            fragment.requireContext().sendBroadcast(new Intent(StringDecoder.decode(""), Uri.fromFile(file)));
            Toast.makeText(fragment.getContext(),
                    StringDecoder.decode("") + file.getAbsolutePath() + StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tints the drawable and text of the chosen label opaque white (-1) and the other three labels
     * gray (0xFF666666), so exactly one effect looks selected when target is one of the four.
     */
    final void lightTargetEffect(TextView target) {
        for(final TextView lightTarget : CollectionsKt.listOf(new TextView[]{this.getBinding().tvEffectsNone, this.getBinding().tvEffects1, this.getBinding().tvEffects2, this.getBinding().tvEffects3})) {
            TextViewCompat.setCompoundDrawableTintList(lightTarget, ColorStateList.valueOf((lightTarget == target) ? -1 : -10066330));
            final TextView textView = lightTarget;
            int color = (lightTarget == target) ? -1 : -10066330;
            textView.setTextColor(color);
        }

    }

    final void switchCamera() {
        this.getBinding().viewFinder.switchCamera();
    }

    public final void switchTorch() {
        // Flips the stored flag first, then pushes the new value to the view, so the flag and the
        // torch change together.
        this.isTorchEnable = !this.isTorchEnable;
        GLCameraView viewFinder = this.getBinding().viewFinder;
        viewFinder.setTorchMode(this.isTorchEnable);
    }

    // Clamps the zoom progress to 0..100.
    final int validProgress(int progress) {
        int n = progress;
        if (n < 0) {
            n = 0;
        }

        if (n > 100) {
            n = 100;
        }
        return n;
    }

    public final void onPinchToZoom(float factor) {
        // A factor above 1 adds one step and any other factor, 1.0 included, takes one away. From
        // 50 with factor 1.2 the result is 51; at 100 it stays 100 and at 0 it stays 0.
        this.mProgress = this.validProgress(factor > 1.0F ? this.mProgress + 1 : this.mProgress - 1);
        this.zoom();
    }

    // Maps the 0..100 progress onto a 0..1 zoom ratio.
    final void zoom() {
        final CameraV2Fragment fragment = this;
        // mProgress 37 gives 0.37. The clamp repeats the 0..1 bounds on the ratio itself.
        float p = (float)this.mProgress / (float)100;
        float clamped;
        if (p < 0.0F) {
            clamped = 0.0F;
        } else if (p > 1.0F) {
            clamped = 1.0F;
        } else {
            clamped = p;
        }

        float ratio = clamped;

        // Any error from the view's zoom call is only printed, so a failed zoom leaves the screen
        // running at its previous ratio.
        try {
            GLCameraView viewFinder = ((MfFragmentCameraV2Binding)fragment.getBinding()).viewFinder;
            viewFinder.setZoomRatio(ratio);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // grantResults is not read; all permissions are checked again, and the camera starts
            // only if every one is now held.
            if (this.allPermissionsGranted()) {
                this.startCamera();
            } else {
                CoroutineUtils.showToast(StringDecoder.decode(""));
            }
        }
    }

    public static final class Companion {
    }
}
