/*
 * Inflates the tool layout, binds its views, and starts two RxJava streams once the view exists.
 * The storage stream, StorageSubscriber, feeds MemoryUsageCallback. The running-app stream,
 * JunkScanSubscriber built with this fragment, feeds AccessListCallback. Both work on the io
 * scheduler and deliver on the main thread, because their callbacks touch views. Both
 * subscriptions sit in one CompositeDisposable that onDestroyView clears, so no callback reaches
 * views that are gone. getAccessListBelowSize turns a list of running apps into the count-and-size
 * line.
 */
package com.solroto.clean.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clean.support.FileSizeFormatter;
import app.ui.listener.AccessListCallback;
import app.ui.listener.JunkScanSubscriber;
import app.ui.listener.MemoryUsageCallback;
import app.ui.listener.StorageSubscriber;
import app.ui.listener.ToolPercentListener;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.widget.CircleProgressView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Tools tab of the clean module: how full the storage is, and the apps running in memory.
 */
public class ToolFragment extends Fragment {
    public static int sState;
    public View mView;
    public CircleProgressView mToolCircleProgress;
    public TextView mTvToolPercentNum;
    public TextView mTvPhoneSpaceState;
    public TextView mTvPhoneSpace;
    private TextView mTvMemory;
    /**
     * Holds both subscriptions so that onDestroyView can drop them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_tool, container, false);
        return mView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolCircleProgress = view.findViewById(R.id.tool_circle_progress);
        mTvToolPercentNum = view.findViewById(R.id.tv_tool_percent_num);
        mTvPhoneSpaceState = view.findViewById(R.id.tv_phone_space_state);
        mTvPhoneSpace = view.findViewById(R.id.tv_phone_space);
        mTvMemory = view.findViewById(R.id.tv_tool_memory);
        mToolCircleProgress.setProgressListener(new ToolPercentListener(this));
        Observable<Object> storage = Observable.create(StorageSubscriber.INSTANCE);
        // The work runs on the io scheduler and results come back on the main thread, because the
        // callbacks set view text; errors are only printed.
        mDisposables.add(storage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemoryUsageCallback(this), Throwable::printStackTrace));
        Observable<Object> memory = Observable.create(new JunkScanSubscriber(this));
        mDisposables.add(memory.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccessListCallback(this), Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose: the composite stays usable, so a view created again for the same
        // fragment can add new subscriptions in onViewCreated.
        mDisposables.clear();
        super.onDestroyView();
    }

    /* the apps in memory and the memory they take */
    public void getAccessListBelowSize(ArrayList<FirstJunkInfo> list) {
        // Example: entries of 10 MB, 20 MB and 5 MB give the count 3 and the formatted 35 MB
        // total. An empty list shows 0 and a zero size.
        long size = 0;
        for (FirstJunkInfo info : list) {
            size += info.getTotalSize();
        }
        mTvMemory.setText(list.size() + " · " + FileSizeFormatter.formatSize(size));
    }
}
