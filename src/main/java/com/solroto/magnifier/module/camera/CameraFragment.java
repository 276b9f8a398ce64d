/*
 * Shows a live camera preview with zoom, brightness, torch, lens switching and photo capture.
 * onViewCreated wires the buttons through ClickAction codes and two seek bar listeners, picks the
 * photo folder, and starts the camera, either at once or later from onRequestPermissionsResult
 * once permission is granted. startCamera binds a Preview and an ImageCapture asynchronously. It
 * stores the Camera and ImageCapture in fields that the zoom, torch and capture methods read, and
 * each of those methods does nothing while its field is still null. Zoom flows both ways: the
 * camera's zoom LiveData moves the zoom bar, while drags, the step buttons and pinch gestures call
 * setZoomRatio.
 */
package com.solroto.magnifier.module.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentCameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 功能：相机页面
 */
public final class CameraFragment extends BindingFragment<MfFragmentCameraBinding> {

    private static final int STEP = 10;

    private static final String TAG = StringDecoder.decode("");
    private static final String FILENAME_FORMAT = StringDecoder.decode("");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String[] REQUIRED_PERMISSIONS = {StringDecoder.decode("")};

    /**
     * Request code matched in onRequestPermissionsResult; results arriving with any other code are
     * ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;

    /**
     * Both ratios stay 1.0 until the first zoom state arrives, so before the camera reports its
     * limits zoom() sees a range of 0 and requests ratio 1.0.
     */
    private float minZoomRatio = 1.0F;
    private float maxZoomRatio = 1.0F;

    private boolean isTorchEnable;

    /**
     * Null until startCamera's listener has run; every bind replaces it with a fresh instance,
     * including the rebind after switchCamera.
     */
    private ImageCapture imageCapture;

    /**
     * Read by startCamera on every bind; switchCamera flips it before rebinding.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;

    private ExecutorService cameraExecutor;

    /**
     * Null until a bind succeeds; the zoom, pinch and torch methods check it and do nothing
     * without it.
     */
    private Camera camera;

    /**
     * Set near the end of onViewCreated; takePhoto writes its files here.
     */
    private File outputDirectory;

