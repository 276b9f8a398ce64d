/*
 * Connects the views of an inflated layout, rooted at source, to fields of a
 * WechatCleanHomeActivity and routes clicks on fourteen of them to that activity's onClickView.
 * The constructor fills the activity's view fields and stores each clickable view in a field of
 * its own. Later, unbind walks both sets: it nulls the activity's fields and detaches the
 * listeners held by the stored views. The two calls must come in that order and unbind must run
 * only once, since it reads the stored views and rejects a second call.
 */
package com.solroto.clean.tool.wechat.activity;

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
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WechatCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind, so a null value here marks
   * this binding as already released.
   */
  public WechatCleanHomeActivity target;

  /**
   * Each of these fields keeps the raw View that received a click listener, so unbind can remove
   * that listener without going through the activity's fields, which it has already nulled by
   * then.
   */
  public View tv1TopView;

  public View tv1FileView;

  public View tvDeleteView;

  public View tvSelect1View;

  public View tvSelectView;

  public View ivGabcacheView;

  public View ivWxxcxView;

  public View ivChatfileView;

  /**
   * This and the five fields after it belong to views that get a listener but no activity field,
   * so these fields are the only references this class keeps to them.
   */
  public View consAudView;

  public View tv1WxxcxView;

  public View ivBackView;

  public View consFileView;

  public View consWxspView;

  public View consPicView;

  /**
   * Must run on the main thread once source holds the inflated layout. Each lookup goes through
   * findRequiredView, which throws IllegalStateException when the id is absent under source, and
   * castView, which throws the same when the view is not of the requested class. A throw midway
   * leaves earlier fields and listeners set on the activity with no binding object to undo them.
   */
  @UiThread
  public WechatCleanHomeActivity_ViewBinding(WechatCleanHomeActivity target, View source) {
    this.target = target;

    View view;
    // Reused for every lookup; it is only the text passed into the error message of a failed find
    // or cast.
    String description;

    description = StringDecoder.decode("");
    // For a view that is only read, one line finds it by id and casts it; for example, tv_gabsize
    // must be a TextView or castView throws.
    target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, description), R.id.tv_gabsize, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, description), R.id.tv_gb, description, TextView.class);
    description = StringDecoder.decode("");
    target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, description), R.id.rel_gasize, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, description), R.id.rel_selects, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, description), R.id.tv_ql, description, TextView.class);
    // Clickable views are first held in view so the same instance can be cast into the activity
    // field, saved in tv1TopView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv1_top, StringDecoder.decode(""));
    target.tv1Top = Utils.castView(view, R.id.tv1_top, StringDecoder.decode(""), TextView.class);
    tv1TopView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to the
    // main thread has run; the flag it checks is shared by every instance, so a second tap on
    // another view in that window is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fourteen listeners call the same method, so onClickView must tell the views apart
        // itself, for instance by the id of clickedView.
        target.onClickView(clickedView);
      }
    });
    description = StringDecoder.decode("");
    target.tvVideoSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_size, description), R.id.tv_video_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvPicSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_size, description), R.id.tv_pic_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_size, description), R.id.tv_file_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvAudSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_size, description), R.id.tv_aud_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvWxprogram = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxprogram, description), R.id.tv_wxprogram, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvWxgabageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxgabage_size, description), R.id.tv_wxgabage_size, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, StringDecoder.decode(""));
    target.tv1File = Utils.castView(view, R.id.tv1_file, StringDecoder.decode(""), TextView.class);
    tv1FileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, StringDecoder.decode(""));
    target.tvSelect = Utils.castView(view, R.id.tv_select, StringDecoder.decode(""), TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    description = StringDecoder.decode("");
    target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, description), R.id.tv_select_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.iv_dun = Utils.castView(Utils.findRequiredView(source, R.id.iv_dun, description), R.id.iv_dun, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gabcache, StringDecoder.decode(""));
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, StringDecoder.decode(""), ImageView.class);
    ivGabcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxxcx, StringDecoder.decode(""));
    target.ivWxxcx = Utils.castView(view, R.id.iv_wxxcx, StringDecoder.decode(""), ImageView.class);
    ivWxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chatfile, StringDecoder.decode(""));
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, StringDecoder.decode(""), ImageView.class);
    ivChatfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    description = StringDecoder.decode("");
    target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, description), R.id.iv_hua3, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivHua2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua2, description), R.id.iv_hua2, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, description), R.id.iv_hua1, description, ImageView.class);
    description = StringDecoder.decode("");
    target.consGabcache = Utils.castView(Utils.findRequiredView(source, R.id.cons_gabcache, description), R.id.cons_gabcache, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.consWxxcx = Utils.castView(Utils.findRequiredView(source, R.id.cons_wxxcx, description), R.id.cons_wxxcx, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.consAllfiles = Utils.castView(Utils.findRequiredView(source, R.id.cons_allfiles, description), R.id.cons_allfiles, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, description), R.id.line_sming, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.lineSmed = Utils.castView(Utils.findRequiredView(source, R.id.line_smed, description), R.id.line_smed, description, LinearLayout.class);
    description = StringDecoder.decode("");
    // The svga_image view must be an SVGAImageView from that player library, or the cast throws.
    target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, description), R.id.svga_image, description, SVGAImageView.class);
    // Views from here on are only found, not cast or stored in the activity, so any View type
    // passes; they serve only as click targets.
    view = Utils.findRequiredView(source, R.id.cons_aud, StringDecoder.decode(""));
    consAudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_wxxcx, StringDecoder.decode(""));
    tv1WxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, StringDecoder.decode(""));
    consFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, StringDecoder.decode(""));
    consWxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, StringDecoder.decode(""));
    consPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  /**
   * Releases the binding by clearing the activity's view fields, then the listeners and this
   * class's own view references. It must run after the constructor has finished, since it calls
   * setOnClickListener on every stored view.
   */
  @Override
  @CallSuper
  public void unbind() {
    WechatCleanHomeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // Cleared before the rest of the work, so even a call that fails partway counts as done and a
    // retry throws.
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null, so it must not
    // touch these views once unbind has run.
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
    target.tvWxprogram = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelect = null;
    target.tvSelectSize = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivWxxcx = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.ivHua2 = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consWxxcx = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;
    target.svgaImageView = null;

    // Each listener captured target and calls into it, so removing it from the view drops the
    // view's path back to the activity; nulling the field then drops this object's hold on the
    // view.
    tv1TopView.setOnClickListener(null);
    tv1TopView = null;
    tv1FileView.setOnClickListener(null);
    tv1FileView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    ivGabcacheView.setOnClickListener(null);
    ivGabcacheView = null;
    ivWxxcxView.setOnClickListener(null);
    ivWxxcxView = null;
    ivChatfileView.setOnClickListener(null);
    ivChatfileView = null;
    consAudView.setOnClickListener(null);
    consAudView = null;
    tv1WxxcxView.setOnClickListener(null);
    tv1WxxcxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consFileView.setOnClickListener(null);
    consFileView = null;
    consWxspView.setOnClickListener(null);
    consWxspView = null;
    consPicView.setOnClickListener(null);
    consPicView = null;
  }
}
