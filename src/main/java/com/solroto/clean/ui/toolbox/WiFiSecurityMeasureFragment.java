/*
 * Runs a timed network-check screen. When the view is set up, it starts a LAN device scan, a
 * looping Lottie animation, a link-speed readout and a latency test. It then drives a progress bar
 * and a two-row scan list from RxJava interval streams observed on the main thread. Discovered
 * devices and the measured latency build up in fields, or the latency keeps a random default.
 * jumpWifiScanResult saves them as a ScanBatch, opens the result activity and finishes the host.
 * Both stream subscriptions go into mCompositeDisposable, which onDestroyView clears together with
 * the ping tester.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.device.WifiSpeedInfo;
import app.clean.support.LogUtil;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.clean.module.utils.net.LanDeviceScanner;
import app.system.util.latency.LatencyTester;
import app.clean.presenter.CoroutineUtils;
import toolbox.tasks.AddWifiMeasureItemTask;
import toolbox.model.ItemDescriptor;
import toolbox.model.KeyValuePair;
import toolbox.model.PayStatus;
import toolbox.model.ScanBatch;
import app.core.StringDecoder;
import app.common.prefs.ByteCodec;
import sdk.report.LogReporter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WiFiSecurityMeasureFragment extends SimpleFragment {

    /**
     * Kotlin Lazy holder, so the ScanAdapter is created by ScanAdapterFactory on the first
     * getMScanAdapter call, not in the constructor.
     */
    private final Lazy mScanAdapter$delegate;
    /**
     * Filled by the LAN scanner callback and saved into the ScanBatch when jumping to the result
     * screen.
     */
    private final List<KeyValuePair> mOnlineDeviceList;
    /**
     * Posts the delayed AddWifiMeasureItemTask and the delayed jump to the result screen.
     */
    private final Handler handler;
    /**
     * Fixed two-entry list fed to the list one entry per scan tick. Its size also sets how many
     * ticks the scan stream emits.
     */
    private final List<ItemDescriptor> mScanItemList;
    /**
     * Next position in mScanItemList; each scan tick reads it and then increments it, so ticks 0
     * and 1 read entries 0 and 1.
     */
    private int mScanIndex;
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Starts as a random value from the constructor and is overwritten whenever the latency
     * listener reports a measured delay.
     */
    private long mNetDelay;
    private final LatencyTester netPingManager;

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * The first call runs ScanAdapterFactory.invoke. Later calls return the same adapter, so all
     * list updates act on one instance.
     */
    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) this.mScanAdapter$delegate.getValue();
    }

    /**
     * Does nothing if the host activity is gone or already finishing, so a late delayed call after
     * the screen closed starts no activity.
     */
    private final void jumpWifiScanResult() {
        Activity activity = this.mActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The results are saved before the new activity starts, and whatever delay and devices are
        // known at this moment are what get stored.
        CleanPrefs.saveScanResult(new ScanBatch(this.mNetDelay, this.mOnlineDeviceList));
        Intent intent = new Intent();
        // Passes the speed-check title string to the result activity as an extra.
        intent.putExtra(StringDecoder.decode(""), getString(R.string.network_speed_check));
        Context context = getActivity();
        if (context != null) {
            // A failure to start the activity is only printed, and the host activity is still
            // finished below.
            try {
                intent.setClass(context, NewBrareTroPlusActivity.class);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Called from onDestroyView. It stops the animation, the latency tester and all interval
     * subscriptions tied to this view.
     */
    private final void releaseResource() {
        View rootView = this.getView();
        LottieAnimationView animationView;
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }

        if (animationView != null) {
            rootView = this.getView();
            if (rootView == null) {
                animationView = null;
            } else {
                animationView = rootView.findViewById(R.id.wifi_animation);
            }

            // The animation is cancelled only while it is playing, since it was started with an
            // endless repeat count.
            if (animationView.isAnimating()) {
                rootView = this.getView();
                if (rootView == null) {
                    animationView = null;
                } else {
                    animationView = rootView.findViewById(R.id.wifi_animation);
                }

                animationView.cancelAnimation();
            }
        }

        this.netPingManager.release();
        // clear disposes the progress and scan subscriptions but leaves the composite usable for
        // later additions, unlike dispose.
        this.mCompositeDisposable.clear();
    }

    private final void scanLocalAreaNetworkDevice() {
        final WiFiSecurityMeasureFragment fragment = this;
        LanDeviceScanner scanner = new LanDeviceScanner();
        // Each batch the scanner reports is appended, so devices found over several callbacks
        // build up in one list.
        scanner.callback = list -> fragment.mOnlineDeviceList.addAll(list);
        scanner.start();
        // Stop the local network scan after four seconds
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stop();
            }
        }, 4000L);
    }

    /**
     * Shows the Wi-Fi link speed as a value and a unit, then stores the integer speed as a float
     * in SharedPreferences.
     */
    private final void showWifiNetSpeedInfo() {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        Activity activity = this.mActivity;
        Context mContext;
        if (activity == null) {
            mContext = null;
        } else {
            mContext = activity.getApplicationContext();
        }

        WifiSpeedInfo info = new WifiSpeedInfo(mContext);
        int speed = 0;
        String speedText = info.getWifiLinkSpeed();
        String flow;
        // The suffixed form is converted by dropping its last four characters, parsing a float and
        // dividing by 8. For example, a numeric part of 72 gives 9.0 followed by the decoded
        // suffix.
        if (StringsKt.endsWith(speedText, StringDecoder.decode(""), false)) {
            float speedF = Float.parseFloat(speedText.subSequence(0, speedText.length() - 4).toString());
            flow = speedF / 8.0F + StringDecoder.decode("");
        } else {
            flow = info.getWifiLinkSpeed();
        }

        // When flow has this suffix, the suffix is removed, the rest is trimmed and parsed, then
        // multiplied by 1024. A flow of 9.0 gives a speed of 9216.
        if (StringsKt.endsWith(flow, StringDecoder.decode(""), false)) {
            double value = Double.parseDouble(StringsKt.trim(StringsKt.replace(flow, StringDecoder.decode(""), "", false)).toString());
            speed = (int) (value * 1024);
        } else {
            // If the text has neither expected form, the shown speed comes from
            // NumberUtils.randomInt with bounds 100 and 500.
            speed = NumberUtils.randomInt(100, 500);
        }

        AppCompatTextView textView;
        // Above 1024 the value is shown in the larger unit by integer division. Otherwise the raw
        // speed is shown with the other unit label.
        if (speed > 1024) {
            View rootView = this.getView();
            if (rootView == null) {
                textView = null;
            } else {
                textView = rootView.findViewById(R.id.wifi_speed_value);
            }

            // Integer division drops the remainder, so 9216 shows as 9 and 1500 shows as 1.
            textView.setText(String.valueOf(speed / 1024));
            rootView = this.getView();
            if (rootView == null) {
                textView = null;
            } else {
                textView = rootView.findViewById(R.id.wifi_speed_unit);
            }

            textView.setText(StringDecoder.decode(""));
        } else {
            View rootView = this.getView();
            if (rootView == null) {
                textView = null;
            } else {
                textView = rootView.findViewById(R.id.wifi_speed_value);
            }

            textView.setText(String.valueOf(speed));
            rootView = this.getView();
            if (rootView == null) {
                textView = null;
            } else {
                textView = rootView.findViewById(R.id.wifi_speed_unit);
            }

            textView.setText(StringDecoder.decode(""));
        }

        float savedSpeed = (float) speed;
        int mode = CleanPrefs.DEFAULT_STATE;
        SharedPreferences preferences = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        Editor editor = preferences.edit();
        String key = StringDecoder.decode("");
        // The stored value is always the pre-division speed, for example 9216 rather than the
        // displayed 9.
        editor.putFloat(key, savedSpeed).apply();
    }

    /**
     * Order matters here: the LAN scan, the animation, the speed readout and the ping start first,
     * and the list and interval streams are set up last.
     */
    @Override
    public void initView() {
        View rootView = this.getView();
        AppCompatTextView textView;
        if (rootView == null) {
            textView = null;
        } else {
            textView = rootView.findViewById(R.id.back_title);
        }
        textView.setText(this.getString(R.string.network_speed_check));
        rootView = this.getView();
        if (rootView == null) {
            textView = null;
        } else {
            textView = rootView.findViewById(R.id.back_title);
        }
        // The back title acts as a back button and forwards to the host activity's back handling.
        textView.setOnClickListener(new OnClickListener() {
                    public final void onClick(View it) {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.onBackPressed();
                    }
                });
        this.scanLocalAreaNetworkDevice();
        rootView = this.getView();
        LinearLayout speedInfoLayout;
        if (rootView == null) {
            speedInfoLayout = null;
        } else {
            speedInfoLayout = rootView.findViewById(R.id.wifi_speed_info);
        }
        speedInfoLayout.setVisibility(View.VISIBLE);
        rootView = this.getView();
        LottieAnimationView animationView;
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        rootView = this.getView();
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }
        animationView.setAnimation(StringDecoder.decode(""));
        rootView = this.getView();
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }
        // A repeat count of -1 loops the animation until releaseResource cancels it.
        animationView.setRepeatCount(-1);
        rootView = this.getView();
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }
        animationView.addAnimatorListener(new AnimatorListener() {
            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        });
        rootView = this.getView();
        if (rootView == null) {
            animationView = null;
        } else {
            animationView = rootView.findViewById(R.id.wifi_animation);
        }
        animationView.playAnimation();
        this.showWifiNetSpeedInfo();
        // Sends message 0 to the latency tester's handler, if it has one, to start a measurement.
        // Results arrive through the listener set in the constructor.
        Handler pingHandler = this.netPingManager.handler;
        if (pingHandler != null) {
            pingHandler.sendEmptyMessage(0);
        }

        rootView = this.getView();
        RecyclerView recyclerView;
        if (rootView == null) {
            recyclerView = null;
        } else {
            recyclerView = rootView.findViewById(R.id.scan_recycler_view);
        }

        // BanScrollLayoutManager is created with false as its second argument. The list only ever
        // holds two rows, as addScanItem keeps it that way.
        recyclerView.setLayoutManager(new BanScrollLayoutManager(this.mActivity, false));
        rootView = this.getView();
        if (rootView == null) {
            recyclerView = null;
        } else {
            recyclerView = rootView.findViewById(R.id.scan_recycler_view);
        }

        recyclerView.setHasFixedSize(true);
        rootView = this.getView();
        if (rootView == null) {
            recyclerView = null;
        } else {
            recyclerView = rootView.findViewById(R.id.scan_recycler_view);
        }

        recyclerView.setAdapter(this.getMScanAdapter());
        int orientation = DividerItemDecoration.VERTICAL;
        DividerItemDecoration decoration = new DividerItemDecoration(this.mActivity, orientation);
        Drawable dividerDrawable = this.getResources().getDrawable(R.drawable.inset_recyclerview_divider);
        decoration.setDrawable(dividerDrawable);
        rootView = this.getView();
        if (rootView == null) {
            recyclerView = null;
        } else {
            recyclerView = rootView.findViewById(R.id.scan_recycler_view);
        }

        recyclerView.addItemDecoration(decoration);
        rootView = this.getView();
        if (rootView == null) {
            textView = null;
        } else {
            textView = rootView.findViewById(R.id.scan_title);
        }

        textView.setText(StringDecoder.decode(""));
        // This STARTED row is the first item, so the first scan tick brings the list to two rows
        // without removing anything.
        this.addScanItem(new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.STARTED), false);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Emits 1 to 100, the first at once and then every 50 ms, so the bar reaches 100 after
        // about 4.95 seconds.
        Observable progressTicks = Observable.intervalRange(1L, 100L, 0L, 50L, unit);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        progressTicks.observeOn(mainScheduler).subscribe(new Observer() {
            public void onNext(Object aLong) {
                long progress = ((Number) aLong).longValue();
                View rootView = WiFiSecurityMeasureFragment.this.getView();
                ProgressBar progressBar;
                if (rootView == null) {
                    progressBar = null;
                } else {
                    progressBar = rootView.findViewById(R.id.wifi_progress);
                }

                progressBar.setProgress((int) progress);
            }

            public void onSubscribe(Disposable d) {
                // Each subscription is registered so releaseResource can stop the ticks when the
                // view is destroyed.
                WiFiSecurityMeasureFragment.this.getMCompositeDisposable().add(d);
            }

            public void onComplete() {
            }

            public void onError(Throwable e) {
            }
        });
        TimeUnit scanUnit = TimeUnit.MILLISECONDS;
        // Emits one value per entry in mScanItemList, 2500 ms apart and starting immediately, so
        // with two entries the ticks come at 0 and 2500 ms.
        Observable scanTicks = Observable.intervalRange(0L, (long) this.mScanItemList.size(), 0L, 2500L, scanUnit);
        Scheduler scanScheduler = AndroidSchedulers.mainThread();
        scanTicks.observeOn(scanScheduler).subscribe(new Observer() {
            public void onNext(Object aLong) {
                ((Number) aLong).longValue();
                // The emitted value is ignored and mScanIndex picks the entry instead. The tick
                // count equals the list size, so the index stays in bounds.
                ItemDescriptor data = WiFiSecurityMeasureFragment.this.getMScanItemList().get(WiFiSecurityMeasureFragment.this.mScanIndex++);
                WiFiSecurityMeasureFragment.this.addScanItem(data, false);
            }

            public void onSubscribe(Disposable d) {
                WiFiSecurityMeasureFragment.this.getMCompositeDisposable().add(d);
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
                // Fires after the last scan tick. AddWifiMeasureItemTask runs 800 ms later, so the
                // final scan row stays on screen briefly.
                WiFiSecurityMeasureFragment.this.getHandler().postDelayed(new AddWifiMeasureItemTask(WiFiSecurityMeasureFragment.this), 800L);
            }
        });
    }

    /**
     * Keeps at most two rows by dropping the top row before appending, so each new item scrolls
     * the oldest one out. With needJump true, it also schedules the move to the result screen.
     */
    public final void addScanItem(ItemDescriptor item, boolean needJump) {
        // Count 0 or 1 appends directly. At 2, the top row is removed first: the STARTED row
        // leaves when the second scan entry arrives.
        if (this.getMScanAdapter().getItemCount() == 2) {
            this.getMScanAdapter().removeTopData();
        }

        this.getMScanAdapter().addDataAtBottom(item);
        this.getMScanAdapter().updateState();
        // The 900 ms delay lets the final row be seen before the screen is replaced. This is the
        // only place jumpWifiScanResult is called.
        if (needJump) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WiFiSecurityMeasureFragment.this.jumpWifiScanResult();
                }
            }, 900L);
        }

    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return this.mNetDelay;
    }

    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    public final List<ItemDescriptor> getMScanItemList() {
        return this.mScanItemList;
    }

    /**
     * Resources are released before super.onDestroyView so the view's animation can still be found
     * while it is cancelled.
     */
    @Override
    public void onDestroyView() {
        this.releaseResource();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    public WiFiSecurityMeasureFragment() {
        super();
        this.mOnlineDeviceList = (List<KeyValuePair>) (new ArrayList());
        // Both entries start in the WAITING state; their order sets the order in which they
        // appear.
        this.mScanItemList = CollectionsKt.listOf(new ItemDescriptor[]{new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING), new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.WAITING)});
        this.mScanAdapter$delegate = CoroutineUtils.lazy(ScanAdapterFactory.instance);
        // The no-argument Handler binds to the looper of the thread that creates the fragment.
        this.handler = new Handler();
        this.mCompositeDisposable = new CompositeDisposable();
        // This random default is what gets saved if the latency tester never reports a delay
        // before the jump.
        this.mNetDelay = (long) NumberUtils.randomInt(10, 1000);
        this.netPingManager = new LatencyTester(mActivity, StringDecoder.decode(""), new LatencyTester.LatencyListener() {
            // A measured delay replaces mNetDelay; an error is only logged and the earlier value
            // stays.
            public void onLatencyMeasured(long delay, int timeout) {
                LogUtil.logError(StringDecoder.decode("") + delay);
                WiFiSecurityMeasureFragment.this.setMNetDelay(delay);
            }

            public void onError(String error) {
                LogUtil.logError(StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a report event through LogReporter each time the screen resumes.
        LogReporter.INSTANCE.report(StringDecoder.decode(""));
    }
}
