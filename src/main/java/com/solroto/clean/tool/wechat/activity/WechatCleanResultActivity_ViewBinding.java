/*
 * Binds the single view with id acceview, which must be a CleanAnimView, to the mCleanAnimView
 * field of a WechatCleanResultActivity, and clears that field again in unbind. The constructor
 * must run before unbind, and unbind only once, since a second call finds target null and throws
 * IllegalStateException.
 */
package com.solroto.clean.tool.wechat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.core.StringDecoder;

import butterknife.Unbinder;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import butterknife.internal.Utils;

public class WechatCleanResultActivity_ViewBinding implements Unbinder {
  public WechatCleanResultActivity target;

  @UiThread
  public WechatCleanResultActivity_ViewBinding(WechatCleanResultActivity target, View source) {
    this.target = target;

    String description = StringDecoder.decode("");
    target.mCleanAnimView = Utils.castView(Utils.findRequiredView(source, R.id.acceview, description), R.id.acceview, description, CleanAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatCleanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mCleanAnimView = null;
  }
}
