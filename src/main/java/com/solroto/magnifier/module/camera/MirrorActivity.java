/*
 * Shows a full-screen CameraX preview in an activity whose status and navigation bars are
 * transparent. onCreate starts the camera right away when every permission in REQUIRED_PERMISSIONS
 * is held, and otherwise asks for them and starts it once the result confirms them. startCamera
 * waits for the ProcessCameraProvider future on the main executor, then binds a Preview to the
 * viewFinder's surface for the lens in lensFacing and to this activity's lifecycle.
 */
package com.solroto.magnifier.module.camera;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.core.StringDecoder;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import com.google.common.util.concurrent.ListenableFuture;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityMirrorBinding;

public final class MirrorActivity extends BindingActivity<MfActivityMirrorBinding> {
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Only read in startCamera, so it stays 0, which CameraX defines as LENS_FACING_FRONT.
     */
    private int lensFacing;
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{StringDecoder.decode("")};
    private static final String TAG = StringDecoder.decode("");
    public static final Companion Companion = new Companion();

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // With a null bar the method does nothing; otherwise both bar colors become 0 (fully
        // transparent) and fitsSystemWindows(false) lets the preview draw behind the bars.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(false, 0.2F);
            BarParams barParams = immersionBar.getBarParams();
            barParams.statusBarColor = 0;
            barParams = immersionBar.getBarParams();
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The result arrays are ignored; the permissions are checked again, and only when all
            // are held does the preview start.
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                Toast
                        .makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private final boolean allPermissionsGranted() {
        String[] strings = REQUIRED_PERMISSIONS;
        int length = strings.length;
        for (int index = 0; index < length; ++index) {
            String it = strings[index];
            if (ContextCompat.checkSelfPermission(this, it) != 0) {
                return false;
            }
        }
        return true;
    }

    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread once the provider future is done, so get() no
        // longer blocks here.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());
                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(lensFacing).build();
                try {
                    // Unbinding first clears any use cases from an earlier call before the new
                    // Preview is bound, and bind failures are logged rather than thrown.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview);
                } catch (Exception e) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            } catch (Throwable thrown) {
                // Errors from get() are thrown again unchecked, so they surface on the main thread
                // instead of being lost inside the future's listener.
                throw rethrow(thrown);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast passes the compiler, and
        // the declared return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
    }
}
