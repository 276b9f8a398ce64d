/*
 * Drives a timed progress screen: a Lottie animation plays while an RxJava interval counts up to
 * 100, one step every 50 ms, redrawing a styled label and a progress bar. Once the count ends,
 * ScanFinishTask is posted 200 ms later. Back, from the title or from the host activity, stops the
 * counter, pauses the animation and shows a two-button dialog. Continue restarts counting from
 * mCurrentProgress, and exit finishes the activity. mCurrentProgress and mDisposable are the state
 * shared between the counter, the dialog callbacks and onDestroyView.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.clean.main.ui.dialog.listener.ScanCallback;
import toolbox.tasks.ScanFinishTask;
import app.system.util.latency.WifiUtil;
import app.widget.dialog.helper.AdReporter;

import app.core.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.base.SimpleFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class CameraScanFragment extends SimpleFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_scan;
    }

    /**
     * Used here only to read the current Wi-Fi name for the header label.
     */
    private WifiUtil wifiUtil = new WifiUtil();
    /**
     * Last value the counter emitted. It starts at 1, so the first run shows 1 through 100.
     */
    private long mCurrentProgress = 1;

    /**
     * Handler created on the fragment's thread. The finish task is posted here and is also exposed
     * through getMHandle.
     */
    private Handler mHandle = new Handler();
    /**
     * Subscription of the counter now running. Each startProgress call replaces it, so after a
     * continue it refers to the new run.
     */
    private Disposable mDisposable;

    @Override
    public void initView() {
        View view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.back_title))).setOnClickListener(v -> {
            backClick();
        });
        view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.wifi_name))).setText(StringDecoder.decode("") + wifiUtil.getWifiName(mActivity));
        SpannableString spannableString = new SpannableString(StringDecoder.decode(""));
        // Both spans cover only the character at index 3, making it 18sp and bold. setSpan throws
        // if the decoded text is shorter than 4 characters.
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimen_18sp)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.camera_num))).setText(spannableString);

        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.camera_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.camera_animation))).setAnimation(StringDecoder.decode(""));
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.camera_animation))).setRepeatCount(2);
        startProgress();
    }

    /**
     * intervalRange is given a count of 101 - mCurrentProgress, so it emits mCurrentProgress
     * through 100 inclusive: the first value at once, the rest 50 ms apart, delivered on the main
     * thread so views can be touched. A fresh run emits 1..100, 100 values over about 4.95 s. A
     * resume at 40 emits 40..100, 61 values over 3 s.
     */
    private void startProgress() {
        View view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.camera_animation))).playAnimation();
        // Continue counting from the current progress up to 100
        Observable.intervalRange(mCurrentProgress, 101 - mCurrentProgress, 0, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that backClick and onDestroyView can stop this run.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Saved before drawing, so a pause keeps the last value shown and a resume
                        // emits that same value first.
                        setMCurrentProgress(aLong);
                        SpannableString spannableString = new SpannableString(StringDecoder.decode("") + aLong.longValue() + "");
                        // The spans run from index 5 to the end of the text, so the part that ends
                        // with the appended number is enlarged and bolded.
                        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimen_18sp)), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        View view = getView();
                        ((androidx.appcompat.widget.AppCompatTextView) (view == null ? null : view.findViewById(R.id.camera_progress_text))).setText(spannableString);
                        // The bar gets the value cast to int. Emitted values never go past 100.
                        view = getView();
                        ((ProgressBar) (view == null ? null : view.findViewById(R.id.camera_progress))).setProgress((int) aLong.longValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The task receives this fragment and runs 200 ms after the final value,
                        // so 100 stays on screen for that long first.
                        mHandle.postDelayed(new ScanFinishTask(CameraScanFragment.this), 200L);
                    }
                });
    }

    /**
     * Shared by the title tap and the activity back key. Disposing stops emissions while
     * mCurrentProgress keeps the last value, so onContinue can resume from there. The dialog's
     * texts and its two button colours come from decoded strings.
     */
    private void backClick() {
        // Pause the scan and ask whether to go on or leave
        mDisposable.dispose();
        LottieAnimationView view = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.camera_animation));
        view.pauseAnimation();
        AdReporter.showDialog(mActivity, StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), new ScanCallback() {
                    @Override
                    public void onContinue() {
                        // Subscribes a new counter from mCurrentProgress and starts the animation
                        // again.
                        startProgress();
                    }

                    @Override
                    public void onExit() {
                        // mActivity can be null once the fragment is detached. In that case
                        // nothing is finished.
                        Activity activity = mActivity;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                },
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    /**
     * Called by the host activity's onBackPressed, so both back paths run the same pause-and-ask
     * flow.
     */
    public final void onActivityBackPressed() {
        backClick();
    }

    @Override
    public void onDestroyView() {
        // The animation is cancelled only if the view is still found and still running.
        LottieAnimationView view = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.camera_animation));
        if (view != null) {
            view = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.camera_animation));
            if (view.isAnimating()) {
                view = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.camera_animation));
                view.cancelAnimation();
            }
        }
        // Disposing a live subscription here stops onNext from touching views that are being torn
        // down.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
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

    public final long getMCurrentProgress() {
        return mCurrentProgress;
    }

    /**
     * Called from onNext on the main thread with each emitted value.
     */
    public final void setMCurrentProgress(long mCurrentProgress) {
        this.mCurrentProgress = mCurrentProgress;
    }
}
