/*
 * Connects views from a layout to fields of QQCleanHomeActivity and sends clicks on eleven of
 * those views to the activity's single onClickView method. The constructor looks each view up by
 * id in the given source view, assigns 33 typed fields on the target, and keeps every clickable
 * view in one of this class's view* fields. unbind reverses that work: it clears the same 33
 * target fields, removes each listener it set, and drops its own references. It works only once
 * per binding, because a second call finds the target already cleared and throws.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.StringDecoder;

import butterknife.Unbinder;

import com.jinshi.jz.R;

import binding.internal.ButterKnifeUtils;
import binding.internal.DebouncingClickListener;

public class QQCleanHomeActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound; set by the constructor and set to null by unbind, which uses the
   * null value to reject a second call.
   */
  public QQCleanHomeActivity target;

  /**
   * Keeps the tv1_top view so unbind can remove its click listener; each view* field below plays
   * the same role for its own id.
   */
  public View viewTv1Top;

  public View viewTv1File;

  public View viewTvDelete;

  public View viewTvSelect1;

  public View viewIvGabcache;

  public View viewIvChatfile;

  /**
   * cons_aud and the four views after it get no field on the target, so this field and the next
   * four are the only references the binding keeps to them.
   */
  public View viewConsAud;

  public View viewIvBack;

  public View viewConsFile;

  public View viewConsPic;

  public View viewConsWxsp;

  /**
   * Must run on the main thread, and source must be a view whose subtree holds every id named
   * below, such as the activity's content view. Each lookup gets a message argument along with its
   * id, and each cast names the class the target field expects.
   */
  @UiThread
  public QQCleanHomeActivity_ViewBinding(final QQCleanHomeActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, so each of those views is read back from it
    // right after its own lookup and before the next lookup overwrites it.
    View view;
    // Views that only display content are looked up and cast in a single expression, and no
    // reference to them stays in this class.
    target.tvGabsize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_gabsize, StringDecoder.decode("")), R.id.tv_gabsize, StringDecoder.decode(""), TextView.class);
    target.tvGb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_gb, StringDecoder.decode("")), R.id.tv_gb, StringDecoder.decode(""), TextView.class);
    target.relGasize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rel_gasize, StringDecoder.decode("")), R.id.rel_gasize, StringDecoder.decode(""), RelativeLayout.class);
    target.relSelects = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rel_selects, StringDecoder.decode("")), R.id.rel_selects, StringDecoder.decode(""), RelativeLayout.class);
    target.tv_ql = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_ql, StringDecoder.decode("")), R.id.tv_ql, StringDecoder.decode(""), TextView.class);
    // The looked-up view is kept in the local first so that the same object can be cast into the
    // target field, stored for unbind, and given a listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv1_top, StringDecoder.decode(""));
    target.tv1Top = ButterKnifeUtils.castView(view, R.id.tv1_top, StringDecoder.decode(""), TextView.class);
    viewTv1Top = view;
    // Each clickable view gets its own listener instance, but all of them call the same method.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onClickView has to tell the eleven
        // views apart from that argument alone.
        target.onClickView(v);
      }
    });
    target.tvVideoSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_video_size, StringDecoder.decode("")), R.id.tv_video_size, StringDecoder.decode(""), TextView.class);
    target.tvPicSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_pic_size, StringDecoder.decode("")), R.id.tv_pic_size, StringDecoder.decode(""), TextView.class);
    target.tvFileSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_file_size, StringDecoder.decode("")), R.id.tv_file_size, StringDecoder.decode(""), TextView.class);
    target.tvAudSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_aud_size, StringDecoder.decode("")), R.id.tv_aud_size, StringDecoder.decode(""), TextView.class);
    target.tvWxgabageSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_wxgabage_size, StringDecoder.decode("")), R.id.tv_wxgabage_size, StringDecoder.decode(""), TextView.class);
    // Same three-step pattern as tv1_top: cast into the target field, store for unbind, attach a
    // listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv1_file, StringDecoder.decode(""));
    target.tv1File = ButterKnifeUtils.castView(view, R.id.tv1_file, StringDecoder.decode(""), TextView.class);
    viewTv1File = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // tv_delete follows the same pattern, with its listener also routed to onClickView.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = ButterKnifeUtils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = ButterKnifeUtils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    viewTvSelect1 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here to iv_dun, the views are display-only again and get no listener.
    target.tvSelectSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_select_size, StringDecoder.decode("")), R.id.tv_select_size, StringDecoder.decode(""), TextView.class);
    target.tvVideoDes = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_video_des, StringDecoder.decode("")), R.id.tv_video_des, StringDecoder.decode(""), TextView.class);
    target.tvPicDes = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_pic_des, StringDecoder.decode("")), R.id.tv_pic_des, StringDecoder.decode(""), TextView.class);
    target.tvFileDes = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_file_des, StringDecoder.decode("")), R.id.tv_file_des, StringDecoder.decode(""), TextView.class);
    target.tvAudDes = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_aud_des, StringDecoder.decode("")), R.id.tv_aud_des, StringDecoder.decode(""), TextView.class);
    target.iv_dun = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_dun, StringDecoder.decode("")), R.id.iv_dun, StringDecoder.decode(""), ImageView.class);
    // Both image views iv_gabcache and iv_chatfile are clickable and are bound with the same
    // pattern as the text views.
    view = ButterKnifeUtils.findRequiredView(source, R.id.iv_gabcache, StringDecoder.decode(""));
    target.ivGabcache = ButterKnifeUtils.castView(view, R.id.iv_gabcache, StringDecoder.decode(""), ImageView.class);
    viewIvGabcache = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivScanFrame = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_scan_frame, StringDecoder.decode("")), R.id.iv_scan_frame, StringDecoder.decode(""), ImageView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.iv_chatfile, StringDecoder.decode(""));
    target.ivChatfile = ButterKnifeUtils.castView(view, R.id.iv_chatfile, StringDecoder.decode(""), ImageView.class);
    viewIvChatfile = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivHua3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_hua3, StringDecoder.decode("")), R.id.iv_hua3, StringDecoder.decode(""), ImageView.class);
    // The four tv_select* text views are display-only; their clicks are not routed to onClickView.
    target.tvSelectAud = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_selectaud, StringDecoder.decode("")), R.id.tv_selectaud, StringDecoder.decode(""), TextView.class);
    target.tvSelectPic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_selectpic, StringDecoder.decode("")), R.id.tv_selectpic, StringDecoder.decode(""), TextView.class);
    target.tvSelectVideo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_selectvideo, StringDecoder.decode("")), R.id.tv_selectvideo, StringDecoder.decode(""), TextView.class);
    target.tvSelectFile = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_selectfile, StringDecoder.decode("")), R.id.tv_selectfile, StringDecoder.decode(""), TextView.class);
    target.ivHua1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_hua1, StringDecoder.decode("")), R.id.iv_hua1, StringDecoder.decode(""), ImageView.class);
    target.consGabcache = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cons_gabcache, StringDecoder.decode("")), R.id.cons_gabcache, StringDecoder.decode(""), ConstraintLayout.class);
    target.consAllfiles = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cons_allfiles, StringDecoder.decode("")), R.id.cons_allfiles, StringDecoder.decode(""), ConstraintLayout.class);
    target.lineSming = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.line_sming, StringDecoder.decode("")), R.id.line_sming, StringDecoder.decode(""), LinearLayout.class);
    target.lineSmed = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.line_smed, StringDecoder.decode("")), R.id.line_smed, StringDecoder.decode(""), LinearLayout.class);
    // For the remaining five clickable views the cast step is skipped because the target has no
    // field for them; only the listener is attached.
    view = ButterKnifeUtils.findRequiredView(source, R.id.cons_aud, StringDecoder.decode(""));
    viewConsAud = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // iv_back's clicks go to the same onClickView as the content views, so any back handling
    // happens there.
    view = ButterKnifeUtils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    viewIvBack = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.cons_file, StringDecoder.decode(""));
    viewConsFile = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.cons_pic, StringDecoder.decode(""));
    viewConsPic = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // cons_wxsp is the last view looked up, so every target field and view* field is set by the
    // time the constructor returns.
    view = ButterKnifeUtils.findRequiredView(source, R.id.cons_wxsp, StringDecoder.decode(""));
    viewConsWxsp = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is the only place the target fields and
   * listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QQCleanHomeActivity target = this.target;
    // A null target means unbind has already run on this binding, so calling it twice fails here
    // before anything else is touched.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // The binding's own reference goes first, while the local copy is still used to clear the
    // activity's fields below.
    this.target = null;

    // Clears the 33 fields the constructor assigned, in the same order. After this, the activity
    // code must not read any of them.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelectSize = null;
    target.tvVideoDes = null;
    target.tvPicDes = null;
    target.tvFileDes = null;
    target.tvAudDes = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.tvSelectAud = null;
    target.tvSelectPic = null;
    target.tvSelectVideo = null;
    target.tvSelectFile = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Each stored clickable view has its listener removed, which drops the listener's reference to
    // the target, and then the stored view itself is cleared. A field that was never set here
    // would throw on this call, so it relies on the constructor having finished.
    viewTv1Top.setOnClickListener(null);
    viewTv1Top = null;
    viewTv1File.setOnClickListener(null);
    viewTv1File = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSelect1.setOnClickListener(null);
    viewTvSelect1 = null;
    viewIvGabcache.setOnClickListener(null);
    viewIvGabcache = null;
    viewIvChatfile.setOnClickListener(null);
    viewIvChatfile = null;
    // The five views without target fields are released the same way as the others, through the
    // references kept by this binding.
    viewConsAud.setOnClickListener(null);
    viewConsAud = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewConsFile.setOnClickListener(null);
    viewConsFile = null;
    viewConsPic.setOnClickListener(null);
    viewConsPic = null;
    // cons_wxsp is released last, so once unbind returns every listener set by the constructor has
    // been removed.
    viewConsWxsp.setOnClickListener(null);
    viewConsWxsp = null;
  }
}
