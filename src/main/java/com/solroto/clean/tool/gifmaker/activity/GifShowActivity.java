/*
 * Runs a timed scan animation, measures the size of one path under external storage and shows it
 * split into a 70% part and a 30% part that the user can toggle before deleting. initView starts
 * the spinners and the SVGA animation, then posts startScanDelayed. That method schedules
 * getScanGarbageResult, which runs updateScanResult once. updateScanResult measures the path,
 * stops the spinners, fills the size texts and swaps the scanning panel for the result panel when
 * its count-up ends. longTotalSize, sizeMb and strGb are written by updateScanResult and read by
 * the toggle logic, delNumber and the delete handler.
 */
package com.solroto.clean.tool.gifmaker.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.support.LogUtil;
import app.clean.support.FileUtils;
import app.clean.main.di.component.core.AppComponent;
import app.clean.support.CleanPrefs;
import app.clean.support.FileSizeFormatter;
import app.clean.support.NumberUtils;
import app.main.clean.tool.event.model.CleanEvent;
import app.ui.anim.FloatTextUpdater;
import app.ui.anim.text.SpinnerAnimController;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.common.EventSender;

import butterknife.BindView;
import butterknife.OnClick;

import com.jinshi.jz.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter is a SpinnerAnimController, used here only to create the rotation animators for the
 * two spinner images.
 */
public class GifShowActivity extends BaseMvpActivity<SpinnerAnimController> {
    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(R.id.tv_garbage_size)
    public TextView tvGarbageSize1;
    @BindView(R.id.tv_videos_size)
    public TextView tvGarbageSize2;
    @BindView(R.id.tv_gb)
    public TextView tvGb;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;
    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;
    @BindView(R.id.tv_ql)
    public TextView tv_ql;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(R.id.tv_select2)
    public TextView tvSelect2;

    /**
     * roundAnim1 and roundAnim3 are created in setScanStatus(true) and cancelled in
     * setScanStatus(false), so the scan must start spinning before the result stops it.
     */
    public ObjectAnimator roundAnim3;
    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(R.id.line_sming)
    public LinearLayout lineSming;
    @BindView(R.id.llScannerResult)
    public LinearLayout llScannerResult;
    public ObjectAnimator roundAnim1;

    /**
     * Holds the activity through a WeakReference, so a delayed message still in the queue does not
     * keep a finished activity reachable. The no-argument constructor binds to the looper of the
     * creating thread, which is the main thread because initView creates it.
     */
    public static class WeakActivityHandler extends Handler {
        public WeakReference<GifShowActivity> activityRef;

        public WeakActivityHandler(GifShowActivity activity) {
            super();
            activityRef = new WeakReference<GifShowActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are forwarded only while the activity has not been collected; otherwise
            // they are silently dropped.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }

    public boolean scanStarted;
    public boolean isCleaning;
    /**
     * Set only by getScanGarbageResult; updateScanResult returns immediately until it is true.
     */
    public boolean scanGarbageOver = false;

    private String mSelected = StringDecoder.decode("");
    public long garbageCount = 0;
    public String unitSuffix = StringDecoder.decode("");

    public WeakActivityHandler weakActivity;
    /**
     * One-shot guard: startScanDelayed can run from the decor-view post and from message 2, but
     * the scan result is processed only on the first call to getScanGarbageResult.
     */
    public boolean isFirst = true;
    /**
     * Size in bytes of the currently selected parts; it is shown on the delete button and passed
     * to the result screen.
     */
    public long selectSize = 0;
    private String strGb;
    private long longTotalSize;
    /**
     * Numeric part of the formatted total, in whatever unit strGb holds rather than always
     * megabytes. It is 0 when nothing was found, which selects the no-result path in delete and
     * delNumber.
     */
    private float sizeMb;
    @BindView(R.id.svga_image)
    public SVGAImageView svgaImageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_maker;
    }

    public void WeakActivity(Message msg) {
        switch (msg.what) {
            case 2://  开始扫描
                startScanDelayed();
                break;
        }
    }

    private void startScanDelayed() {
        scanStarted = true;
        // The method reference captures this activity, which stays reachable until the 800 ms
        // callback runs on the main thread.
        new Handler().postDelayed(this::getScanGarbageResult, 800);
        // Queues message 4 on the weak handler 500 ms later, only when garbageCount is still at
        // most 0 and unitSuffix differs from the decoded string.
        if (garbageCount <= 0L && !StringDecoder.decode("").equals(unitSuffix) && !StringDecoder.decode("").equals(unitSuffix)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_delete://  删除
                LogUtil.logInfo(StringDecoder.decode(""));
                // A nonzero measured size deletes the path and opens the result screen; otherwise
                // the user goes to the finish screen without deleting anything.
                if (sizeMb != 0 && sizeMb != 0.0) {
                    LogUtil.logInfo(StringDecoder.decode(""));
                    boolean deleteFile = FileUtils.deleteFile(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                    LogUtil.logInfo(StringDecoder.decode("") + deleteFile);
                    deleteResult();
                } else {
                    LogUtil.logInfo(StringDecoder.decode(""));
                    // Posts a CleanEvent on the default EventBus before leaving this screen.
                    EventBus.getDefault().post(new CleanEvent());
                    Intent putExtra = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
                    // putExtra returns the same intent it was called on, so this Kotlin null check
                    // does not fail here.
                    Intrinsics.checkNotNullParameter(putExtra, StringDecoder.decode(""));
                    // Only the launch is guarded; finish() below runs even if startActivity
                    // throws.
                    try {
                        putExtra.setClass(this, NewBrareTroPlusActivity.class);
                        startActivity(putExtra);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                int cleanFlag = CleanPrefs.DEFAULT_STATE;
                // Reported after either branch, so each delete tap sends this event once.
                EventSender.sendEvent(EventSender.buildEvent("", CleanModule.getContext()), StringDecoder.decode(""));
                break;

            case R.id.tv_select1:
                tvSelect1.setSelected(!tvSelect1.isSelected());
                // Each toggle recomputes selectSize and refreshes the delete button from the new
                // pair of selection states.
                getSelectCacheSize();
                break;

            case R.id.tv_select2:
                tvSelect2.setSelected(!tvSelect2.isSelected());
                getSelectCacheSize();
                break;
        }
    }

    public void deleteResult() {
        startActivity(new Intent(this, WechatCleanResultActivity.class)
                .putExtra(StringDecoder.decode(""), selectSize)
                .putExtra(StringDecoder.decode(""), getString(R.string.tool_gif_show_clear)));
        // Finishing right after the launch removes this screen from the back stack.
        finish();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.injectInto(this);
    }

    @Override
    public void netError() {

    }

    @Override
    public void initView() {
        // Must be assigned before startScanDelayed can run, because that method may post to
        // weakActivity.
        weakActivity = new WeakActivityHandler(this);
        CoroutineUtils.applyStyle(tvGabsize);
        CoroutineUtils.applyStyle(tvGb);

        lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);

        // Posting to the decor view delays the scan until the view hierarchy has been laid out.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                startScanDelayed();
            }
        });

