/*
 * Binds the second camera layout and exposes its fifteen views, plus the root, as final typed
 * fields. This layout adds an effects group with four text entries, and its viewFinder is a
 * GLCameraView. inflate always delegates to bind. bind checks the ids in field order and stops at
 * the first missing one, reporting it by resource name in a NullPointerException. The binding
 * keeps no state beyond these references.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.atech.glcamera.views.GLCameraView;
import com.jinshi.jz.R;
import com.solroto.widget.StatusBarHolder;

/**
 * Built only through bind. The private constructor means a caller can't pair views from different
 * trees.
 */
public final class MfFragmentCameraV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the first camera layout, bgBottom here must be a ConstraintLayout. A plain View with
   * this id passes findViewById but fails the implicit cast in bind.
   */
  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final FrameLayout capture;

  @NonNull
  public final LinearLayout groupEffects;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final ImageView torch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ImageView tvDecreaseZoom;

  @NonNull
  public final TextView tvEffects1;

  @NonNull
  public final TextView tvEffects2;

  @NonNull
  public final TextView tvEffects3;

  @NonNull
  public final TextView tvEffectsNone;

  @NonNull
  public final ImageView tvIncreaseZoom;

  @NonNull
  public final GLCameraView viewFinder;

  /**
   * Only assigns fields. Non-null is guaranteed by bind, which calls this only after every lookup
   * has returned a view.
   */
  private MfFragmentCameraV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgBottom, @NonNull FrameLayout capture,
      @NonNull LinearLayout groupEffects, @NonNull ImageView photo,
      @NonNull StatusBarHolder statusBar, @NonNull TextView switchCamera, @NonNull ImageView torch,
      @NonNull TextView tvBack, @NonNull ImageView tvDecreaseZoom, @NonNull TextView tvEffects1,
      @NonNull TextView tvEffects2, @NonNull TextView tvEffects3, @NonNull TextView tvEffectsNone,
      @NonNull ImageView tvIncreaseZoom, @NonNull GLCameraView viewFinder) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.capture = capture;
    this.groupEffects = groupEffects;
    this.photo = photo;
    this.statusBar = statusBar;
    this.switchCamera = switchCamera;
    this.torch = torch;
    this.tvBack = tvBack;
    this.tvDecreaseZoom = tvDecreaseZoom;
    this.tvEffects1 = tvEffects1;
    this.tvEffects2 = tvEffects2;
    this.tvEffects3 = tvEffects3;
    this.tvEffectsNone = tvEffectsNone;
    this.tvIncreaseZoom = tvIncreaseZoom;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached and has no parent-specific
   * layout params.
   */
  @NonNull
  public static MfFragmentCameraV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentCameraV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, inflate would return the parent
    // rather than the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.__mf_fragment_camera_v2, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one passed to a fragment's onViewCreated.
   * Each typed local is assigned from the generic findViewById, so a view of the wrong class with
   * a matching id throws ClassCastException rather than breaking out.
   */
  @NonNull
  public static MfFragmentCameraV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the first six lookups succeed and torch is absent, id is R.id.torch when control
    // leaves the block, and tvBack through viewFinder are never searched.
    missingId: {
      id = R.id.bgBottom;
      ConstraintLayout bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.capture;
      FrameLayout capture = rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.groupEffects;
      LinearLayout groupEffects = rootView.findViewById(id);
      if (groupEffects == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHolder statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      TextView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.torch;
      ImageView torch = rootView.findViewById(id);
      if (torch == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDecreaseZoom;
      ImageView tvDecreaseZoom = rootView.findViewById(id);
      if (tvDecreaseZoom == null) {
        break missingId;
      }

      id = R.id.tvEffects1;
      TextView tvEffects1 = rootView.findViewById(id);
      if (tvEffects1 == null) {
        break missingId;
      }

      id = R.id.tvEffects2;
      TextView tvEffects2 = rootView.findViewById(id);
      if (tvEffects2 == null) {
        break missingId;
      }

      id = R.id.tvEffects3;
      TextView tvEffects3 = rootView.findViewById(id);
      if (tvEffects3 == null) {
        break missingId;
      }

      id = R.id.tvEffectsNone;
      TextView tvEffectsNone = rootView.findViewById(id);
      if (tvEffectsNone == null) {
        break missingId;
      }

      id = R.id.tvIncreaseZoom;
      ImageView tvIncreaseZoom = rootView.findViewById(id);
      if (tvIncreaseZoom == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      GLCameraView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Runs only after all fifteen checks pass. The root cast here is what enforces the
      // ConstraintLayout root.
      return new MfFragmentCameraV2Binding((ConstraintLayout) rootView, bgBottom, capture,
          groupEffects, photo, statusBar, switchCamera, torch, tvBack, tvDecreaseZoom, tvEffects1,
          tvEffects2, tvEffects3, tvEffectsNone, tvIncreaseZoom, viewFinder);
    }
    // id still holds the value from the failed check, so the name reported is that of the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no dereference failed; callers that
    // catch it should expect this message format.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
