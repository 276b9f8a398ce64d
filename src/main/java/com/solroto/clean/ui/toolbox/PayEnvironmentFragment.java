/*
 * Runs a staged check screen made of a Lottie animation and a five-row list. initView builds
 * animList from four availability checks, each adding one segment of frames, and plays the first
 * item. An animator listener then moves to the next item each time one ends. At the same time a
 * five-step interval, one step every 800 ms, marks rows in the adapter and posts
 * RefreshAdapterTask. When it completes, JumpFinishTask is posted 1600 ms later, and
 * jumpFinishPage opens the result screen and finishes this one. index, animList and mDisposable
 * are the state these callbacks share.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;
import toolbox.tasks.JumpFinishTask;
import toolbox.tasks.RefreshAdapterTask;
import toolbox.model.CategorizedItem;
import toolbox.model.PayStatus;
import toolbox.model.ScanItem;
import app.clean.support.CleanPrefs;
import app.clean.support.PackageUtils;
import app.common.EventSender;

import app.core.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class PayEnvironmentFragment extends SimpleFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_environment;
    }

    /**
     * Package names checked in initView, decoded once when the fragment is built.
     */
    private final String PINGDUODUO_PACKAGE = StringDecoder.decode("");
    private final String TAOBAO_PACKAGE = StringDecoder.decode("");
    /**
     * One item per check that passed, in check order. index points at the item now playing.
     */
    private final List<ScanItem> animList = new ArrayList<>();
    /**
     * Holds the interval subscription so onComplete and onDestroyView can dispose it.
     */
    public Disposable mDisposable;
    /**
     * Position in animList, advanced only by the animation end listener and never past size - 1.
     */
    private int index;
    private final Handler mHandle = new Handler();
    /**
     * Five fixed rows, all starting as WAITING with the same icon. Their count matches the five
     * steps of the interval in initView.
     */
    private final List<CategorizedItem> mPayData = CollectionsKt.listOf(new CategorizedItem[]{
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING)
    });
    /**
     * The adapter is built on the first getMAdapter call and reused after that.
     */
    private final Lazy adapter = CoroutineUtils.lazy(() -> new PayEnvironmentAdapter());


    @Override
    public void initView() {
        View view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.back_title))).setOnClickListener(v -> {
            // The back title goes through the activity's back handling, which here is the default
            // finish.
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).setAnimation(StringDecoder.decode(""));
        // Each available payment entry adds its own frame range to the animation
        if (PackageUtils.isDefaultAppInstalled()) {
            // The four checks use frame ranges 1-25, 26-50, 51-75 and 76-100, splitting the
            // animation into quarters so each detected entry shows its own segment.
            ScanItem animItem = new ScanItem(StringDecoder.decode(""), 1, 25, 0);
            animList.add(animItem);
        }

        // The intent is built from a decoded action and URI. resolveActivity returns non-null only
        // if some installed activity can handle it. mActivity must be non-null at this point.
        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            ScanItem animItem = new ScanItem(StringDecoder.decode(""), 26, 50, 0);
            animList.add(animItem);

        }
        if (PackageUtils.isPackageInstalled(TAOBAO_PACKAGE)) {
            ScanItem animItem = new ScanItem(StringDecoder.decode(""), 51, 75, 0);
            animList.add(animItem);

        }
        if (PackageUtils.isPackageInstalled(PINGDUODUO_PACKAGE)) {
            ScanItem animItem = new ScanItem(StringDecoder.decode(""), 76, 100, 0);
            animList.add(animItem);
        }
        if (animList.size() == 0) {
            // With no entry found, a single fallback item using the 26-50 range is played alone.
            playAnimation(new ScanItem(StringDecoder.decode(""), 26, 50, 4));
        } else {
            // index is 0 here, so the first detected item plays first.
            ScanItem item = animList.get(index);
            if (animList.size() == 1) {
                // A single entry is also the last, so state 4 makes playAnimation repeat it 4
                // times, five passes in all.
                item.state = 4;
            }
            playAnimation(item);
        }
        view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.recycle_view))).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.recycle_view))).setHasFixedSize(true);
        view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.recycle_view))).setAdapter(getMAdapter());
        // Rows are in place before the interval's first tick, which fires at 0 ms and updates row
        // 0 at once.
        getMAdapter().setPayData(mPayData);
        // Emits 0 through 4, the first at once and then every 800 ms, completing after about 3.2
        // s. Each value is the row index passed to updateItemScan.
        Observable.intervalRange(0, 5, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setMDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getMAdapter().updateItemScan((int) aLong.longValue());
                        // RefreshAdapterTask gets this fragment and the row index and runs 800 ms
                        // later, when the next row starts. For row 4 that is about 4 s from the
                        // start.
                        getMHandle().postDelayed(new RefreshAdapterTask(PayEnvironmentFragment.this, aLong), 800L);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Navigation is skipped if the activity is gone or finishing. Otherwise
                        // JumpFinishTask runs 1600 ms after the last tick, about 4.8 s from the
                        // start.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mHandle.postDelayed(new JumpFinishTask(PayEnvironmentFragment.this), 1600L);
                            getMDisposable().dispose();
                        }
                    }
                });
    }

    /**
     * Narrows playback to the item's iconRes..level frames. The repeat count is set only when
     * state > 0, otherwise the count already on the view stays. Old listeners are removed before
     * one is added, so each call leaves exactly one end listener. Without that, chained calls
     * would stack listeners and advance index several times per end.
     */
    private void playAnimation(ScanItem item) {
        View view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).setMinAndMaxFrame(item.iconRes, item.level);
        if (item.state > 0) {
            view = getView();
            ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).setRepeatCount(item.state);
        }
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).removeAllAnimatorListeners();
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).playAnimation();
        view = getView();
        ((androidx.appcompat.widget.AppCompatTextView) (view == null ? null : view.findViewById(R.id.pay_animation_label))).setText(item.title);
        view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation))).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Move on to the next item; the last one repeats longer
                if (animList.size() >= 2 && (getIndex() + 1) < animList.size()) {
                    // onAnimationEnd fires after all repeats. With 3 entries, the index goes 0→1
                    // and that item plays, then 1→2 and the last item gets state 4. When index 2
                    // ends the condition fails and the chain stops. With 0 or 1 entries nothing
                    // ever chains.
                    setIndex(getIndex() + 1);
                    ScanItem item = animList.get(getIndex());
                    int endIndex = animList.size() - 1;
                    if (getIndex() == endIndex) {
                        item.state = 4;
                        playAnimation(item);
                    } else {
                        playAnimation(item);
                    }
                }
            }
        });
    }

    /**
     * Returns early if the activity is gone or finishing. Otherwise it sends an event, starts the
     * result screen, and finishes this activity so back does not return here.
     */
    public final void jumpFinishPage() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        int scanPercentage = CleanPrefs.DEFAULT_STATE;
        EventSender.send(EventSender.build("", CleanModule.getContext()), StringDecoder.decode(""));

        NewCleanDorveLiaPlusActivity.Companion.start(mActivity, 102, true);

        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public final int getIndex() {
        return index;
    }

    /**
     * The first call builds the adapter through the lazy holder. Later calls return the same
     * instance.
     */
    public final PayEnvironmentAdapter getMAdapter() {
        return (PayEnvironmentAdapter) adapter.getValue();
    }

    public final Disposable getMDisposable() {
        return mDisposable;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    @Override
    public void onDestroyView() {
        // If the animation view is still found and playing, it is cancelled before the view is
        // destroyed.
        View view = getView();
        if ((view == null ? null : view.findViewById(R.id.pay_animation)) != null) {
            view = getView();
            LottieAnimationView animationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation));
            if (animationView.isAnimating()) {
                view = getView();
                animationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pay_animation));
                animationView.cancelAnimation();
            }
        }
        // onComplete may already have disposed the subscription, so disposing is skipped in that
        // case.
        if (!getMDisposable().isDisposed()) {
            getMDisposable().dispose();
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

    /**
     * Called only from the animation end listener.
     */
    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMDisposable(Disposable mDisposable) {
        this.mDisposable = mDisposable;
    }
}
