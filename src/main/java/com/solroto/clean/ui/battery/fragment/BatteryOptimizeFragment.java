/*
 * Runs a timed "optimizing" screen: it plays a Lottie animation, picks a random item count and
 * counts it down on the main thread one step every 300 ms. When the count reaches zero,
 * optimizeEnd saves the current time to preferences, saves the scan level and opens
 * NewCleanDorveLiaPlusActivity before finishing the host activity. initViews must run before
 * initData, because both read views through getView(). The countdown state lives in
 * optimizeListSize and currentIndex, and the subscription is held in compositeDisposable. The
 * Lottie view is paused, resumed and cancelled in step with the fragment lifecycle.
 */
package com.solroto.clean.ui.battery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.clean.support.DeviceMonitor;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;
import app.common.prefs.ByteCodec;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizeFragment extends BaseFragment {

    /**
     * Total number of countdown steps, set once in initData from NumberUtils.randomInt(15, 30);
     * both the stop test and the end test compare against it.
     */
    private int optimizeListSize;
    /**
     * Index of the last interval tick handled on the main thread; takeWhile reads it to stop the
     * timer, and the subscriber compares it with optimizeListSize to trigger optimizeEnd.
     */
    private int currentIndex;

    /**
     * Holds the countdown subscription so onDestroy can dispose it; otherwise ticks could keep
     * calling getView() on a destroyed fragment.
     */
    private  CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public  int setLayout() {
        return R.layout.fragment_battery_optimize;
    }

    @Override
    public  void initViews(Bundle bundle) {
        setToolBarMargin();
        setHeaderTitle();
        setOnBackClickListener();
        batteryOptimizeAnimation();
    }

    /**
     * Sets the animation and its image assets folder from decoded strings and then starts
     * playback; onPause, onResume and onDestroy later act on this same view id.
     */
    private void batteryOptimizeAnimation() {
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).playAnimation();
    }

    private  void setToolBarMargin() {
        ViewGroup.LayoutParams layoutParams = getView().findViewById(R.id.include_toolbar_start_content).getLayoutParams();
        // The cast requires the toolbar's parent to be a LinearLayout; a top margin equal to the
        // status bar height moves the toolbar below the status bar. Missing layout params throw
        // instead of being skipped.
        if (layoutParams != null) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = BaseActivity.Companion.getStatusBarHeight();
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    private  void setHeaderTitle() {
        ((TextView) getView().findViewById(R.id.tv_title_name)).setText(StringDecoder.decode(""));
    }

    private  void setOnBackClickListener() {
        ((ImageView) getView().findViewById(R.id.img_back)).setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(BatteryOptimizeFragment.this, StringDecoder.decode(""));
            FragmentActivity activity = BatteryOptimizeFragment.this.getActivity();
            // A detached fragment has no activity, so the click is ignored.
            if (activity != null) {
                activity.onBackPressed();
                return;
            }
            return;
        });
    }

    @Override
    public  void initData() {
        // The same value is shown as the numerator and, after a decoded prefix, as the
        // denominator, so the display starts at the full count.
        optimizeListSize = NumberUtils.randomInt(15, 30);
        ((TextView) getView().findViewById(R.id.tv_numerator)).setText(String.valueOf(optimizeListSize));
        ((TextView) getView().findViewById(R.id.tv_denominator)).setText(Intrinsics.stringPlus(StringDecoder.decode(""), Integer.valueOf(optimizeListSize)));
        updateView();
    }

    private void updateView() {
        // interval emits 0, 1, 2, … with tick n arriving after (n+1)×300 ms; each tick shows
        // optimizeListSize − n, so the numerator falls from the full count to zero.
        Disposable countdown =
                Observable.interval(300, TimeUnit.MILLISECONDS)
                        .takeWhile(
                                aLong -> {
                                    // takeWhile runs before observeOn, so it sees the currentIndex
                                    // written by the subscriber for the previous tick. After the
                                    // tick equal to optimizeListSize has been handled, the next
                                    // tick fails this test and the stream completes.
                                    return currentIndex < optimizeListSize;
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aLong -> {
                                    ((TextView) getView().findViewById(R.id.tv_numerator)).setText(String.valueOf(optimizeListSize - aLong));
                                    // Example: with optimizeListSize 20, tick 20 arrives at about
                                    // 6.3 s, shows 0 and sets currentIndex to 20. The equality
                                    // below then calls optimizeEnd exactly once.
                                    currentIndex = (int) aLong.longValue();
                                    if (optimizeListSize == currentIndex) {
                                        optimizeEnd();
                                    }
                                }
                        );
        // Adding the subscription here ties it to onDestroy's dispose call.
        compositeDisposable.add(countdown);
    }

    private  void optimizeEnd() {
        int percent = CleanPrefs.DEFAULT_STATE;
        // Records the finish time in epoch milliseconds under a decoded preference file name and
        // key.
        ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        Context context = getContext();
        // saveScanLevel needs a Context, so it is skipped when the fragment is detached.
        if (context != null) {
            DeviceMonitor.companion.getInstance().saveScanLevel(context);
        }
        // The next screen is opened, and the host finished, only while the fragment is attached;
        // otherwise the countdown simply ends on this screen.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            NewCleanDorveLiaPlusActivity.Companion.start(activity, 109,true);
            FragmentActivity activity2 = getActivity();
            if (activity2!= null) {
                activity2.finish();
                return;
            }
            return;
        }
    }

    @Override
    public Boolean onBackPressed() {
        // Passes the base result through unchanged; the Intrinsics check throws if the base
        // returns null.
        Boolean onBackPressed = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(onBackPressed, StringDecoder.decode(""));
        return onBackPressed;
    }

    @Override
    public  void onDestroy() {
        // getView() may already be null here, so the animation lookup is guarded before
        // cancelling.
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        // Disposing the composite stops the interval, so no further tick touches the view.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public  void onResume() {
        super.onResume();
        // Playback resumes only if the view still exists, matching the pause in onPause.
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
    }

    @Override
    public  void onPause() {
        super.onPause();
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
    }
}
