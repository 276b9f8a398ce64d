/*
 * Opens each clean tool through ToolNavigator.launcher from a plain host activity and checks which
 * screen it starts. The helper opened runs one route and pops the one intent it started, and run
 * builds that screen from the intent and lets its delayed main-looper work run. With nothing
 * stored the due routes open their own screens and stay open. Once a scan time is stored, the
 * routes open result pages instead. Other tests cover the virus scan's permission dialog, the
 * library update driven by a virtual clock, and recreation of a tool screen.
 */
package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import app.tool.navigator.ToolNavigator;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The clean tools opened the way ToolNavigator (and the security centre) opens them, from an activity. */
@RunWith(RobolectricTestRunner.class)
public class CleanToolRoutesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh host whose
     * queue of started activities starts empty.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void resetRx() {
        // Removes the computation scheduler handler that the library update test installs, so
        // tests after it get the real schedulers again.
        RxJavaPlugins.reset();
    }

    /**
     * Runs the route on the host, then pops the next started intent and checks its target class,
     * using the class's simple name as the failure message when nothing was started. Each call
     * consumes one intent, so consecutive calls check consecutive starts.
     */
    private Intent opened(Consumer<Activity> route, Class<?> expected) {
        route.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * After setup it idles the main looper for two seconds of looper time, so delayed work the
     * screen posts while starting runs before the caller checks isFinishing.
     */
    private static <T extends Activity> T run(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /* route targets while their time is due (fresh install): one-key speed, super power, suggest clean, finish page */
    @Test
    public void dueRoutesOpenTheirScreens() {
        // isFinishing false means the screen did not close itself during setup or the two seconds
        // of idling that followed.
        assertFalse(run(PhoneCleanActivity.class, opened(ToolNavigator.launcher::openOneKeySpeed, PhoneCleanActivity.class)).isFinishing());
        assertFalse(run(PhoneSuperPowerActivity.class, opened(ToolNavigator.launcher::openSuperPower, PhoneSuperPowerActivity.class)).isFinishing());
        assertFalse(run(NowCleanActivity.class, opened(ToolNavigator.launcher::openSuggestClean, NowCleanActivity.class)).isFinishing());
        assertFalse(run(NewBrareTroPlusActivity.class, opened(a -> ToolNavigator.launcher.openFinishPage(a, ""), NewBrareTroPlusActivity.class)).isFinishing());
    }

    /* after a scan stored its time (all hidden keys are one key), the checks skip the scan and show the result page */
    @Test
    public void routesShowTheResultPageWhenTheScanIsNotDue() {
        // commit, not apply, so the time is written before the routes below read it.
        ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit()
                .putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        // Each opened call pops exactly one intent: the first three routes must now open the
        // DorveLia result page, the last two the finish page.
        opened(ToolNavigator.launcher::openPayEnvironment, NewCleanDorveLiaPlusActivity.class);
        opened(ToolNavigator.launcher::openVirusKill, NewCleanDorveLiaPlusActivity.class);
        opened(ToolNavigator.launcher::openAccountDetection, NewCleanDorveLiaPlusActivity.class);
        opened(ToolNavigator.launcher::openSoftwareCheck, NewBrareTroPlusActivity.class);
        opened(ToolNavigator.launcher::openSuggestClean, NewBrareTroPlusActivity.class);
    }

    /* the full virus scan asks for storage (hidden names are never granted), cancel in its dialog ends the screen */
    @Test
    public void fullVirusScanWithoutStorageAsksAndCancelEnds() {
        // The screen is built from the intent the route produced, so it starts with the same
        // extras the navigator set.
        VirusKillOverallActivity activity = run(VirusKillOverallActivity.class,
                opened(ToolNavigator.launcher::openVirusKill, VirusKillOverallActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null check sits inside assertTrue, so a missing dialog fails the assertion instead
        // of throwing a NullPointerException.
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btnCancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /* the virus-library update counts to 100 and opens the result page (type 106) */
    @Test
    public void virusLibraryUpdateCountsToTheResultPage() {
        TestScheduler clock = new TestScheduler();
        // Must be set before the activity is built, so its computation-scheduled steps use this
        // TestScheduler and move only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        VirusLibraryUpdateActivity activity = run(VirusLibraryUpdateActivity.class, new Intent(host, VirusLibraryUpdateActivity.class));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // At two virtual seconds the bar stands partway at 41 and no result page has started yet.
        assertEquals(41, ((android.widget.ProgressBar) activity.findViewById(R.id.update_progress)).getProgress());
        assertNull(shadowOf(activity).getNextStartedActivity());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // After the clock passes five seconds in all, the extra 300 ms of looper time lets any
        // posted or delayed main-thread step run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanDorveLiaPlusActivity.class.getName(), result.getComponent().getClassName());
    }

    /* a tool screen recreated from its saved state keeps its one fragment */
    @Test
    public void recreatedLibraryUpdateKeepsOneFragment() {
        // setup brings the screen to resumed, and recreate destroys it and builds a new one from
        // its saved state; a fragment restored from that state plus a newly added one would make
        // the count two.
        ActivityController<VirusLibraryUpdateActivity> controller = Robolectric.buildActivity(VirusLibraryUpdateActivity.class).setup();
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
