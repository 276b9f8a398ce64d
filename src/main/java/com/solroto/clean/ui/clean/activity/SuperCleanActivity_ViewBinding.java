/*
 * Fills the eight @BindView fields of SuperCleanActivity by looking up each id in the given source
 * view and casting the result to the field's declared type; unbind clears them again. Each lookup
 * passes a description string that the ButterKnife Utils helpers use in the exception for a
 * missing or wrongly typed view. The constructor must run before the activity uses those fields,
 * and unbind succeeds only once per binding.
 */
package com.solroto.clean.ui.clean.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.core.StringDecoder;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.widget.FuturaRoundTextView;

import butterknife.internal.Utils;

public class SuperCleanActivity_ViewBinding implements Unbinder {
  public com.solroto.clean.ui.clean.activity.SuperCleanActivity target;

  @UiThread
  public SuperCleanActivity_ViewBinding(final com.solroto.clean.ui.clean.activity.SuperCleanActivity target, View source) {
    this.target = target;

    View view;
    String butterKnifeKey = StringDecoder.decode("");
    // findRequiredView throws instead of returning null when the id is missing, so every field is
    // set once the constructor finishes.
    view = Utils.findRequiredView(source, R.id.tv_back, butterKnifeKey);
    target.tv_back = Utils.castView(view, R.id.tv_back,butterKnifeKey, TextView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.iv_clean_bg01 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg01,butterKnifeKey),R.id.iv_clean_bg01,butterKnifeKey,TextView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.iv_clean_bg02 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg02,butterKnifeKey),R.id.iv_clean_bg02,butterKnifeKey,TextView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.iv_clean_bg03 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg03,butterKnifeKey), R.id.iv_clean_bg03,butterKnifeKey, TextView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.view_lottie_bottom = Utils.castView(Utils.findRequiredView(source, R.id.view_lottie_bottom,butterKnifeKey),R.id.view_lottie_bottom,butterKnifeKey,LottieAnimationView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.view_lottie_top = Utils.castView(Utils.findRequiredView(source, R.id.view_lottie_top,butterKnifeKey),R.id.view_lottie_top,butterKnifeKey,LottieAnimationView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.tv_clean_count =Utils.castView(Utils.findRequiredView(source, R.id.tv_clean_count,butterKnifeKey),R.id.tv_clean_count,butterKnifeKey,FuturaRoundTextView.class);
    butterKnifeKey = StringDecoder.decode("");
    target.tv_clean_unit =Utils.castView(Utils.findRequiredView(source, R.id.tv_clean_unit,butterKnifeKey),R.id.tv_clean_unit,butterKnifeKey,FuturaRoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.solroto.clean.ui.clean.activity.SuperCleanActivity target = this.target;
    // A second unbind throws here because the line below has already cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_back = null;
    target.iv_clean_bg01 = null;
    target.iv_clean_bg02 = null;
    target.iv_clean_bg03 = null;
    target.view_lottie_bottom = null;
    target.view_lottie_top = null;
    target.tv_clean_count = null;
    target.tv_clean_unit = null;
  }
}