        // Both parts start selected, so the first getSelectCacheSize call sets selectSize to the
        // whole total.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);


        svgaImageView.startAnimation();
    }

    public void getScanGarbageResult() {
        if (!isFirst) return;
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();


    }

    public void setScanStatus(boolean isScanning) {
        // After unbind the bound views are null, so a late call returns here instead of touching
        // them.
        if (ivHua1 == null) return;
        ivHua1.setImageResource(isScanning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(isScanning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        if (isScanning) {
            try {
                roundAnim1 = mPresenter.startRotation(ivHua1);
                roundAnim3 = mPresenter.startRotation(ivHua3);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancelling leaves each image at a partial angle, so a 10 ms animation turns it back
            // to 0 degrees.
            roundAnim1.cancel();
            roundAnim3.cancel();
            ivHua1.animate().rotation(0.0f).setDuration(10).start();
            ivHua3.animate().rotation(0.0f).setDuration(10).start();
        }
    }

    @SuppressLint("")
    public void updateScanResult() {
        if (!scanGarbageOver) return;
        setScanStatus(false);


        lineSming.setVisibility(View.VISIBLE);
        llScannerResult.setVisibility(View.GONE);

        LogUtil.logInfo(StringDecoder.decode(""));
        // A missing path is treated as a total of 0 bytes.
        if (FileUtils.exists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            LogUtil.logInfo(StringDecoder.decode(""));
           longTotalSize = FileUtils.getFileSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            LogUtil.logInfo(StringDecoder.decode(""));
            longTotalSize = 0;
        }


        String formatSize23 = FileSizeFormatter.formatSizeCompact(longTotalSize);
        LogUtil.logInfo(StringDecoder.decode("") + formatSize23);
        LogUtil.logInfo(StringDecoder.decode("") + longTotalSize);


        strGb = StringDecoder.decode("");
        sizeMb = 0;
        // Assumes formatSizeCompact returns at least two characters; this slice strips a
        // two-character unit. For a 7-character result, the first 5 characters are parsed in the
        // first three branches, and the else branch strips only one character.
        String substring = formatSize23.substring(0, formatSize23.length() - 2);

        if (formatSize23.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(substring);
            strGb = StringDecoder.decode("");
        } else if (formatSize23.endsWith(StringDecoder.decode("")))

        {
            sizeMb = NumberUtils.parseRoundedFloat(substring);
            strGb = StringDecoder.decode("");
        } else if (formatSize23.endsWith(StringDecoder.decode("")))

        {
            sizeMb = NumberUtils.parseRoundedFloat(substring);
            strGb = StringDecoder.decode("");
        } else {
            sizeMb = NumberUtils.parseRoundedFloat(formatSize23.substring(0, formatSize23.length() - 1));
            strGb = StringDecoder.decode("");
        }
        tvGb.setText(strGb);
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        // Must run after longTotalSize, sizeMb and strGb are set, because the selection text and
        // the delete button are built from them.
        getSelectCacheSize();
        // The two parts are fixed shares of the total: for sizeMb 10 the texts show 7 and 3 in the
        // same unit.
        tvGarbageSize1.setText(mSelected + NumberUtils.formatDouble(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberUtils.formatDouble(sizeMb * 0.3) + strGb);
        // Counts the total size up from zero, then shows the result panel
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, sizeMb);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new FloatTextUpdater(tvGabsize));
        animator.start();
        // Adding the listener after start() still works because the 500 ms animation cannot end
        // before this method returns on the main thread.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.stopAnimation();
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);


            }
        });


    }

    @SuppressLint("")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb * 0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }

        delNumber();
    }

    @SuppressLint("")
    private void delNumber() {
        // The label uses the byte count, so it can round differently from the sizeMb-based texts.
        tvDelete.setText(StringDecoder.decode("") + FileSizeFormatter.formatSizeCompact(selectSize));

        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        LogUtil.logInfo(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        // With nothing measured, the button is always enabled with an alternate label, because the
        // delete handler then takes the finish-screen path instead of deleting.
        if (sizeMb == 0 || sizeMb == 0.0) {
            LogUtil.logInfo(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }

    }
}
