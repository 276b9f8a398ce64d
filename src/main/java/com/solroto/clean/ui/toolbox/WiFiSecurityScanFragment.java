/*
 * Runs a timed, animated Wi-Fi check screen and then opens a result screen with what it gathered.
 * initView starts a 4-second LAN device scan that fills mOnlineDeviceList. It also plays an
 * animation that, when it ends, switches to a second animation and shows link speed, and triggers
 * the latency tester, whose listener overwrites mNetDelay. Two Rx interval streams follow: one
 * drives a 1–100 progress bar and title, the other feeds the six prepared items into the adapter
 * every 900 ms through addScanItem. When addScanItem receives isLastItem true, jumpWifiScanResult
 * saves delay and devices and opens WiFiSecurityResultActivity; onDestroyView clears the
 * subscriptions and releases the tester.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;
import app.device.WifiSpeedInfo;
import app.clean.presenter.CoroutineUtils;
import toolbox.tasks.AddWifiScanItemTask;
import toolbox.model.ItemDescriptor;
import toolbox.model.KeyValuePair;
import toolbox.model.PayStatus;
import toolbox.model.ScanBatch;
import app.clean.support.CleanPrefs;
import app.clean.support.LogUtil;
import app.clean.support.NumberUtils;
import app.clean.module.utils.net.LanDeviceScanner;
import app.system.util.latency.LatencyTester;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WiFiSecurityScanFragment extends SimpleFragment {

    /**
     * Both interval subscriptions are added here from their onSubscribe callbacks, so one clear()
     * in releaseResource cancels them together.
     */
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Built in the constructor with the current mActivity; its listener writes measured delays
     * into mNetDelay, initView signals its handler, and releaseResource releases it.
     */
    private final LatencyTester netPingManager;
    /**
     * Six items, all WAITING, created once and replayed in order by the 900 ms stream using
     * mScanIndex.
     */
    private final List<ItemDescriptor> mScanItemList;
    /**
     * Appended to by each LAN scanner callback without filtering duplicates, then handed to
     * ScanBatch when leaving the screen.
     */
    private final List<KeyValuePair> mOnlineDeviceList;
    /**
     * The adapter is created by ScanAdapterFactory.instance on the first getValue call; later
     * calls return that same instance.
     */
    private final Lazy mScanAdapterLazy;
    /**
     * Posts the delayed jump after the last item and the follow-up task after the item stream
     * completes.
     */
    private final Handler handler;
    /**
     * Next position in mScanItemList; it is never reset, so one instance supports one run of the
     * six-item stream.
     */
    private int mScanIndex;
    /**
     * Starts as a random value and is replaced by each latency measurement that arrives before the
     * result is saved.
     */
    private long mNetDelay;

    public WiFiSecurityScanFragment() {
        // The list length fixes how many items the 900 ms stream emits, since that stream's count
        // is mScanItemList.size().
        ItemDescriptor[] objArr = new ItemDescriptor[6];
        objArr[0] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        objArr[1] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        objArr[2] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        objArr[3] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        objArr[4] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        objArr[5] = new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING);
        this.mScanItemList = CollectionsKt.listOf(objArr);
        this.mOnlineDeviceList = new ArrayList();
        this.mCompositeDisposable = new CompositeDisposable();
        this.mScanAdapterLazy = CoroutineUtils.createLazy(ScanAdapterFactory.instance);
        this.handler = new Handler();
        // Gives mNetDelay a number from NumberUtils.randomInt(10, 1000) even if onLatencyMeasured
        // never fires.
        this.mNetDelay = NumberUtils.randomInt(10, 1000);
        this.netPingManager = new LatencyTester(this.mActivity, StringDecoder.decode(""), new LatencyTester.LatencyListener() {
            @Override
            public void onLatencyMeasured(long delay, int code) {
                LogUtil.logError(Intrinsics.stringPlus(StringDecoder.decode(""), delay));
                // Only the delay is kept and the code argument is ignored, so the latest
                // measurement wins.
                WiFiSecurityScanFragment.this.setMNetDelay(delay);
            }

            @Override
            public void onError(String message) {
                // On error nothing is stored, so mNetDelay keeps its random start value or the
                // last measured delay.
                LogUtil.logError(StringDecoder.decode(""));
            }
        });
    }

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) this.mScanAdapterLazy.getValue();
    }

    private final void jumpWifiScanResult() {
        Activity activity = this.mActivity;
        // With no activity, or one already finishing, nothing is saved and no screen opens, which
        // also stops a late delayed runnable from launching a second result screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The batch is saved before the result activity starts and carries the current mNetDelay
        // and the shared device list.
        CleanPrefs.saveScanResult(new ScanBatch(this.mNetDelay, this.mOnlineDeviceList));
        Intent intent = new Intent(this.mActivity, WiFiSecurityResultActivity.class);
        Activity activity2 = this.mActivity;
        if (activity2 != null) {
            activity2.startActivity(intent);
        }
        // Finishing removes this screen from the back stack, so back from the result does not
        // return to the scan.
        Activity activity3 = this.mActivity;
        if (activity3 != null) {
            activity3.finish();
        }
    }

    private final void releaseResource() {
        // Only a running animation is cancelled; a finished or never-started one is left alone.
        if ((getView() == null ? null : getView().findViewById(R.id.wifi_animation)) != null && ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).isAnimating()) {
            ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).cancelAnimation();
        }
        this.netPingManager.release();
        // clear() disposes both interval subscriptions, so no later onNext reaches the destroyed
        // views, and the container stays usable.
        this.mCompositeDisposable.clear();
    }

    private final void scanLocalAreaNetworkDevice() {
        final LanDeviceScanner lanDeviceScanner = new LanDeviceScanner();
        lanDeviceScanner.callback = list -> WiFiSecurityScanFragment.onDevicesFound(WiFiSecurityScanFragment.this, list);
        // Each call makes its own scanner; it runs until the runnable posted below stops it 4000
        // ms later.
        lanDeviceScanner.start();
        // Stop the LAN device scan after a fixed time
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The lambda and runnable bodies delegate to these static helpers, passing the
                // captured fragment or scanner explicitly.
                WiFiSecurityScanFragment.stopDeviceScan(lanDeviceScanner);
            }
        }, 4000L);
    }

    private static final void onDevicesFound(WiFiSecurityScanFragment wiFiSecurityScanFragment, List devices) {
        Intrinsics.checkNotNullParameter(wiFiSecurityScanFragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(devices, StringDecoder.decode(""));
        // Each batch the scanner reports is appended, so devices reported in several callbacks
        // accumulate.
        wiFiSecurityScanFragment.mOnlineDeviceList.addAll(devices);
    }

    private static final void stopDeviceScan(LanDeviceScanner lanDeviceScanner) {
        Intrinsics.checkNotNullParameter(lanDeviceScanner, StringDecoder.decode(""));
        lanDeviceScanner.stop();
    }

    private final void showWifiNetSpeedInfo() {
        new DecimalFormat(StringDecoder.decode(""));
        Activity activity = this.mActivity;
        Context context = activity == null ? null : activity.getApplicationContext();
        // context is null when the fragment has no activity; WifiSpeedInfo receives it unchanged.
        WifiSpeedInfo wifiSpeedInfo = new WifiSpeedInfo(context);
        String wifiLinkSpeed = wifiSpeedInfo.getWifiLinkSpeed();
        Intrinsics.checkNotNullExpressionValue(wifiLinkSpeed, StringDecoder.decode(""));
        String speedText;
        // When the reading ends with the first suffix, its last four characters are dropped, the
        // rest is parsed as a float, divided by 8 and the suffix appended; a number part of 80
        // becomes "10.0" plus suffix.
        if (StringsKt.endsWith(wifiLinkSpeed, StringDecoder.decode(""), false)) {
            // Drop the last four characters and divide the number by 8
            speedText = Float.parseFloat(wifiLinkSpeed.subSequence(0, wifiLinkSpeed.length() - 4).toString()) / 8 + StringDecoder.decode("");
        } else {
            speedText = wifiSpeedInfo.getWifiLinkSpeed();
            Intrinsics.checkNotNullExpressionValue(speedText, StringDecoder.decode(""));
        }
        int speed;
        // A value ending with the second suffix is stripped, trimmed and parsed as a double, then
        // multiplied by 1024, so "10.0" gives 10240; any other value gets a number from
        // NumberUtils.randomInt(100, 500). Non-numeric text makes parseFloat or parseDouble throw,
        // and nothing here catches it.
        if (StringsKt.endsWith(speedText, StringDecoder.decode(""), false)) {
            speed = (int) (Double.parseDouble(StringsKt.trim(StringsKt.replace(speedText, StringDecoder.decode(""), "", false)).toString()) * 1024);
        } else {
            speed = NumberUtils.randomInt(100, 500);
        }
        // Values above 1024 are shown divided by 1024 with integer division and the other unit:
        // 10240 shows 10 and 1500 shows 1; 300 falls through and shows 300.
        if (speed > 1024) {
            ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed / 1024));
            ((AppCompatTextView) (getView() != null ? getView().findViewById(R.id.wifi_speed_unit) : null)).setText(StringDecoder.decode(""));
            return;
        }
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed));
        ((AppCompatTextView) (getView() != null ? getView().findViewById(R.id.wifi_speed_unit) : null)).setText(StringDecoder.decode(""));
    }

    /**
     * Keeps at most two rows: when the adapter holds exactly two, the top one is removed before
     * appending. The STARTED item from initView makes one row, the first stream item makes two,
     * and each later item replaces the oldest.
     */
    public final void addScanItem(ItemDescriptor itemDescriptor, boolean isLastItem) {
        Intrinsics.checkNotNullParameter(itemDescriptor, StringDecoder.decode(""));
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(itemDescriptor);
        getMScanAdapter().updateState();
        // The 900 ms delay matches the item stream's spacing, so the last item stays visible as
        // long as the others before the screen changes.
        if (isLastItem) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    WiFiSecurityScanFragment.jumpAfterLastItem(WiFiSecurityScanFragment.this);
                }
            }, 900L);
        }
    }

    private static final void jumpAfterLastItem(WiFiSecurityScanFragment wiFiSecurityScanFragment) {
        Intrinsics.checkNotNullParameter(wiFiSecurityScanFragment, StringDecoder.decode(""));
        // jumpWifiScanResult checks the activity itself, so this runnable does nothing once the
        // activity is gone or finishing.
        wiFiSecurityScanFragment.jumpWifiScanResult();
    }

    /**
     * Used by the item stream's onComplete to post the follow-up task 800 ms later.
     */
    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * The anonymous observers reach the shared container through this getter to register their
     * subscriptions.
     */
    public final CompositeDisposable getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return this.mNetDelay;
    }

    /**
     * Read by the item stream's onNext with mScanIndex as the position.
     */
    public final List<ItemDescriptor> getMScanItemList() {
        return this.mScanItemList;
    }

    /**
     * Every findViewById result is cast and used without a check, so this must run while the view
     * exists; a null view throws NullPointerException. The LAN scan starts first so its 4-second
     * window overlaps the animation.
     */
    @Override
    public void initView() {
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.back_title))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WiFiSecurityScanFragment.onBackTitleClick(WiFiSecurityScanFragment.this, view);
            }
        });
        scanLocalAreaNetworkDevice();
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Listeners are removed before the second animation plays, so its own end does not
                // re-enter this callback and restart the cycle.
                super.onAnimationEnd(animator);
                ((LottieAnimationView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_animation))).removeAllAnimatorListeners();
                ((LottieAnimationView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_animation))).setImageAssetsFolder(StringDecoder.decode(""));
                ((LottieAnimationView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_animation))).setAnimation(StringDecoder.decode(""));
                ((LottieAnimationView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_animation))).playAnimation();
                ((LinearLayout) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_speed_info))).setVisibility(View.VISIBLE);
                // Speed is computed only after the first animation ends, just as the speed panel
                // becomes visible.
                WiFiSecurityScanFragment.this.showWifiNetSpeedInfo();
            }
        });
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.wifi_animation))).playAnimation();
        // The tester's handler may be null; when present, message 0 is sent and LatencyTester
        // handles the rest.
        Handler handler = this.netPingManager.handler;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.scan_recycler_view))).setLayoutManager(new BanScrollLayoutManager(this.mActivity, false));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.scan_recycler_view))).setHasFixedSize(true);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.scan_recycler_view))).setAdapter(getMScanAdapter());
        // The divider separates the at most two visible rows that addScanItem keeps.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        ((RecyclerView) (getView() != null ? getView().findViewById(R.id.scan_recycler_view) : null)).addItemDecoration(dividerItemDecoration);
        // A STARTED item is added before the stream begins, so the list already shows one row at
        // time zero.
        addScanItem(new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.STARTED), false);
        // Emits 1 through 100, the first at once and then every 60 ms, so the last arrives at 99 ×
        // 60 = 5940 ms; results are observed on the main thread because they update views.
        Observable.intervalRange(1L, 100L, 0L, 60L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                // Errors are only null-checked; the title and progress stay where they were.
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
            }

            @Override
            public void onNext(Object value) {
                long longValue = ((Number) value).longValue();
                // The title follows three bands, 1–30, 31–60 and 61–100, and the progress bar
                // takes the value directly, ending at 100.
                if (longValue <= 30) {
                    ((AppCompatTextView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                } else if (31 <= longValue && longValue <= 60) {
                    ((AppCompatTextView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                } else if (longValue > 60) {
                    ((AppCompatTextView) (WiFiSecurityScanFragment.this.getView() == null ? null : WiFiSecurityScanFragment.this.getView().findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                }
                ((ProgressBar) (WiFiSecurityScanFragment.this.getView() != null ? WiFiSecurityScanFragment.this.getView().findViewById(R.id.wifi_progress) : null)).setProgress((int) longValue);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                WiFiSecurityScanFragment.this.getMCompositeDisposable().add(disposable);
            }
        });
        // Emits mScanItemList.size() values, six here, at 0, 900 and so on up to 4500 ms;
        // onComplete then posts AddWifiScanItemTask 800 ms later, about 5300 ms after start.
        Observable.intervalRange(0L, this.mScanItemList.size(), 0L, 900L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
                WiFiSecurityScanFragment.this.getHandler().postDelayed(new AddWifiScanItemTask(WiFiSecurityScanFragment.this), 800L);
            }

            @Override
            public void onError(Throwable error) {
                // An error ends the stream without onComplete, so the follow-up task is not
                // posted.
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
            }

            @Override
            public void onNext(Object value) {
                ((Number) value).longValue();
                // The emitted value is ignored; mScanIndex chooses the item, and because there are
                // exactly as many emissions as items it stays within 0..5 on a single run.
                ItemDescriptor itemDescriptor = WiFiSecurityScanFragment.this.getMScanItemList().get(WiFiSecurityScanFragment.this.mScanIndex);
                int index = WiFiSecurityScanFragment.this.mScanIndex;
                WiFiSecurityScanFragment.this.mScanIndex = index + 1;
                // Each of the six items is passed with isLastItem false, so none of them triggers
                // the jump to the result screen.
                WiFiSecurityScanFragment.this.addScanItem(itemDescriptor, false);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                WiFiSecurityScanFragment.this.getMCompositeDisposable().add(disposable);
            }
        });
    }

    /**
     * Back on the title goes through the activity's onBackPressed; if the fragment is detached,
     * nothing happens.
     */
    private static final void onBackTitleClick(WiFiSecurityScanFragment wiFiSecurityScanFragment, View view) {
        Intrinsics.checkNotNullParameter(wiFiSecurityScanFragment, StringDecoder.decode(""));
        Activity activity = wiFiSecurityScanFragment.mActivity;
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutId() {
        // initView looks up its views in this layout by their ids.
        return R.layout.fragment_wifi_security;
    }

    @Override
    public void onDestroyView() {
        // Released before super, while getView() still returns the view, so the animation can
        // still be found and cancelled.
        releaseResource();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called from the latency listener; jumpWifiScanResult saves whatever value it holds last.
     */
    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }
}
