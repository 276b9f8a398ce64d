/*
 * Drives the camera magnifier screens in Robolectric. The first test opens the camera from the
 * home tab, taps zoom, a filter, the torch and capture, then reads the viewfinder's private fields
 * through finder and checks the saved photo and the toast. The second checks that zoom progress
 * stays between 0 and 100 under taps and pinches. The third registers a front camera, opens the
 * mirror from the live tab, answers its permission request, and waits for CameraX to report the
 * camera open.
 */
package com.solroto.magnifier.module.camera;

import static com.solroto.magnifier.MagnifierTabs.frontCamera;
import static com.solroto.magnifier.MagnifierTabs.open;
import static com.solroto.magnifier.MagnifierTabs.tap;
import static com.solroto.magnifier.MagnifierTabs.tapOpens;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.atech.glcamera.utils.FilterFactory;
import com.jinshi.jz.R;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraMagnifierTest {

    /* the screens ask for a hidden, so empty, permission name; the user has granted it */
    private static void grantCamera() {
        // This grants on the application's shadow, and it must run before the screen is built so
        // the screen's first permission check already sees the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    }

    /**
     * Reads the named field of the viewFinder view by reflection; the field's type is inferred
     * from the call site, so a field of another type fails at the cast.
     */
    private static <T> T finder(CameraV2Activity camera, String state) {
        return ReflectionHelpers.getField(camera.findViewById(R.id.viewFinder), state);
    }

    @Test
    public void homeZoomOpensCameraThatZoomsFiltersLightsAndSavesAPhoto() throws Exception {
        grantCamera();
        MagnifierMainV2Fragment home = open(MagnifierMainV2Fragment.class);
        CameraV2Activity camera = tapOpens(home.requireView().findViewById(R.id.tvScale), CameraV2Activity.class);
        assertTrue(finder(camera, "cameraOpen"));
        tap(camera.findViewById(R.id.tvIncreaseZoom));
        // One increase tap moves the zoom ratio from zero to 0.1.
        assertEquals(0.1f, finder(camera, "zoomRatio"), 1e-6f);
        tap(camera.findViewById(R.id.tvEffects1));
        assertEquals(FilterFactory.FilterType.BlackWhite, finder(camera, "filterType"));
        // As an ARGB int, -1 is opaque white, the colour of the selected filter's label.
        assertEquals(-1, ((TextView) camera.findViewById(R.id.tvEffects1)).getCurrentTextColor());
        assertEquals(-10066330, ((TextView) camera.findViewById(R.id.tvEffectsNone)).getCurrentTextColor());
        tap(camera.findViewById(R.id.torch));
        assertTrue(finder(camera, "torchOn"));

        // Capture is clicked directly, without tap's wait, and the photo is listed on the very
        // next line, so the file must already be written when the click returns.
        camera.findViewById(R.id.capture).performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, which depends on the Pictures directory starting empty in
        // each test.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        // the toast's hidden words are empty: it shows the path
        assertEquals(saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zoomStepsStayWithinNoneToFull() throws Exception {
        grantCamera();
        CameraV2Activity camera = Robolectric.buildActivity(CameraV2Activity.class).setup().get();
        CameraV2Fragment fragment = (CameraV2Fragment) camera.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both the decrease tap and a pinch of 0.8 push below zero, and progress must stay at 0.
        tap(camera.findViewById(R.id.tvDecreaseZoom));
        fragment.onPinchToZoom(0.8f);
        assertEquals(0, fragment.mProgress);
        tap(camera.findViewById(R.id.tvIncreaseZoom));
        camera.findViewById(R.id.tvIncreaseZoom).performClick(); // within 500 ms: dropped
        fragment.onPinchToZoom(1.2f);
        // If the dropped click had counted, progress would be above 11, so 11 comes from one
        // increase tap plus one pinch step.
        assertEquals(11, fragment.mProgress);
        // Progress is set to the top directly, and a further pinch outwards must leave it at 100
        // with the zoom ratio at exactly 1.
        fragment.mProgress = 100;
        fragment.onPinchToZoom(1.2f);
        assertEquals(100, fragment.mProgress);
        assertEquals(1f, finder(camera, "zoomRatio"), 0f);
    }

    @Test
    public void liveMirrorOpensThePreviewAndAsksForTheCamera() throws Exception {
        // The camera is registered before the main screen is built, so CameraX's provider can see
        // it when the mirror binds.
        frontCamera();
        MagnifierLiveFragment live = open(MagnifierLiveFragment.class);
        MirrorActivity mirror = tapOpens(live.requireView().findViewById(R.id.tvLiveMirror), MirrorActivity.class);
        assertTrue(mirror.findViewById(R.id.viewFinder).isShown());
        ShadowActivity.PermissionsRequest asked = shadowOf(mirror).getLastRequestedPermission();
        assertArrayEquals(new String[] {""}, asked.requestedPermissions);
        // granted, CameraX binds the preview to the front camera and opens it
        shadowOf(mirror.getApplication()).grantPermissions("");
        // The activity's own request code is passed back, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        mirror.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        CameraInfo front = ProcessCameraProvider.getInstance(mirror).get().getAvailableCameraInfos().get(0);
        CameraState state = null;
        // CameraX opens the camera on its own threads and posts its state back, so this polls up
        // to 50 rounds of 100 ms looper time plus 20 ms real sleep and stops once the state is
        // OPEN.
        for (int i = 0; i < 50 && (state == null || state.getType() != CameraState.Type.OPEN); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            state = front.getCameraState().getValue();
        }
        assertEquals(CameraState.Type.OPEN, state.getType());
        assertFalse(mirror.isFinishing());
    }
}
