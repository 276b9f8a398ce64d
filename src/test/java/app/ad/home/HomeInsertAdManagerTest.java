/*
 * Drives HomeInsertAdManager on Robolectric's paused main looper and moves time with idleFor. Ad
 * requests are counted as the waterfall's "load empty" log lines for the home interstitial slot.
 * Each test rewrites the config in place through Gson, and forces a new day by storing yesterday's
 * time. After each test the timer job, the ad switch and the config, all of them static, are reset
 * so that one test's timer can't fire in the next.
 */
package app.ad.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.adswitch.data.config.AdSwitchConfig;
import app.core.StringDecoder;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The home interstitial's timer and daily cap (HomeInsertAdManager), as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeInsertAdManagerTest {
    /**
     * A singleton, so its timer and stored counts carry across tests unless they are reset.
     */
    private final HomeInsertAdManager manager = HomeInsertAdManager.INSTANCE;
    private final String slot = RuntimeEnvironment.getApplication().getString(R.string.ad_home_insert);
    /**
     * An interstitial for the home slot, handed to the listener's closeAd and displayAd calls.
     */
    private final AdInfo interstitial = new AdInfo(slot, AdType.INTERACTION, new AdSize(), "", "", null, null, null, null, false);

    @After
    public void resetSharedState() {
        // checkJob is null when no test started the timer.
        if (HomeInsertAdManager.checkJob != null) {
            HomeInsertAdManager.checkJob.cancel(null);
        }
        AdSwitchConfig.instance.enabled = false;
        config("{\"totalOpen\":false,\"home_insert_ad\":{}}");
    }

    @Test
    public void startAsksAfterFirstShowAndWhileTheSwitchIsOffChecksAgainEachInterval() {
        // Interval 10 s and limit 3, with the first show at 3 s from homeInsert.
        homeInsert(10, 3);
        newDay();
        manager.start();
        manager.start(); // a restart replaces the running timer
        // The first check is due at 3 s (first_show 3), so 2900 ms falls short of it and 3100 ms
        // passes it.
        idle(2900);
        assertEquals(0, requests());
        idle(200);
        assertEquals(0, requests()); // ad switch off: skipped and re-armed

        AdSwitchConfig.instance.enabled = true;
        // With the switch on, the check re-armed at 3 s fires at 13 s, which the total of 13.1 s
        // reaches, giving one request.
        idle(10000);
        assertEquals(1, requests());
        // the stand-ins load nothing; a failed load arms no further check
        idle(30000);
        assertEquals(1, requests());
    }

    @Test
    public void showCountIsPerDayAndLimitAndIntervalDecideTheNextCheck() {
        // With limit 1, closing the ad arms one check an interval later: at 9.9 s there is none,
        // and at 10.1 s there is one.
        AdSwitchConfig.instance.enabled = true;
        homeInsert(10, 1);
        newDay();
        assertEquals(0, manager.getShowCount());
        new HomeInsertAdListener().closeAd(interstitial);
        idle(9900);
        assertEquals(0, requests());
        idle(200);
        assertEquals(1, requests());

        // A limit of 0 and then an interval of 0 each arm no check, so 20 s later the count is
        // still 1.
        homeInsert(10, 0);
        new HomeInsertAdListener().closeAd(interstitial);
        homeInsert(0, 3);
        new HomeInsertAdListener().closeAd(interstitial);
        idle(20000);
        assertEquals(1, requests());

        // count and time have the same hidden key (""): the time written last is what the count reads back
        long before = System.currentTimeMillis();
        new HomeInsertAdListener().displayAd(interstitial);
        long shownAt = HomeInsertAdManager.storage.decodeLong(StringDecoder.decode(""));
        assertTrue(before <= shownAt && shownAt <= System.currentTimeMillis());
        assertEquals((int) shownAt, manager.getShowCount());
    }

    private static void newDay() {
        // Stores a time exactly 24 hours back, so the stored day is not today and the show count
        // reads 0.
        HomeInsertAdManager.storage.encode(StringDecoder.decode(""), System.currentTimeMillis() - Duration.ofDays(1).toMillis());
    }

    /* each load the waterfall answers is reported as slot/code/message */
    private int requests() {
        // Each failed load logs one "slot/1003/ad load empty" line under tag "", so the count
        // equals the loads made for this slot.
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            if ((slot + "/1003/ad load empty").equals(item.msg)) {
                count++;
            }
        }
        return count;
    }

    /* the config ConfigManager holds, filled the way its JSON is read: ads on, first show after 3 s */
    private static void homeInsert(int interval, int limit) {
        // Interval and limit are spliced into the JSON; an interval of 10 is 10 s, as the 9.9 s /
        // 10.1 s steps show.
        config("{\"totalOpen\":true,\"home_insert_ad\":{\"first_show\":3,\"show_interval\":" + interval + ",\"show_limit\":" + limit + "}}");
    }

    private static void config(String json) {
        // The InstanceCreator returns ConfigManager's current AppConfig, so Gson writes into that
        // object instead of a new one, and top-level fields missing from the JSON keep their
        // values.
        new GsonBuilder().registerTypeAdapter(AppConfig.class, (InstanceCreator<AppConfig>) type -> ConfigManager.getAppConfig())
                .create().fromJson(json, AppConfig.class);
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the span, in time order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
