/*
 * Shows a scanning animation, measures one fixed directory on external storage, and lets the user
 * delete it from a result panel. initView starts the spinner icons and posts scheduleScan, which
 * calls getScanGarbageResult once after 800 ms. updateScanResult then measures the directory and
 * splits the size into two fixed 70/30 shares for display. It counts the headline figure up before
 * swapping the scanning layout for the result panel. The two toggles decide which shares count
 * toward selectSize, and delNumber keeps the delete button in step with it. Tapping delete either
 * removes the directory and opens the result screen with selectSize, or, when nothing was
 * measured, posts a CleanEvent and opens the finish screen.
 */
package com.solroto.clean.tool.tiktok.activity;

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

import app.clean.presenter.CoroutineUtils;
import app.clean.support.FileSizeFormatter;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;
import app.clean.main.di.component.core.AppComponent;
import app.main.clean.tool.event.model.CleanEvent;
import app.ui.anim.FloatTextUpdater;
import app.ui.anim.RotationAnimHelper;

import app.clean.support.FileUtils;
import app.clean.support.LogUtil;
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

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter type, RotationAnimHelper, supplies the rotating animators started in
 * setScanStatus.
 */
public class TikTokCleanActivity extends BaseMvpActivity<RotationAnimHelper> {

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

  @BindView(R.id.iv_hua3)
  public ImageView ivHua3;
  @BindView(R.id.iv_hua1)
  public ImageView ivHua1;
  @BindView(R.id.line_sming)
  public LinearLayout lineSming;
  @BindView(R.id.llScannerResult)
  public LinearLayout llScannerResult;

  @BindView(R.id.svga_image)
  public SVGAImageView svgaImageView;
  public boolean scanning;
  public boolean finishPending;

  /**
   * Set only in getScanGarbageResult; updateScanResult returns early until it is true.
   */
  public boolean scanGarbageOver = false;
  /**
   * Handler that holds this activity weakly; scheduleScan posts delayed messages to it, and they
   * come back through WeakActivity.
   */
  public WeakHandler weakActivity;
  private String mSelected = StringDecoder.decode("");
  public ObjectAnimator roundAnim1, roundAnim3;
  public long pendingSize = 0;
  public String cacheKey = StringDecoder.decode("");
  /**
   * Guards getScanGarbageResult so the result is computed only once per activity instance.
   */
  public boolean isFirst = true;
  /**
   * Bytes chosen for deletion, derived from longTotalSize by getSelectCacheSize and passed to the
   * result screen.
   */
  public long selectSize = 0;
  /**
   * Raw measured size in bytes; sizeMb and strGb hold the number and unit parsed from its compact
   * formatted text, so the displayed figures and the byte count come from the same measurement.
   */
  private long longTotalSize;
  private String strGb;
  private float sizeMb;

  @Override
  public int getLayoutId() {
    return R.layout.activity_tik_tok;
  }

