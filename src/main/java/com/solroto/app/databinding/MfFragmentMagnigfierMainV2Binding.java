/*
 * Gives typed access to eight child views of a layout rooted in a ConstraintLayout. The eight are
 * three FrameLayouts, two ImageViews, a nested ConstraintLayout, a TextView and a RadiusTextView.
 * inflate creates the tree and delegates to bind. bind checks the ids one by one in declaration
 * order and stops at the first absent view, throwing with that view's resource name. Only a
 * complete set of lookups reaches the private constructor, so every field of an instance refers to
 * a found view.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.aries.ui.view.radius.RadiusTextView;
import com.jinshi.jz.R;

public final class MfFragmentMagnigfierMainV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionScale;

  @NonNull
  public final FrameLayout actionTorch;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final RadiusTextView tvScale;

  private MfFragmentMagnigfierMainV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionScale, @NonNull FrameLayout actionTorch,
      @NonNull FrameLayout adContainer, @NonNull ImageView bgMain, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv1, @NonNull TextView tvPersonal, @NonNull RadiusTextView tvScale) {
    this.rootView = rootView;
    this.actionScale = actionScale;
    this.actionTorch = actionTorch;
    this.adContainer = adContainer;
    this.bgMain = bgMain;
    this.cl = cl;
    this.iv1 = iv1;
    this.tvPersonal = tvPersonal;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent influences only layout params because inflation uses false. The separate addView
    // attaches the root at most once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.__mf_fragment_magnigfier_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the exception message.
    int id;
    // id is reassigned before each findViewById, so after a break it names exactly the failed
    // lookup. For example, a layout without iv1 stops with id set to R.id.iv1, and tvPersonal and
    // tvScale are never searched.
    missingId: {
      id = R.id.actionScale;
      FrameLayout actionScale = (FrameLayout) rootView.findViewById(id);
      if (actionScale == null) {
        break missingId;
      }

      FrameLayout actionTorch;
      id = R.id.actionTorch;
      actionTorch = (FrameLayout) rootView.findViewById(id);
      if (actionTorch == null) {
        break missingId;
      }

      FrameLayout adContainer;
      id = R.id.adContainer;
      adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      ImageView bgMain;
      id = R.id.bgMain;
      bgMain = (ImageView) rootView.findViewById(id);
      if (bgMain == null) {
        break missingId;
      }

      ConstraintLayout cl;
      id = R.id.cl;
      cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      ImageView iv1;
      id = R.id.iv1;
      iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      TextView tvPersonal;
      id = R.id.tvPersonal;
      tvPersonal = (TextView) rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      RadiusTextView tvScale;
      id = R.id.tvScale;
      // This cast expects the view under tvScale to be a RadiusTextView. A plain TextView there
      // throws ClassCastException, not the missing-view exception.
      tvScale = (RadiusTextView) rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new MfFragmentMagnigfierMainV2Binding((ConstraintLayout) rootView, actionScale,
          actionTorch, adContainer, bgMain, cl, iv1, tvPersonal, tvScale);
    }
    // The stored id is turned into its resource name so the thrown message shows which of the
    // eight views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
