/*
 * Schedules a home-screen insert ad on a main-thread coroutine scope. start cancels any earlier
 * start job and launches StartCoroutine, which waits the first delay and then calls
 * showHomeInsert. showHomeInsert either loads a native template ad with HomeInsertAdListener or,
 * when it is blocked, calls launchNextCheck to retry. launchNextCheck launches CheckNextCoroutine
 * only while the interval is positive and today's count is below the limit. Closing an ad
 * re-enters launchNextCheck, so showing, closing and checking form a loop.
 */
package app.ad.home;

import android.app.Activity;

import app.adswitch.data.config.AdSwitchConfig;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.sdk.AdHelper;
import app.cache.AdActivityChecker;
import app.cache.DateUtils;
import app.cache.ThreadUtils;

import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;

import com.jinshi.jz.R;
import com.solroto.app.WifiApplication;
import com.solroto.app.ui.flash.FlashActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class HomeInsertAdManager {
    public static final CoroutineScope scope = CoroutineUtils.createScope(MainDispatcherLoader.dispatcher);
    /**
     * Only the start job is tracked; jobs from launchNextCheck are not kept, so start cannot
     * cancel them.
     */
    public static Job checkJob;
    public static final HomeInsertAdManager INSTANCE = new HomeInsertAdManager();
    /**
     * Key-value store shared with HomeInsertAdListener, which writes the show count and time into
     * it.
     */
    public static final MMKV storage = MMKV.mmkvWithID(StringDecoder.decode(""));

    public static final void showHomeInsert(HomeInsertAdManager manager) {
        // When the switch config is missing, the exception is caught and isOpen stays false, so
        // the ad is still attempted. The ad is skipped only when the config is present and not
        // enabled.
        boolean isOpen = false;
        try {
            AdSwitchConfig config = AdSwitchConfig.instance;
            if (config == null) {
                throw new IllegalStateException("");
            }
            isOpen = !config.enabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isOpen) {
            manager.launchNextCheck();
            return;
        }
        Activity topActivity = ThreadUtils.getTopActivity();
        boolean isAdActivity = topActivity == null ? false : AdActivityChecker.isAdActivity(topActivity);
        if (isAdActivity) {
            manager.launchNextCheck();
            return;
        }
        Activity topActivity2 = ThreadUtils.getTopActivity();
        // Exact class-name comparison, so a subclass of FlashActivity does not match.
        boolean isFlashActivity = topActivity2 == null ? false : Intrinsics.areEqual(topActivity2.getClass().getName(), FlashActivity.class.getName());
        if (isFlashActivity) {
            manager.launchNextCheck();
            return;
        }
        String string = WifiApplication.Companion.getInstance().getString(R.string.ad_home_insert);
        AdHelper.loadNativeTemplate(string, new HomeInsertAdListener());
    }

    public final void start() {
        Job job = checkJob;
        if (job != null) {
            CoroutineUtils.cancel(job, null, 1, null);
        }
        checkJob = CoroutineUtils.launch(scope, null, null, new StartCoroutine(null), 3, null);
    }

    public final void launchNextCheck() {
        AppConfig.HomeInsertAd homeInsert = ConfigManager.INSTANCE.getAppConfig().getHome_insert_ad();
        // A zero or negative interval ends the retry loop.
        if (homeInsert.getShow_interval() <= 0) {
            return;
        }
        // For example, a limit of 3 with 3 shows today stops scheduling until the count is reset
        // on another day.
        if (homeInsert.getShow_limit() <= getShowCount()) {
            return;
        }
        CoroutineUtils.launch(scope, null, null, new CheckNextCoroutine(homeInsert, null), 3, null);
    }

    public final int getShowCount() {
        long now = System.currentTimeMillis();
        // the count is kept per day and starts over when the stored time is on another day
        if (!DateUtils.isSameDay(now, storage.decodeLong(StringDecoder.decode("")))) {
            storage.encode(StringDecoder.decode(""), 0);
            return 0;
        }
        return storage.decodeInt(StringDecoder.decode(""));
    }

    static {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
    }
}
