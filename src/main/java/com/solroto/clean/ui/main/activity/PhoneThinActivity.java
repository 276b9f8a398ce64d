/*
 * Shows a phone-slimming scan. initView binds the three texts, has the presenter spin the scan
 * icon, keeps the returned animator, and starts two presenter jobs: measuring the installed app
 * sizes and a walk from the external storage root. Progress comes back through updateData (app
 * count and total size) and updateText (current path and running total). onComplete stops the spin
 * and fades in the result layout.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ObjectAnimator;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.PhoneThinPresenter;
import app.clean.presenter.ShowViewListener;
import app.clean.support.FileSizeFormatter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;

/**
 * Phone slimming: the size of the installed apps and a walk through storage, then the totals.
 */
public class PhoneThinActivity extends BaseMvpActivity<PhoneThinPresenter> {
    /**
     * The spin animator returned by the presenter, kept so onComplete can cancel it.
     */
    private ObjectAnimator rotation;
    private TextView tvApps;
    private TextView tvScanPath;
    private TextView tvTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_thin;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvApps = findViewById(R.id.tv_thin_apps);
        tvScanPath = findViewById(R.id.tv_thin_path);
        tvTotal = findViewById(R.id.tv_thin_total);
        rotation = mPresenter.rotateIcon((ImageView) findViewById(R.id.iv_thin_scan));
        mPresenter.loadAppSizes();
        // The walk starts at the external storage root path.
        mPresenter.scanPath(Environment.getExternalStorageDirectory().getPath());
    }

    /* the apps measured so far (called from the worker thread) */
    public void updateData(int count, long totalSize, boolean isLast) {
        // Posted to the UI thread because views may only be changed there. The label is the count,
        // a dot, then the formatted size. isLast does not affect the text.
        runOnUiThread(() -> tvApps.setText(count + " · " + FileSizeFormatter.formatSize(totalSize)));
    }

    /**
     * Unlike updateData, this writes the views directly, so it must be called on the UI thread.
     */
    public void updateText(String name, long totalSize) {
        tvScanPath.setText(name);
        tvTotal.setText(FileSizeFormatter.formatSize(totalSize));
    }

    public void onComplete() {
        // rotation is set in initView, so onComplete must not run before it.
        rotation.cancel();
        View result = findViewById(R.id.layout_thin_result);
        ObjectAnimator show = ObjectAnimator.ofFloat(result, View.ALPHA, 0f, 1f);
        // ShowViewListener is given the presenter and the result view, and reacts to the fade's
        // start and end events.
        show.addListener(new ShowViewListener(mPresenter, result));
        show.start();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