    // Gives ClickAction access to the protected binding.
    public static final MfFragmentCameraBinding getBindingOf(CameraFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns false at the first permission that is not granted; an empty list would count as all
     * granted.
     */
    private final boolean allPermissionsGranted() {
        String[] permissions = REQUIRED_PERMISSIONS;
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The listener runs on the main executor once the provider is ready, so the camera and
     * imageCapture fields change there, after this method has returned.
     */
    private final void startCamera() {
        final ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, StringDecoder.decode(""));

        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                Preview preview = (new Preview.Builder()).build();
                preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());
                Intrinsics.checkNotNullExpressionValue(preview, StringDecoder.decode(""));

                this.imageCapture = (new ImageCapture.Builder()).build();

                CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(this.lensFacing).build();
                Intrinsics.checkNotNullExpressionValue(cameraSelector, StringDecoder.decode(""));

                try {
                    // Unbinding first releases the previous bind's use cases, so each call, such
                    // as a lens switch, binds starting from an empty set.
                    cameraProvider.unbindAll();

                    this.camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, this.imageCapture);
                    Camera boundCamera = this.camera;
                    if (boundCamera != null) {
                        CameraInfo cameraInfo = boundCamera.getCameraInfo();
                        if (cameraInfo != null) {
                            LiveData<ZoomState> zoomState = cameraInfo.getZoomState();
                            if (zoomState != null) {
                                // Observed with the view lifecycle owner, so LiveData drops the
                                // observer when the view is destroyed. The current ratio maps to a
                                // 0..100 bar position: min 1, max 8 and ratio 4.5 give (3.5 / 7) *
                                // 100 = 50.
                                zoomState.observe(this.getViewLifecycleOwner(), (Observer<ZoomState>) state -> {
                                    this.minZoomRatio = state.getMinZoomRatio();
                                    this.maxZoomRatio = state.getMaxZoomRatio();
                                    float range = this.maxZoomRatio - this.minZoomRatio;
                                    int progress = (int) ((state.getZoomRatio() - this.minZoomRatio) / range * 100);
                                    this.getBinding().seekBarZoom.setProgress(progress);
                                });
                            }
                        }
                    }

                } catch (Exception e) {
                    // Binding failures are logged and not rethrown, unlike failures in getting the
                    // provider, which go through the outer catch.
                    Log.e(TAG, StringDecoder.decode(""), e);
                }

            } catch (Throwable e) {
                // rethrow lets checked exceptions from Future.get escape the listener unwrapped.
                throw rethrow(e);
            }
        }, ContextCompat.getMainExecutor(this.requireContext()));
    }

    final void switchCamera() {
        // CameraX uses 0 for the front lens and 1 for the back lens, so this toggles between them,
        // and the rebind uses the new value.
        this.lensFacing = this.lensFacing == 0 ? 1 : 0;
        this.startCamera();
    }

    /**
     * Returns quietly until startCamera has created imageCapture.
     */
    private final void takePhoto() {
        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture == null) {
            return;
        }

        // The file name is the current time formatted with FILENAME_FORMAT in a fixed locale, plus
        // a suffix, inside outputDirectory.
        final File photoFile = new File(this.outputDirectory,
                new SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA).format(System.currentTimeMillis())
                        + StringDecoder.decode(""));
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        // Both callbacks run on the main executor, so the toasts are shown from the UI thread.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this.requireContext()),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(ImageCaptureException exception) {
                        CoroutineUtils.showToast(StringDecoder.decode(""));
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + exception.getMessage(), exception);
                    }

                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        // The reported Uri is built from the requested file, not from
                        // outputFileResults.
                        Uri savedUri = Uri.fromFile(photoFile);
                        String msg = StringDecoder.decode("") + savedUri;
                        CoroutineUtils.showToast(StringDecoder.decode(""));
                        Log.d(StringDecoder.decode(""), msg);
                    }
                });
    }

    final void zoom(final float progress) {
        // progress is a fraction that is clamped to 0..1 and mapped linearly onto the zoom range;
        // 0.5 with min 1 and max 8 gives 0.5 * 7 + 1 = 4.5. A range of zero or less falls back to
        // ratio 1.0.
        float clamped = progress < 0.0F ? 0.0F : (progress > 1.0F ? 1.0F : progress);
        final float zoom = this.maxZoomRatio - this.minZoomRatio <= 0.0F ? 1.0F : clamped * (this.maxZoomRatio - this.minZoomRatio) + this.minZoomRatio;

        // Errors from setZoomRatio are printed and swallowed, so a zoom request never propagates
        // an exception into the click or drag handler.
        try {
            Camera camera = this.camera;
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.setZoomRatio(zoom);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is created only in onViewCreated, hence the null check.
        ExecutorService executor = this.cameraExecutor;
        if (executor != null) {
            executor.shutdown();
        }

    }

    /**
     * it is the pinch scale factor since the last handled scale event; nothing happens until the
     * camera has published a zoom state.
     */
    public final void onPinchToZoom(final float it) {
        Camera camera = this.camera;
        ZoomState zoomState = null;
        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
                LiveData<ZoomState> zoomStateData = cameraInfo.getZoomState();
                if (zoomStateData != null) {
                    zoomState = zoomStateData.getValue();
                }
            }
        }
        if (zoomState == null) {
            return;
        }

        // The factor's distance from 1 is doubled before being applied to the current ratio, and
        // the result is clamped to the camera's range. For example, ratio 2.0 with factor 1.1
        // gives 2.0 * 1.2 = 2.4.
        float ratio = zoomState.getZoomRatio() * speedUpZoomBy2X(it);
        float minRatio = zoomState.getMinZoomRatio();
        if (ratio < minRatio) {
            ratio = minRatio;
        }
        float maxRatio = zoomState.getMaxZoomRatio();
        if (ratio > maxRatio) {
            ratio = maxRatio;
        }

        try {
            Camera currentCamera = this.camera;
            if (currentCamera != null) {
                CameraControl cameraControl = currentCamera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.setZoomRatio(ratio);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(""));

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                CoroutineUtils.showToast(StringDecoder.decode(""));
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            super.onViewCreated(view, savedInstanceState);
            TextView textView = this.getBinding().tvBack;
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
            // ClickAction codes used here: 0 photo viewer, 1 torch, 2 back, 3 lens switch, 4 and 5
            // zoom steps, 6 and 7 brightness steps.
            CoroutineUtils.onClick(textView, new ClickAction(2, this));

            textView = this.getBinding().switchCamera;
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
            CoroutineUtils.onClick(textView, new ClickAction(3, this));

            // Zooms when the user drags the zoom bar.
            final class ZoomChangeListener extends Lambda implements Function2 {
                ZoomChangeListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object progress, Object fromUser) {
                    int value = ((Number) progress).intValue();
                    // Changes not flagged as coming from the user are ignored; otherwise bar
                    // progress 0..100 becomes a 0..1 fraction for zoom.
                    if ((Boolean) fromUser) {
                        CameraFragment.this.zoom((float) value / 100);
                    }
                    return Unit.INSTANCE;
                }
            }
            this.getBinding().seekBarZoom.setOnProgressChangeListener(new ZoomChangeListener());

            RadiusTextView radiusTextView = this.getBinding().tvIncreaseZoom;
            Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
            CoroutineUtils.onClick(radiusTextView, new ClickAction(4, this));

            radiusTextView = this.getBinding().tvDecreaseZoom;
            Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
            CoroutineUtils.onClick(radiusTextView, new ClickAction(5, this));

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            // An integer system setting is divided by 255 and shown as a 0..100 bar position, so
            // 128 gives about 0.502 and progress 50. getInt throws if the setting is absent, and
            // the outer catch rethrows that.
            float brightness = (float) Settings.System.getInt(context.getContentResolver(), StringDecoder.decode("")) / 255;
            this.getBinding().seekBarBrightness.setProgress((int) (brightness * 100));

            // Applies the brightness bar value to the window.
            final class BrightnessChangeListener extends Lambda implements Function2 {
                BrightnessChangeListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object progress, Object fromUser) {
                    // Unlike the zoom listener, this one applies every change regardless of
                    // fromUser.
                    int value = ((Number) progress).intValue();
                    Activity activity = CameraFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    float level = (float) value / 100;
                    // Clamping to 0..1 means the window never receives a negative value, which
                    // Android treats as no brightness override.
                    if (level < 0.0F) {
                        level = 0.0F;
                    } else if (level > 1.0F) {
                        level = 1.0F;
                    }

                    Window window = activity.getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(""));
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, StringDecoder.decode(""));
                    attributes.screenBrightness = level;
                    window.setAttributes(attributes);
                    return Unit.INSTANCE;
                }
            }
            this.getBinding().seekBarBrightness.setOnProgressChangeListener(new BrightnessChangeListener());

            radiusTextView = this.getBinding().tvIncreaseBrightness;
            Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
            CoroutineUtils.onClick(radiusTextView, new ClickAction(6, this));

            radiusTextView = this.getBinding().tvDecreaseBrightness;
            Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
            CoroutineUtils.onClick(radiusTextView, new ClickAction(7, this));

            // Returning true marks each scale event as handled, so the detector reports the next
            // factor relative to this event instead of accumulating movement.
            ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this.requireContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        if (detector == null) {
                            return false;
                        }
                        detector.getScaleFactor();
                        onPinchToZoom(detector.getScaleFactor());
                        return true;
                    }
            }, new Handler(Looper.getMainLooper()));

            // Every viewfinder touch goes to the scale detector, and its result decides whether
            // the touch is consumed.
            this.getBinding().viewFinder.setOnTouchListener((v, event) -> {
                Intrinsics.checkNotNullParameter(scaleGestureDetector, StringDecoder.decode(""));
                return scaleGestureDetector.onTouchEvent(event);
            });

            ImageView imageView = this.getBinding().photo;
            Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(""));
            CoroutineUtils.onClick(imageView, new ClickAction(0, this));

            imageView = this.getBinding().torch;
            Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(""));
            CoroutineUtils.onClick(imageView, new ClickAction(1, this));
            // Starts now if permission is already held; otherwise the camera starts from
            // onRequestPermissionsResult after the user answers.
            if (this.allPermissionsGranted()) {
                this.startCamera();
            } else {
                this.requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }

            this.getBinding().capture.setOnClickListener(v -> takePhoto());

            Context context1 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(context1, StringDecoder.decode(""));
            File[] fileArray = context1.getExternalMediaDirs();
            Intrinsics.checkNotNullExpressionValue(fileArray, StringDecoder.decode(""));
            // Uses the first external media directory, or none when the array is empty.
            File mediaDir = fileArray.length == 0 ? null : fileArray[0];

            File file = null;
            if (mediaDir != null) {
                // Creates a subfolder named after the app name. The result of mkdirs is not used;
                // the existence check below covers failure.
                file = new File(mediaDir, context1.getResources().getString(com.jinshi.jz.R.string.app_name));
                file.mkdirs();
            }

            // Falls back to internal files storage when there is no media directory or the
            // subfolder could not be created.
            if (file == null || !file.exists()) {
                file = context1.getFilesDir();
            }

            this.outputDirectory = file;
            // Created here and only shut down in onDestroy.
            this.cameraExecutor = ShadowExecutors.newOptimizedSingleThreadExecutor(StringDecoder.decode(""));

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void switchTorch() {
        // The stored flag flips first, then it is applied through CameraControl when a camera is
        // bound.
        this.isTorchEnable = !this.isTorchEnable;
        Camera camera = this.camera;
        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(this.isTorchEnable);
            }
        }

    }

    // Doubles how far the pinch scale factor is from 1.
    private final float speedUpZoomBy2X(float ratio) {
        float factor = 2;
        float result = 1.0F;
        // 1.1 becomes 1.2, 0.9 becomes 0.8 and 1.0 stays 1.0. Factors below 0.5 come out negative,
        // and the caller's clamp then raises the ratio to the minimum.
        result = ratio > 1.0F ? result + (ratio - result) * factor : result - (result - ratio) * factor;

        return result;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause;
        // the unchecked cast never fails and the method never returns normally.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
