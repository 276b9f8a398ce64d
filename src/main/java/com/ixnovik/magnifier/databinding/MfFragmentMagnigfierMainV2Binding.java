/*
 * Binds the second magnifier main layout to six typed view fields plus its root. Both inflate
 * forms inflate the layout and pass the root to bind. bind finds each id in order, stops at the
 * first one missing and throws with that id's resource name. The binding holds only final
 * references into the tree it was given.
 */
package com.ixnovik.magnifier.databinding;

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

import com.aries.ui.view.radius.RadiusTextView;
import com.jinshi.jz.R;

/**
 * Only bind creates instances. Every public field is non-null once bind returns.
 */
public final class MfFragmentMagnigfierMainV2Binding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. bind casts it to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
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
  public final TextView tvPersonal;

  @NonNull
  public final RadiusTextView tvScale;

  private MfFragmentMagnigfierMainV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionScale, @NonNull FrameLayout actionTorch,
      @NonNull FrameLayout adContainer, @NonNull ImageView bgMain, @NonNull TextView tvPersonal,
      @NonNull RadiusTextView tvScale) {
    this.rootView = rootView;
    this.actionScale = actionScale;
    this.actionTorch = actionTorch;
    this.adContainer = adContainer;
    this.bgMain = bgMain;
    this.tvPersonal = tvPersonal;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; attaching, if requested,
    // is done by hand below.
    View root = inflater.inflate(R.layout.__mf_fragment_magnigfier_main_v2, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because findViewById returns the first match in the tree, a duplicated id binds the first view
   * that search finds.
   */
  @NonNull
  public static MfFragmentMagnigfierMainV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if actionScale is present but actionTorch is not, id is left as R.id.actionTorch
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.actionScale;
      FrameLayout actionScale = rootView.findViewById(id);
      if (actionScale == null) {
        break missingId;
      }

      id = R.id.actionTorch;
      FrameLayout actionTorch = rootView.findViewById(id);
      if (actionTorch == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bgMain;
      ImageView bgMain = rootView.findViewById(id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvScale;
      RadiusTextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new MfFragmentMagnigfierMainV2Binding((ConstraintLayout) rootView, actionScale,
          actionTorch, adContainer, bgMain, tvPersonal, tvScale);
    }
    // getResourceName turns the id into package:id/name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
