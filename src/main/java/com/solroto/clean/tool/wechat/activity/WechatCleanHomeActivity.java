/*
 * Runs WeChat cleaning in two phases around WxCleanPresenter. initView shows the scanning row and
 * calls scanMedia; getScanResult swaps in the result row and fills the sizes from the static
 * WxCleanScanner groups. Two toggles choose what delete removes: tvSelect1 covers junk plus log,
 * and tvSelect covers the other group. updateSelectSize and onClickView use the same mapping, so
 * the size shown matches the files sent to the presenter. Media kinds open their own screens, and
 * deleteResult opens the result page and closes this one.
 */
package com.solroto.clean.tool.wechat.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.FileSizeFormatter;
import app.clean.support.NumberUtils;
import app.core.StringDecoder;
import app.wechat.clean.task.SizeTextAnimatorListener;
import app.wechat.clean.task.WxCleanPresenter;
import app.wechat.scan.clean.WxCleanScanner;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jinshi.jz.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.CountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat clean: scans the WeChat folders (WxCleanPresenter), shows the junk and media sizes; the
 * selected junk (cache / other files) can be deleted, then the clean result plays.
 */
public class WechatCleanHomeActivity extends BaseMvpActivity<WxCleanPresenter> {
    public TextView tvGabsize, tvGb, tv_ql, tv1Top, tvVideoSize, tvPicSize, tvFileSize, tvAudSize, tvWxprogram,
            tvWxgabageSize, tv1File, tvDelete, tvSelect1, tvSelect, tvSelectSize;
    public RelativeLayout relGasize, relSelects;
    public ImageView iv_dun, ivGabcache, ivWxxcx, ivChatfile, ivHua1, ivHua2, ivHua3;
    public ConstraintLayout consGabcache, consWxxcx, consAllfiles;
    public LinearLayout lineSming, lineSmed;
    public SVGAImageView svgaImageView;
    private long selectSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_home;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        // Scanning row shown, results row hidden, until getScanResult swaps them.
        lineSming.setVisibility(View.VISIBLE);
        lineSmed.setVisibility(View.GONE);
        // Both categories start selected, so the first selected size includes everything
        // deletable.
        tvSelect1.setSelected(true);
        tvSelect.setSelected(true);
        svgaImageView.startAnimation();
        mPresenter.scanMedia();
    }

    /* the scan is done: shows the sizes */
    public void getScanResult() {
        svgaImageView.stopAnimation();
        lineSming.setVisibility(View.GONE);
        lineSmed.setVisibility(View.VISIBLE);
        tvPicSize.setText(FileSizeFormatter.formatSize(WxCleanScanner.imageInfo.getTotalSize()));
        tvVideoSize.setText(FileSizeFormatter.formatSize(WxCleanScanner.videoInfo.getTotalSize()));
        tvAudSize.setText(FileSizeFormatter.formatSize(WxCleanScanner.voiceInfo.getTotalSize()));
        tvFileSize.setText(FileSizeFormatter.formatSize(WxCleanScanner.documentInfo.getTotalSize()));
        tvWxgabageSize.setText(FileSizeFormatter.formatSize(junkSize()));
        tvWxprogram.setText(FileSizeFormatter.formatSize(WxCleanScanner.otherInfo.getTotalSize()));
        // The headline total is junk and log plus other, the same as selecting both, e.g. 300 +
        // 100 + 50 = 450 bytes before formatting; buildCountEntity splits it into a number and a
        // unit.
        CountEntity total = CoroutineUtils.buildCountEntity(junkSize() + WxCleanScanner.otherInfo.getTotalSize());
        tvGb.setText(total.getUnit());
        // The number text counts up from 0 to the rounded total over 500 ms, each frame going to
        // SizeTextAnimatorListener with tvGabsize.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, NumberUtils.parseRoundedFloat(total.getTotalSize()));
        animator.setDuration(500);
        animator.addUpdateListener(new SizeTextAnimatorListener(mPresenter, tvGabsize));
        animator.start();
        updateSelectSize();
    }

    private long junkSize() {
        // Junk for both display and deletion is always these two groups together.
        return WxCleanScanner.junkInfo.getTotalSize() + WxCleanScanner.logInfo.getTotalSize();
    }

    private void updateSelectSize() {
        // E.g. junk 3,000 and log 1,000 bytes with only tvSelect1 on give 4,000; with both off the
        // result is 0.
        selectSize = (tvSelect1.isSelected() ? junkSize() : 0) + (tvSelect.isSelected() ? WxCleanScanner.otherInfo.getTotalSize() : 0);
        tvSelectSize.setText(FileSizeFormatter.formatSize(selectSize));
        // Zero shows the unselected background, but the button still responds and then only opens
        // the nothing-to-clean page.
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    /* the files of one kind, as the scan grouped them */
    private void addItems(List<CleanWxItemInfo> items, CleanWxEasyInfo info) {
        // Loose entries first, then the members of each CleanWxFourItemInfo group; other kinds are
        // skipped, the same flattening the voice and file screens use.
        items.addAll(info.getTempList());
        for (MultiItemEntity entity : info.getList()) {
            if (entity instanceof CleanWxFourItemInfo) {
                items.addAll(((CleanWxFourItemInfo) entity).getFourItem());
            }
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select1 || id == R.id.tv_select) {
            // Either category flips and recomputes at once, so selectSize stays current for the
            // delete branches.
            view.setSelected(!view.isSelected());
            updateSelectSize();
        } else if (id == R.id.tv_delete && selectSize == 0) {
            startActivity(new Intent(this, WechatClean2ResultActivity.class));
            finish();
        } else if (id == R.id.tv_delete) {
            List<CleanWxItemInfo> items = new ArrayList<>();
            if (tvSelect1.isSelected()) {
                // Same grouping as updateSelectSize, so the files sent match the size shown.
                addItems(items, WxCleanScanner.junkInfo);
                addItems(items, WxCleanScanner.logInfo);
            }
            if (tvSelect.isSelected()) {
                addItems(items, WxCleanScanner.otherInfo);
            }
            mPresenter.deleteResult(items);
        } else if (id == R.id.cons_pic) {
            // The flag picks the media kind on the shared screen, false here and true for
            // cons_wxsp.
            WechatCleanMediaActivity.start(this, false);
        } else if (id == R.id.cons_wxsp) {
            WechatCleanMediaActivity.start(this, true);
        } else if (id == R.id.cons_aud) {
            startActivity(new Intent(this, WechatCleanAudActivity.class));
        } else if (id == R.id.cons_file) {
            startActivity(new Intent(this, WechatCleanFileActivity.class));
        } else if (id == R.id.iv_gabcache || id == R.id.tv1_top) {
            // These three branches toggle their expandable sections; each pair of ids, icon and
            // title, toggles the same one.
            consGabcache.setVisibility(consGabcache.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.iv_wxxcx || id == R.id.tv1_wxxcx) {
            consWxxcx.setVisibility(consWxxcx.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.iv_chatfile || id == R.id.tv1_file) {
            consAllfiles.setVisibility(consAllfiles.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /* the selected files are deleted: the clean result shows the size */
    public void deleteResult(Long size) {
        // Passes the size and the title under keys from StringDecoder, then finishes, so back does
        // not return to the emptied scan.
        startActivity(new Intent(this, WechatCleanResultActivity.class)
                .putExtra(StringDecoder.decode(""), size)
                .putExtra(StringDecoder.decode(""), getString(R.string.tool_chat_clear)));
        finish();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Left empty, so network errors change nothing on this screen.
     */
    @Override
    public void netError() {
    }
}