  @Override
  public void initView() {
    // Created first because scheduleScan, posted below, may send messages to it.
    weakActivity = new WeakHandler(this);
    CoroutineUtils.setupView(tvGabsize);
    CoroutineUtils.setupView(tvGb);

    lineSming.setVisibility(View.VISIBLE);
    setScanStatus(true);
    // Deferring through post lets initView return and the window lay out before the scan timer
    // starts.
    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
        scheduleScan();
      }
    });

    // Both shares start selected, so the first getSelectCacheSize call selects the whole measured
    // size.
    tvSelect1.setSelected(true);
    tvSelect2.setSelected(true);
    svgaImageView.startAnimation();

  }

  private void scheduleScan() {
    scanning = true;
    // The no-argument Handler binds to the calling thread's Looper, the main thread here, so
    // getScanGarbageResult runs on the UI thread 800 ms later.
    new Handler().postDelayed(this::getScanGarbageResult, 800);
    if ((this.pendingSize <= 0L) && (!StringDecoder.decode("").equals(this.cacheKey)) && (
        !StringDecoder.decode("").equals(this.cacheKey))) {
      this.weakActivity.sendEmptyMessageDelayed(4, 500);
    }
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void netError() {

  }

  @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2
  })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_delete:
        LogUtil.logInfo(StringDecoder.decode(""));
        // A non-zero sizeMb means the directory measured something; deleting then hands off to
        // deleteResult, which finishes this activity.
        if (sizeMb != 0 && sizeMb != 0.0) {
          LogUtil.logInfo(StringDecoder.decode(""));
          boolean res = FileUtils.delete(Environment
              .getExternalStorageDirectory() + StringDecoder.decode(""));
          LogUtil.logInfo(StringDecoder.decode("")+res);
          deleteResult();
        } else {
          LogUtil.logInfo(StringDecoder.decode(""));
          EventBus.getDefault().post(new CleanEvent());
          Intent defaultIntent2 = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
          // A failed start is only logged; finish still runs, so the activity closes either way.
          try {
            defaultIntent2.setClass(this, NewBrareTroPlusActivity.class);
            startActivity(defaultIntent2);
          } catch (Exception e) {
            e.printStackTrace();
          }
          finish();
        }
        int value = CleanPrefs.DEFAULT_STATE;
        EventSender.sendEvent(EventSender.buildEvent("",
            CleanModule.getContext()), StringDecoder.decode(""));
        break;
      case R.id.tv_select1:
        // Each toggle flips its own selection, then selectSize and the labels are recomputed from
        // the current flags.
        tvSelect1.setSelected(!tvSelect1.isSelected());
        getSelectCacheSize();
        break;

      case R.id.tv_select2:
        tvSelect2.setSelected(!tvSelect2.isSelected());
        getSelectCacheSize();
        break;
    }
  }

  public void deleteResult() {
    // selectSize is the byte count chosen by the toggles, not a count of bytes actually removed.
    Intent finishIntent = new Intent(this, WechatCleanResultActivity.class);
    finishIntent.putExtra(StringDecoder.decode(""), selectSize);
    finishIntent.putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
    startActivity(finishIntent);
    finish();
  }

  public void getScanGarbageResult() {
    // Returns on every call after the first, so a repeated scheduleScan does not measure again.
    if (!isFirst) {
      return;
    }
    isFirst = false;
    this.scanGarbageOver = true;
    updateScanResult();
  }

  @SuppressLint("")
  public void updateScanResult() {
    if (!this.scanGarbageOver) {
      return;
    }
    // Stops the spinners before measuring; the scanning layout stays visible and the result panel
    // hidden until the count-up ends.
    setScanStatus(false);
    if (lineSming != null) {
      lineSming.setVisibility(View.VISIBLE);
    }
    if (llScannerResult != null) {
      llScannerResult.setVisibility(View.GONE);
    }
    // A missing directory counts as zero bytes, which later routes the delete button to the finish
    // screen.
    if (FileUtils.exists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
      LogUtil.logInfo(StringDecoder.decode(""));
      longTotalSize = FileUtils.getSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
    } else {
      LogUtil.logInfo(StringDecoder.decode(""));
      longTotalSize = 0;
    }

    String totalFormat = FileSizeFormatter.formatSizeCompact(longTotalSize);
    LogUtil.logInfo(StringDecoder.decode("") + totalFormat);
    LogUtil.logInfo(StringDecoder.decode("") + longTotalSize);
    strGb = StringDecoder.decode("");
    sizeMb = 0f;
    // Strips the last two characters as a unit suffix for the three suffix branches, while the
    // fallback strips only one. Throws StringIndexOutOfBoundsException if the formatted text is
    // shorter than two characters.
    String number = totalFormat.substring(0, totalFormat.length() - 2);
    if (totalFormat.endsWith(StringDecoder.decode(""))) {
      sizeMb = NumberUtils.parseRoundedFloat(number);
      strGb = StringDecoder.decode("");
    } else if (totalFormat.endsWith(StringDecoder.decode(""))) {
      sizeMb = NumberUtils.parseRoundedFloat(number);
      strGb = StringDecoder.decode("");
    } else if (totalFormat.endsWith(StringDecoder.decode(""))) {
      sizeMb = NumberUtils.parseRoundedFloat(number);
      strGb = StringDecoder.decode("");
    } else {
      sizeMb = NumberUtils.parseRoundedFloat(totalFormat.substring(0, totalFormat.length() - 1));
      strGb = StringDecoder.decode("");
    }
    tvGb.setText(strGb);
    tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
    getSelectCacheSize();
    // The two category figures are fixed shares of the one total, not separate measurements: for
    // sizeMb 10 they show 7 and 3.
    final String garbageSize = NumberUtils.formatDouble(sizeMb * 0.7);
    final String videosSize = NumberUtils.formatDouble(sizeMb * 0.3);
    tvGarbageSize1.setText(mSelected + garbageSize + strGb);
    tvGarbageSize2.setText(mSelected + videosSize + strGb);

    // counts the size text up from 0, then shows the result panel
    ValueAnimator animator = ValueAnimator.ofFloat(0f, sizeMb);
    // The end listener is added after start, which still works because the animation cannot end
    // before this method returns on the main thread.
    animator.setDuration(500);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new FloatTextUpdater(tvGabsize));
    animator.start();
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

  /**
   * Maps the four combinations of the two toggles to selectSize: both select all of longTotalSize,
   * only the first selects 70%, only the second 30%, and neither gives zero. The products are
   * computed in float and truncated by the cast, so 1001 bytes with only the first toggle gives
   * 700.
   */
  private void getSelectCacheSize() {
      if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
        selectSize = longTotalSize;
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils
            .formatDouble(sizeMb) + strGb);
      } else if (tvSelect1.isSelected() && (!tvSelect2.isSelected())) {
        selectSize = (long)(longTotalSize * 0.7f);
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils
            .formatDouble((sizeMb * 0.7)) + strGb);
      } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
        selectSize = (long)(longTotalSize * 0.3f);
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils
            .formatDouble((sizeMb * 0.3)) + strGb);
      } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
        selectSize = 0;
        tvSelectSize.setText(StringDecoder.decode(""));
      }
      // Runs last so the delete button reflects the selectSize just set.
      delNumber();
  }

  //加载动画
  public void setScanStatus(boolean isScanning) {
    // Returns when the views are not bound, for example after unbind has nulled the fields.
    if (ivHua1 == null) {
      return;
    }

    // Both icons show icon_pro while scanning and icon_round otherwise.
    ivHua1.setImageResource(isScanning ? R.mipmap.icon_pro : R.mipmap.icon_round);
    ivHua3.setImageResource(!isScanning ? R.mipmap.icon_round : R.mipmap.icon_pro);

    if (isScanning) {
      try {
        roundAnim1 = mPresenter.startRotation(ivHua1);
        roundAnim3 = mPresenter.startRotation(ivHua3);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // Cancels the animators stored by the scanning call; the 10 ms rotations then snap both
      // icons back upright.
      roundAnim1.cancel();
      roundAnim3.cancel();
      ivHua1.animate().rotation(0).setDuration(10).start();
      ivHua3.animate().rotation(0).setDuration(10).start();
    }
  }

  /**
   * Holds the activity through a WeakReference, so delayed messages still queued after the
   * activity is gone do not keep it reachable. handleMessage drops the message once the reference
   * is cleared.
   */
  public static class WeakHandler extends Handler {


    public WeakReference<TikTokCleanActivity> activityRef;

    public WeakHandler(TikTokCleanActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
      if ((this.activityRef != null) && (this.activityRef.get() != null)) {
        this.activityRef.get().WeakActivity(message);
      }
    }
  }

  /**
   * Only what 2 is acted on, restarting scheduleScan; every other code is ignored.
   */
  public void WeakActivity(Message message) {
    switch (message.what) {
      case 2:
        scheduleScan();
        break;
    }
  }

  @SuppressLint("")
  private void delNumber() {
    // Labels the button with the compact formatted selectSize and enables it only when something
    // is selected.
    tvDelete.setText(StringDecoder.decode("")+FileSizeFormatter.formatSizeCompact(selectSize));
    tvDelete.setBackgroundResource(selectSize != 0L ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    LogUtil.logInfo(StringDecoder.decode("")+selectSize);
    tvDelete.setEnabled(selectSize != 0L);
    // When the scan measured nothing, the button is forced enabled with its own label, so a tap
    // reaches the finish-screen branch of onClick.
    if (sizeMb == 0 || sizeMb == 0) {
      LogUtil.logInfo(StringDecoder.decode("")+selectSize);
      tvDelete.setEnabled(true);
      tvDelete.setText(StringDecoder.decode(""));
      tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
    }
  }

}
