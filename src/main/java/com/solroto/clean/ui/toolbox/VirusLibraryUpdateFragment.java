/*
 * Counts a fake update from 1 to 100 into a text view and a progress bar. When the count
 * completes, it posts VirusUpdateFinishTask through a Handler after 200 ms. The subscription and
 * the Handler are both fields so that onDestroyView can stop each one.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.jinshi.jz.R;
import com.solroto.clean.base.SimpleFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import toolbox.tasks.VirusUpdateFinishTask;

/**
 * Virus library update: counts the progress to 100, then VirusUpdateFinishTask opens the result page.
 */
public final class VirusLibraryUpdateFragment extends SimpleFragment {
    private final Handler mHandle = new Handler();
    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_library_update;
    }

    @Override
    public void initView() {
        // getView() must already return the inflated view here; otherwise the lookups below throw
        // NullPointerException.
        View view = getView();
        AppCompatTextView progressText = view.findViewById(R.id.update_progress_text);
        ProgressBar progressBar = view.findViewById(R.id.update_progress);
        // intervalRange emits 1 to 100: the first value at once, then one every 50 ms, so the
        // value 100 arrives after about 4.95 s. The ticks run off the main thread, and observeOn
        // brings them back to it so the views can be touched.
        mDisposable = Observable.intervalRange(1, 100, 0, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    progressText.setText(String.valueOf(progress));
                    progressBar.setProgress(progress.intValue());
                }, Throwable::printStackTrace,
                        () -> mHandle.postDelayed(new VirusUpdateFinishTask(this), 200L));
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the ticks and also stops the completion action, so no finish task is
        // posted once the view is gone.
        mDisposable.dispose();
        // Removes a finish task that is still waiting out its 200 ms, so it cannot run after the
        // view is destroyed.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
