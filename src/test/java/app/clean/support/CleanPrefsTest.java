/*
 * Tests the clean module's preference helpers: the due checks that compare a stored last-run time
 * with fixed intervals, the phone-cooling launcher that picks its screen from one of those checks,
 * and the save and read of a Wi-Fi scan result. The lastRun helper sets the time every due check
 * here reads. Each assertion therefore sees the time left by the latest lastRun call, and the
 * tests always set that time before asserting on it.
 */
package app.clean.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import app.common.EventSender;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import app.tool.navigator.ToolNavigator;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import toolbox.model.KeyValuePair;
import toolbox.model.ScanBatch;

@RunWith(RobolectricTestRunner.class)
public class CleanPrefsTest {
    /**
     * Milliseconds in a minute; lastRun(4) stores the current time minus 4 × 60000 = 240000 ms.
     */
    private static final long MINUTE = 60_000L;

    /* the tools' "last done" time, as the clean screens read it; minutesAgo < 0 records it the way the tools do */
    private static void lastRun(long minutesAgo) {
        Context context = CleanModule.getContext();
        // A negative value records the run through the tools' own event, so the stored time is the
        // moment of the call. Zero or more writes the timestamp straight into the preferences,
        // moved back by that many minutes.
        if (minutesAgo < 0) {
            EventSender.sendEvent(EventSender.buildEvent("", context), StringDecoder.decode(""));
        } else {
            // commit() writes synchronously, so a due check called on the next line already reads
            // the new value.
            ByteCodec.getPreferences(context, StringDecoder.decode("")).edit()
                    .putLong(StringDecoder.decode(""), System.currentTimeMillis() - minutesAgo * MINUTE).commit();
        }
    }

    /**
     * Robolectric resets application state between tests, so this test starts with no last-run
     * time stored.
     */
    @Test
    public void dueChecksCompareTheLastRunWithTheirInterval() {
        // never run: every tool is due
        assertTrue(CleanPrefs.isPushDue());
        assertTrue(CleanPrefs.isCoolingDownDue());
        assertTrue(CleanPrefs.isReportDue());
        // just run (recorded by the tool): none is due
        lastRun(-1);
        assertFalse(CleanPrefs.isPushDue());
        assertFalse(CleanPrefs.isWeatherDue());
        assertFalse(CleanPrefs.isCoolingDownDue());
        assertFalse(CleanPrefs.isReportDue());
        // 3-minute checks open first, then the 5-minute one, the 30-minute ones last
        lastRun(2);
        assertFalse(CleanPrefs.isPushDue());
        lastRun(4);
        assertTrue(CleanPrefs.isPushDue());
        assertTrue(CleanPrefs.isWeatherDue());
        // Junk cleaning opens together with the 3-minute checks, at 4 minutes.
        assertTrue(CleanPrefs.isJunkCleanEnabled());
        assertFalse(CleanPrefs.isCoolingDownDue());
        lastRun(6);
        assertTrue(CleanPrefs.isCoolingDownDue());
        assertFalse(CleanPrefs.isReportDue());
        assertFalse(CleanPrefs.isLongSyncDue());
        lastRun(31);
        assertTrue(CleanPrefs.isReportDue());
        assertTrue(CleanPrefs.isLongSyncDue());
    }

    /**
     * At 4 minutes the cooling check is still closed, so the launcher opens the finish page. At 6
     * minutes it is due, so the cooling screen opens.
     */
    @Test
    public void phoneCoolingIsOfferedOnlyWhenDueElseTheFinishPage() {
        // A bare Activity serves as the starting context; its shadow records each intent it
        // starts, which the asserts read back in order.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        lastRun(4);
        ToolNavigator.launcher.openPhoneCooling(activity);
        assertEquals(NewBrareTroPlusActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        lastRun(6);
        ToolNavigator.launcher.openPhoneCooling(activity);
        assertEquals(PhoneCoolingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Both comparisons go through ScanBatch's equals. The read with nothing saved gives delay -1
     * and an empty list, and after saving, the read must match the saved batch.
     */
    @Test
    public void wifiScanResultRoundTrip() {
        // none saved: no delay, no devices
        assertEquals(new ScanBatch(-1, new ArrayList<>()), CleanPrefs.getScanResult());
        List<KeyValuePair> devices = new ArrayList<>();
        devices.add(new KeyValuePair("a", "b"));
        ScanBatch scan = new ScanBatch(35, devices);
        CleanPrefs.saveScanResult(scan);
        assertEquals(scan, CleanPrefs.getScanResult());
    }
}
