/*
 * Runs a two-stage animated scan over two lists of four rows, then opens another screen and closes
 * the host. initView starts a Lottie animation and calls loadData1, which shows the first list and
 * steps the adapter through it on an RxJava interval timer, posting UpdateItemTask per row and
 * LoadDataTask at the end. loadData2 repeats this with the second list, posting UpdateItemSafeTask
 * and then AnimationCompleteTask. onAnimationComplete sends an event, starts
 * NewCleanDorveLiaPlusActivity and finishes the host. The timer's Disposable, the adapter, mHandle
 * and the isViewDestroy flag are shared by these steps and the lifecycle callbacks.
 */
package com.solroto.clean.ui.accountdetection.fragment;

import android.app.Activity;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.common.EventSender;
import app.core.StringDecoder;
import app.clean.accountdetection.task.AnimationCompleteTask;
import app.clean.accountdetection.task.LoadDataTask;
import app.clean.accountdetection.task.UpdateItemSafeTask;
import app.clean.accountdetection.task.UpdateItemTask;
import app.clean.support.LogUtil;
import app.clean.support.CleanPrefs;
import toolbox.model.CategorizedItem;
import toolbox.model.PayStatus;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.BanScrollLayoutManager;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.collections.CollectionsKt;

public final class AccountDetectionFragment extends SimpleFragment {
    /**
     * Asset folder and animation file for the account_animation Lottie view, both decoded when the
     * fragment is constructed.
     */
    private final String animationImage = StringDecoder.decode("");
    private final String animationJson = StringDecoder.decode("");

    private AccountDetectionAdapter mAdapter;
    //倒计时时器
    public Disposable mDisposable;

    /**
     * Set in onDestroyView and cleared in initView; isDestroy reads it so that late work skips a
     * view that is gone.
     */
    private boolean isViewDestroy;

    public final Disposable getMDisposable() {
        return mDisposable;
    }

    public final void setMDisposable(Disposable mDisposable) {
        this.mDisposable = mDisposable;
    }

    public final boolean isViewDestroy() {
        return isViewDestroy;
    }

    public final void setViewDestroy(boolean viewDestroy) {
        isViewDestroy = viewDestroy;
    }

    public final String getAnimationImage() {
        return animationImage;
    }

    public final String getAnimationJson() {
        return animationJson;
    }

    /**
     * True when anything the scan needs is missing: no adapter, no root view, no recycle_view
     * inside it, or the destroyed flag. Posts on mHandle are not removed in onDestroyView, so
     * methods that can run late check this before touching views.
     */
    public final boolean isDestroy() {
        return mAdapter == null || getView() == null ||
                (getView().findViewById(R.id.recycle_view) == null) || isViewDestroy();
    }

