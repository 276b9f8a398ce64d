/*
 * Drives the torch through the magnifier screens and directly through TorchController, reading the
 * flash state of camera "0" from Robolectric's shadow CameraManager. TorchController keeps static
 * state, torchOn and delayIndex, and a shared handler. Tests therefore set the fields they depend
 * on before acting, and the timing test clears the handler's queue when it is done.
 */
package app.torch;

import static com.solroto.magnifier.MagnifierTabs.idle;
import static com.solroto.magnifier.MagnifierTabs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import com.jinshi.jz.R;
import com.solroto.magnifier.MagnifierTabs;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.sos.SosActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TorchControllerTest {
    /**
     * A camera manager set up with a flash, built for each test instance.
     */
    private final CameraManager cameras = MagnifierTabs.cameraWithFlash();

    @Test
    public void liveTorchTurnsTheFlashOnAndOff() throws Exception {
        TorchController.torchOn = false; // as at the app's start
        MagnifierLiveFragment live = MagnifierTabs.open(MagnifierLiveFragment.class);
        tap(live.requireView().findViewById(R.id.tvLiveTorch));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(live.requireView().findViewById(R.id.tvLiveTorch));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void liveSosBlinksTheTorchUntilClosed() throws Exception {
        MagnifierLiveFragment live = MagnifierTabs.open(MagnifierLiveFragment.class);
        ActivityController<SosActivity> sos = MagnifierTabs.tapStarts(live.requireView().findViewById(R.id.tvLiveSos), SosActivity.class);
        // Off first, then one flip every 300 ms, so each 300 ms idle brings the next expected
        // state.
        for (boolean on : new boolean[] {false, true, false, true}) {
            assertEquals(on, shadowOf(cameras).getTorchMode("0"));
            idle(300);
        }
        tap(sos.get().findViewById(R.id.tvClose));
        assertTrue(sos.get().isFinishing());
        // The SOS screen goes through its full teardown; then 5 seconds of idling let any queued
        // blink run, and the torch must end off.
        sos.pause().stop().destroy();
        idle(5000);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void sosIsThreeShortThreeLongThreeShortAPauseAndAgain() {
        List<Long> changes = new ArrayList<>();
        long start = SystemClock.uptimeMillis();
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean on) {
                // Changes must alternate, starting with on: an even count of earlier changes means
                // this one turns the torch on.
                assertEquals(changes.size() % 2 == 0, on);
                changes.add(SystemClock.uptimeMillis() - start);
            }
        }, null);
        // Starts the pattern at its first step, whatever an earlier test left in the static index.
        TorchController.delayIndex = 0;
        TorchController.INSTANCE.scheduleNext(RuntimeEnvironment.getApplication());
        // The ten steps are 300×3 + 1000×3 + 300×3 + 3000 = 7800 ms, and each is doubled, giving
        // 15600 ms for 20 changes. The 21st change, at 15900, is the next round's first 300 ms
        // step.
        idle(15900);
        // Stops the repeating schedule so it cannot run into later tests.
        TorchController.INSTANCE.getHandler().removeCallbacksAndMessages(null);
        List<Long> expected = new ArrayList<>();
        long at = 0;
        for (long step : new long[] {300, 300, 300, 1000, 1000, 1000, 300, 300, 300, 3000}) {
            expected.add(at += step); // on for a step, then off as long
            expected.add(at += step);
        }
        expected.add(at + 300);
        assertEquals(expected, changes);
    }
}
