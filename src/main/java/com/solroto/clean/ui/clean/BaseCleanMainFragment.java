/*
 * Base screen for a junk scan: subclasses supply the views and the hooks, while this class decides
 * which state is shown and feeds scan results into those hooks. onViewCreated registers with
 * EventBus, connects the CleanViewModel listeners and sets up the news tab; onDestroyView
 * unregisters. Each onResume runs checkScanState, which shows the no-permission state, starts a
 * scan, replays a cached size or shows the completed view. Scan progress reaches onScanProgress
 * through ScanJunkListener. ScanFinishListener adds up the final groups, stores them in the
 * JunkCache singleton and calls onScanFinish. setupAd loads a native ad sized to the ad container
 * on each resume.
 */
package com.solroto.clean.ui.clean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.sdk.AdHelper;
import ad.callback.AdEventListener;
import app.data.model.JunkCache;
import app.model.Config;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.PackageUtils;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;

import cn.solroto.config.ConfigManager;

import com.google.gson.Gson;
import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import sdk.report.LogReporter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCleanMainFragment extends Fragment {

    /**
     * Lazy CleanViewModel, created on the first getViewModel call and stored in this fragment's
     * own ViewModelStore, reached through FragmentProvider and ViewModelStoreProvider. The null
     * factory argument selects the default factory.
     */
    private final Lazy viewModel$delegate;

    public BaseCleanMainFragment() {
        FragmentProvider lazy = new FragmentProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CleanViewModel.class), new ViewModelStoreProvider(lazy), null);
    }

    /**
     * Must not return null: setupAd calls methods on it without a check, including inside posted
     * callbacks.
     */
    public abstract FrameLayout adContainer();

    public abstract void onNoPermission();

    public abstract void onHasPermission();

    public abstract void onScanBegin();

    public abstract void onScanProgress(CountEntity countEntity);

    public abstract void onScanFinish();

    /**
     * completeView and scanView are toggled as a pair, so exactly one of them is VISIBLE after any
     * state change made here.
     */
    public abstract View completeView();

    public abstract View scanView();

    /**
     * May return null; setupNews and setupAd then skip all news-tab work.
     */
    public abstract NewsTabView newsTabView();

    /**
     * Used only when the news tab is shown; its measured height is copied onto the news tab.
     */
    public abstract NestedScrollView nestedScrollView2();

    public abstract void initListener();

    /**
     * Replaces both listeners on the view model; because onViewCreated calls this, a recreated
     * view rewires the callbacks to the current fragment.
     */
    public void initViewModel() {
        getViewModel().setScanJunkListener(new ScanJunkListener());
        getViewModel().setScanFinishListener(new ScanFinishListener());
    }

    public final CleanViewModel getViewModel() {
        return (CleanViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Receives each progress size from the view model, wraps it in a CountEntity and forwards it
     * to onScanProgress.
     */
    private final class ScanJunkListener extends Lambda implements Function1 {
        public ScanJunkListener() {
            super(1);
        }

        @Override
        public Object invoke(Object scannedSize) {
            // The argument arrives untyped and must be a Number; any other type fails the cast.
            long longValue = ((Number) scannedSize).longValue();
            CountEntity buildCountEntity = CoroutineUtils.buildCountEntity(longValue);
            Intrinsics.checkNotNullExpressionValue(buildCountEntity, StringDecoder.decode(""));
            BaseCleanMainFragment.this.onScanProgress(buildCountEntity);
            return Unit.INSTANCE;
        }
    }


    /**
     * Handles the final scan result: it totals all group sizes, caches the total, its CountEntity
     * and the groups in JunkCache, and then notifies onScanFinish.
     */
    private final class ScanFinishListener extends Lambda implements Function1 {
        public ScanFinishListener() {
            super(1);
        }

        @Override
        public Object invoke(Object junkGroups) {
            LinkedHashMap<ScanningResultType, JunkGroup> linkedHashMap = (LinkedHashMap)junkGroups;
            long totalSize = 0;
            // Throws if the scan produced a null map; an empty map gives a total of 0.
            Intrinsics.checkNotNullParameter(linkedHashMap, StringDecoder.decode(""));
            Set<Map.Entry<ScanningResultType, JunkGroup>> entries = linkedHashMap.entrySet();
            Iterator<Map.Entry<ScanningResultType, JunkGroup>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<ScanningResultType, JunkGroup> entry = iterator.next();
                Intrinsics.checkNotNullExpressionValue(entry, StringDecoder.decode(""));
                JunkGroup junkGroup = entry.getValue();
                // Example: groups of 10 485 760 and 31 457 280 give a totalSize of 41 943 040.
                totalSize += junkGroup.mSize;
            }
            CountEntity buildCountEntity = CoroutineUtils.buildCountEntity(totalSize);
            JunkCache sizeCache = JunkCache.getInstance();
            // The total size is stored in the startTime field; checkScanState later reads that
            // field as a size against its 50 MB threshold.
            sizeCache.startTime = totalSize;
            JunkCache countCache = JunkCache.getInstance();
            countCache.junkCount = buildCountEntity;
            JunkCache.getInstance().updateGroups(linkedHashMap);
            JunkCache stateCache = JunkCache.getInstance();
            // A scanCount above zero marks that a finished result is cached; checkScanState reads
            // it through getScanCount().
            stateCache.scanCount = 1;
            BaseCleanMainFragment.this.onScanFinish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Picks the screen state on every resume; it always starts from the scan view and changes to
     * the complete view only when a stored result is found.
     */
    public final void checkScanState() {
        scanView().setVisibility(View.VISIBLE);
        completeView().setVisibility(View.GONE);
        if (PackageUtils.hasPermissions(getActivity())) {
            onHasPermission();
            // When the cooldown is due, notifications are turned off and a fresh result is either
            // replayed from the cache or produced by a new scan.
            if (CleanPrefs.isCoolingDownDue()) {
                CleanPrefs.setNotifyEnabled(false);
                // 50 MB
                if (JunkCache.getInstance().getScanCount() > 0 && JunkCache.getInstance().junkCount != null && JunkCache.getInstance().startTime > 52428800L) {
                    CountEntity buildCountEntity = CoroutineUtils.buildCountEntity(JunkCache.getInstance().startTime);
                    Intrinsics.checkNotNullExpressionValue(buildCountEntity, StringDecoder.decode(""));
                    onScanProgress(buildCountEntity);
                } else {
                    onScanBegin();
                    // readyScanningJunk runs before scanningJunk; results come back through the
                    // two listeners set in initViewModel.
                    getViewModel().readyScanningJunk();
                    getViewModel().scanningJunk();
                }
            } else {
                // Inside the cooldown, a stored CountEntity is read from JSON. Gson returns null
                // for the empty default string, so with no stored value the scan view stays shown.
                String stringPref = CoroutineUtils.getStringPref(StringDecoder.decode(""), "");
                CountEntity countEntity = (CountEntity) new Gson().fromJson(stringPref, CountEntity.class);
                if (countEntity != null) {
                    String resultSize = countEntity.getResultSize();
                    if (!TextUtils.isEmpty(resultSize)) {
                        scanView().setVisibility(View.GONE);
                        completeView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (isAdded()) {
            onNoPermission();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated; EventBus rejects registering the same
        // subscriber twice, so the view-scoped pairing lets a recreated view register again.
        EventBus.getDefault().unregister(BaseCleanMainFragment.this);
    }

    @Subscribe
    public final void onEventClean(Config config) {
        if (config != null && config.enabled && isAdded()) {
            String stringPref = CoroutineUtils.getStringPref(StringDecoder.decode(""), "");
            CountEntity countEntity = (CountEntity) new Gson().fromJson(stringPref, CountEntity.class);
            if (countEntity != null) {
                String resultSize = countEntity.getResultSize();
                if (!TextUtils.isEmpty(resultSize)) {
                    scanView().setVisibility(View.GONE);
                    completeView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing that onResume opens with onPageStart.
        LogReporter.INSTANCE.onPageEnd(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkScanState runs before setupAd, so the scan or complete view is chosen before the ad
        // loads.
        CoroutineUtils.setStatusBarDark(this.getActivity(), true);
        checkScanState();
        LogReporter reporter = LogReporter.INSTANCE;
        reporter.onPageStart(StringDecoder.decode(""));
        reporter.onEvent(StringDecoder.decode(""));
        setupAd();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, bundle);
        // Registration happens before initViewModel, so onEventClean can fire as soon as the view
        // exists.
        EventBus.getDefault().register(BaseCleanMainFragment.this);
        initViewModel();
        initListener();
        setupNews();
    }

    public void setupNews() {
        final NewsTabView newsTabView = newsTabView();
        if (newsTabView == null) {
            return;
        }
        ConfigManager configManager = ConfigManager.INSTANCE;
        // The news tab is set up only when the total switch is on and info_tab equals 1; otherwise
        // it is hidden.
        if (configManager.getAppConfig().getTotalOpen() && configManager.getAppConfig().getSwitch().getInfo_tab() == 1) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(""));
            newsTabView.setup(childFragmentManager);
            // Posting runs after layout, so nestedScrollView2's height is measured before the news
            // tab is resized to fill it.
            nestedScrollView2().post(new Runnable() {
                public final void run() {
                    ViewGroup.LayoutParams layoutParams = newsTabView.getLayoutParams();
                    layoutParams.height = nestedScrollView2().getHeight();
                    newsTabView.setLayoutParams(layoutParams);
                }
            });
            return;
        }
        newsTabView.setVisibility(View.GONE);
    }

    public void setupAd() {
        NewsTabView newsTabView = newsTabView();
        if (newsTabView != null) {
            newsTabView.showAdIfNeeded();
        }
        // An ad is requested only while the container is VISIBLE.
        int visibility = adContainer().getVisibility();
        boolean visible = false;
        if (visibility == View.VISIBLE) {
            visible = true;
        }
        if (visible) {
            // Posting lets the container finish layout, so its width is known before it is used as
            // the ad size.
            adContainer().post(new Runnable() {
                public final void run() {
                    String adPlacement = getString(R.string.ad_clean_bottom);
                    Intrinsics.checkNotNullExpressionValue(adPlacement, StringDecoder.decode(""));
                    AdHelper.loadNativeTemplateWithSize(adPlacement, AdSize.Companion.width(adContainer().getWidth()),
                            new AdEventListener() {
                                @Override
                                public void displayAd(AdInfo adInfo) {
                                    Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
                                    adInfo.showAd(adContainer());
                                }

                                @Override
                                public void closeAd(AdInfo adInfo) {
                                    Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
                                    // Hiding the container also makes later setupAd calls skip
                                    // loading, because its visibility is no longer VISIBLE.
                                    adInfo.hideAd();
                                    adContainer().setVisibility(View.GONE);
                                }
                            });
                }
            });
        }
    }

}