    public void _$_clearFindViewByIdCache() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_detection;
    }

    /**
     * First stage's rows, all starting as PayStatus.WAITING with the scan_waiting icon; the
     * timer's four counts, 0 to 3, match these four rows.
     */
    private final List<CategorizedItem> mPayData = CollectionsKt.listOf(new CategorizedItem[]{
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING)
    });

    /**
     * Second stage's rows, built like mPayData and shown by loadData2.
     */
    private final List<CategorizedItem> mPayData2 = CollectionsKt.listOf(new CategorizedItem[]{
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING),
            new CategorizedItem(R.mipmap.scan_waiting, StringDecoder.decode(""), PayStatus.WAITING)
    });

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * every delayed task in this class goes through it.
     */
    private final Handler mHandle = new Handler();

    @Override
    public void initView() {

        // Reset so a view recreated after onDestroyView passes isDestroy again.
        isViewDestroy = false;

        // Back closes the whole host activity, not only this fragment; getActivity is null once
        // detached, hence the check.
        getView().findViewById(R.id.back_title).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        ((LottieAnimationView) getView().findViewById(R.id.account_animation)).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) getView().findViewById(R.id.account_animation)).setAnimation(animationJson);
        ((LottieAnimationView) getView().findViewById(R.id.account_animation)).setRepeatCount(5);
        ((LottieAnimationView) getView().findViewById(R.id.account_animation)).playAnimation();


        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setLayoutManager(
                new BanScrollLayoutManager(getActivity(), false));
        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setHasFixedSize(true);
        // Called last so the recycler already has its layout manager when the adapter is attached.
        loadData1();

    }

    public final AccountDetectionAdapter getMAdapter() {
        return mAdapter;
    }

    public final void setMAdapter(AccountDetectionAdapter accountDetectionAdapter) {
        mAdapter = accountDetectionAdapter;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    /**
     * First stage: installs a fresh adapter holding mPayData, then ticks through its four rows.
     */
    public final void loadData1() {
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setAdapter(mAdapter);
        AccountDetectionAdapter mAdapter1 = mAdapter;
        if (mAdapter1 != null) {
            mAdapter1.setPayData(mPayData);
        }
        // intervalRange(0, 4, 0, 800 ms) emits 0, 1, 2 and 3 at 0, 800, 1600 and 2400 ms, then
        // completes; observeOn delivers every signal on the main thread, where the adapter and
        // Handler are used.
        Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can stop the timer; each stage's subscription
                        // overwrites the previous one.
                        setMDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The raw Observer receives each value as Object; intervalRange emits
                        // Long, so the cast through Number holds.
                        long count = ((Number) value).longValue();
                        AccountDetectionAdapter mAdapter = getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemScan((int) count);
                        }
                        // Each row gets a follow-up task 800 ms after its tick, so count 0 is
                        // handled at 800 ms and count 3 at 3200 ms.
                        getMHandle().postDelayed(new UpdateItemTask(AccountDetectionFragment.this, count), 800);
                        LogUtil.logError(StringDecoder.decode(""));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows the last tick at 2400 ms, so LoadDataTask runs at
                        // about 4000 ms, after the last row's update at 3200 ms.
                        getMHandle().postDelayed(new LoadDataTask(AccountDetectionFragment.this), 1600);
                        LogUtil.logError(StringDecoder.decode(""));
                        getMDisposable().dispose();
                    }
                });
    }

    /**
     * Second stage; it returns early when isDestroy holds, so a late call does not touch a
     * destroyed view or start a timer.
     */
    public final void loadData2() {
        if (isDestroy()) {
            return;
        }
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setAdapter(mAdapter);
        AccountDetectionAdapter mAdapter1 = mAdapter;
        if (mAdapter1 != null) {
            mAdapter1.setPayData(mPayData2);
        }

        // Same timing as loadData1: ticks from 0 to 2400 ms, UpdateItemSafeTask for each row 800
        // ms later, and AnimationCompleteTask 1600 ms after completion.
        Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setMDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        long count = ((Number) value).longValue();
                        AccountDetectionAdapter mAdapter = getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemScan((int) count);
                        }
                        Handler mHandle = getMHandle();
                        if (mHandle != null) {
                            mHandle.postDelayed(new UpdateItemSafeTask(AccountDetectionFragment.this, count), 800);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Handler mHandle = getMHandle();
                        if (mHandle != null) {
                            mHandle.postDelayed(new AnimationCompleteTask(AccountDetectionFragment.this), 1600);
                        }
                        getMDisposable().dispose();
                    }
                });
    }

    /**
     * Final step: unless the view is gone, reports an event, opens NewCleanDorveLiaPlusActivity
     * with 101 and true, and finishes the host so back does not return to the scan.
     */
    public final void onAnimationComplete() {
        if (isDestroy()) {
            return;
        }
        int defaultMode = CleanPrefs.DEFAULT_STATE;
        EventSender.sendEvent(EventSender.createEvent("",
                CleanModule.getContext()), StringDecoder.decode(""));
        NewCleanDorveLiaPlusActivity.Companion.start(getActivity(), 101, true);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The flag is set first so any task still queued on mHandle sees isDestroy as true; disposing
     * stops further ticks, but tasks already posted stay queued.
     */
    @Override public void onDestroyView() {
        isViewDestroy = true;
        if (!getMDisposable().isDisposed()) {
            getMDisposable().dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pay_animation is looked up by id on each call; findViewById returns null when the layout
        // has no such view, and the checks then make this a no-op.
        if (getView() != null) {
            LottieAnimationView pay_animation = (LottieAnimationView) getView().findViewById(R.id.pay_animation);
            if (pay_animation != null) {
                pay_animation.resumeAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getView() != null) {
            // Pauses the same view when the fragment leaves the foreground, pairing with onResume.
            LottieAnimationView pay_animation = (LottieAnimationView) getView().findViewById(R.id.pay_animation);
            if (pay_animation != null) {
                pay_animation.pauseAnimation();
            }
        }
    }
}
