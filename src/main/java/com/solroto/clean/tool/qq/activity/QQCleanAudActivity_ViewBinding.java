/*
 * Wires the views of the target activity. The constructor takes each required view from the source
 * by id, casts it into a field of the target, and gives the delete and back views debounced click
 * listeners that forward to target.onClickView. It must run after the layout exists, because
 * findRequiredView throws when an id is missing. unbind clears the target's fields and listeners,
 * and a second call throws.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jinshi.jz.R;

public class QQCleanAudActivity_ViewBinding implements Unbinder {
  public QQCleanAudActivity target;

  public View deleteView;

  public View backView;

  @UiThread
  public QQCleanAudActivity_ViewBinding(QQCleanAudActivity target, View source) {
    this.target = target;

    View view;
    // The decoded strings are the field descriptions that Butter Knife puts in its error message
    // when a view is missing or has the wrong type.
    target.recycle_view = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, StringDecoder.decode("")), R.id.recycle_view, StringDecoder.decode(""), RecyclerView.class);
    target.cons_title = Utils.castView(Utils.findRequiredView(source, R.id.cons_title, StringDecoder.decode("")), R.id.cons_title, StringDecoder.decode(""), ConstraintLayout.class);
    target.layout_not_net = Utils.castView(Utils.findRequiredView(source, R.id.layout_not_net, StringDecoder.decode("")), R.id.layout_not_net, StringDecoder.decode(""), LinearLayout.class);
    target.cb_checkall = Utils.castView(Utils.findRequiredView(source, R.id.cb_checkall, StringDecoder.decode("")), R.id.cb_checkall, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tv_delete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    // The view is kept so unbind can detach its listener, since nothing else holds a reference to
    // it.
    deleteView = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a quick
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back view gets only a listener; no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQCleanAudActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any listener is touched again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.recycle_view = null;
    target.cons_title = null;
    target.layout_not_net = null;
    target.cb_checkall = null;
    target.tv_delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
