package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.click.DebouncedClickListener;
import com.solroto.app.ui.main.MainActivity;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The main screen's magnifier tabs, the user's taps and the phone's camera, for the magnifier tests. */
public final class MagnifierTabs {
    /** Starts the main screen and gives its tab of the given type. */
    public static <T extends Fragment> T open(Class<T> tab) {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return tab.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Taps as a user does: later than the 500 ms the app's click guard wants after the last tap. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(Math.max(0, DebouncedClickListener.lastClickTime + 510 - System.currentTimeMillis()));
        view.performClick();
        idle(0);
    }

    /** Taps and starts the screen that opens, of the given type. */
    public static <A extends Activity> ActivityController<A> tapStarts(View view, Class<A> screen) throws InterruptedException {
        tap(view);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(0);
        return controller;
    }

    public static <A extends Activity> A tapOpens(View view, Class<A> screen) throws InterruptedException {
        return tapStarts(view, screen).get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Gives the phone a front camera "1" with one preview size that fits Robolectric's screen. */
    public static void frontCamera() {
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadowOf(front).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);
    }

    /** Gives the phone a back camera "0" with a flash unit. */
    public static CameraManager cameraWithFlash() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", back);
        return cameras;
    }
}
