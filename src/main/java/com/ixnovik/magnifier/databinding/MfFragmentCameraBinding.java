/*
 * Gives a camera screen typed, non-null handles to the views of one layout, so callers don't
 * repeat id lookups. Both inflate overloads end in bind. bind looks up every required id under the
 * root once, in a fixed order. It either builds an instance that holds all fourteen views plus the
 * root, or it throws with the first id it could not find. All fields are final, so a binding stays
 * tied to the one view tree it was built from, and each new tree needs its own inflate or bind
 * call.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;
import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.widget.MyProgressBar;
import com.solroto.widget.StatusBarHolder;

/**
 * Instances come only from bind, because the constructor is private. Each public field is the view
 * that carried the matching id when bind ran.
 */
public final class MfFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final FrameLayout capture;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final MyProgressBar seekBarBrightness;

  @NonNull
  public final MyProgressBar seekBarZoom;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final ImageView torch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RadiusTextView tvDecreaseBrightness;

  @NonNull
  public final RadiusTextView tvDecreaseZoom;

  @NonNull
  public final RadiusTextView tvIncreaseBrightness;

  @NonNull
  public final RadiusTextView tvIncreaseZoom;

  /**
   * A CameraX PreviewView: the surface a Preview use case draws into once its surface provider is
   * set.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stores the references as given and checks none of them; bind has already broken out on any
   * null before it gets here.
   */
  private MfFragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull FrameLayout capture, @NonNull ImageView photo,
      @NonNull MyProgressBar seekBarBrightness, @NonNull MyProgressBar seekBarZoom,
      @NonNull StatusBarHolder statusBar, @NonNull TextView switchCamera, @NonNull ImageView torch,
      @NonNull TextView tvBack, @NonNull RadiusTextView tvDecreaseBrightness,
      @NonNull RadiusTextView tvDecreaseZoom, @NonNull RadiusTextView tvIncreaseBrightness,
      @NonNull RadiusTextView tvIncreaseZoom, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.capture = capture;
    this.photo = photo;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarZoom = seekBarZoom;
    this.statusBar = statusBar;
    this.switchCamera = switchCamera;
    this.torch = torch;
    this.tvBack = tvBack;
    this.tvDecreaseBrightness = tvDecreaseBrightness;
    this.tvDecreaseZoom = tvDecreaseZoom;
    this.tvIncreaseBrightness = tvIncreaseBrightness;
    this.tvIncreaseZoom = tvIncreaseZoom;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not resolved against any container. The caller has to add getRoot() to a parent itself.
   */
  @NonNull
  public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent but leaves attaching to the next step. That way root is always the layout's own top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.__mf_fragment_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants and returns the first match. If an id is
   * duplicated, the field gets whichever view that search reaches first.
   */
  @NonNull
  public static MfFragmentCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if bgBottom is present and capture is absent, the second check breaks out while id
    // still equals R.id.capture, and none of the later lookups run.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.capture;
      FrameLayout capture = rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      MyProgressBar seekBarBrightness = rootView.findViewById(id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarZoom;
      MyProgressBar seekBarZoom = rootView.findViewById(id);
      if (seekBarZoom == null) {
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

      id = R.id.tvDecreaseBrightness;
      RadiusTextView tvDecreaseBrightness = rootView.findViewById(id);
      if (tvDecreaseBrightness == null) {
        break missingId;
      }

      id = R.id.tvDecreaseZoom;
      RadiusTextView tvDecreaseZoom = rootView.findViewById(id);
      if (tvDecreaseZoom == null) {
        break missingId;
      }

      id = R.id.tvIncreaseBrightness;
      RadiusTextView tvIncreaseBrightness = rootView.findViewById(id);
      if (tvIncreaseBrightness == null) {
        break missingId;
      }

      id = R.id.tvIncreaseZoom;
      RadiusTextView tvIncreaseZoom = rootView.findViewById(id);
      if (tvIncreaseZoom == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast is the only check made on the
      // root's own type.
      return new MfFragmentCameraBinding((ConstraintLayout) rootView, bgBottom, capture, photo,
          seekBarBrightness, seekBarZoom, statusBar, switchCamera, torch, tvBack,
          tvDecreaseBrightness, tvDecreaseZoom, tvIncreaseBrightness, tvIncreaseZoom, viewFinder);
    }
    // getResourceName returns the package:type/entry form, so the capture example gives a message
    // ending in ":id/capture".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required id fails at bind time, not at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
