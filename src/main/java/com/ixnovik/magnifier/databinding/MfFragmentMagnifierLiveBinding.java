/*
 * Binds the live magnifier layout to nine typed view fields plus its root. A call to inflate ends
 * in bind. bind finds each required id below the root, in the order of the fields, and throws at
 * the first one that is absent. On success it returns a binding whose final fields point into that
 * one tree.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;
import com.solroto.widget.StatusBarHolder;

/**
 * There is no public constructor; bind is the single place that checks the views and builds an
 * instance.
 */
public final class MfFragmentMagnifierLiveBinding implements ViewBinding {
  /**
   * Served by getRoot. It is cast from the view passed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout groupLive;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView tvLiveMirror;

  @NonNull
  public final TextView tvLivePicScale;

  @NonNull
  public final TextView tvLiveSos;

  @NonNull
  public final TextView tvLiveTorch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTool;

  /**
   * Copies the references without checks; bind guarantees none of them is null.
   */
  private MfFragmentMagnifierLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout groupLive,
      @NonNull StatusBarHolder statusBar, @NonNull TextView tvLiveMirror,
      @NonNull TextView tvLivePicScale, @NonNull TextView tvLiveSos, @NonNull TextView tvLiveTorch,
      @NonNull TextView tvTitle, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupLive = groupLive;
    this.statusBar = statusBar;
    this.tvLiveMirror = tvLiveMirror;
    this.tvLivePicScale = tvLivePicScale;
    this.tvLiveSos = tvLiveSos;
    this.tvLiveTorch = tvLiveTorch;
    this.tvTitle = tvTitle;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens separately
    // below, so the inflated root, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.__mf_fragment_magnifier_live, parent, false);
    // If attachToParent is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nine ids must be present under rootView. A single missing one makes the whole bind fail,
   * with no partial binding.
   */
  @NonNull
  public static MfFragmentMagnifierLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if adContainer and groupLive are found but statusBar is not, the third check breaks
    // out with id equal to R.id.statusBar.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.groupLive;
      ConstraintLayout groupLive = rootView.findViewById(id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHolder statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvLiveMirror;
      TextView tvLiveMirror = rootView.findViewById(id);
      if (tvLiveMirror == null) {
        break missingId;
      }

      id = R.id.tvLivePicScale;
      TextView tvLivePicScale = rootView.findViewById(id);
      if (tvLivePicScale == null) {
        break missingId;
      }

      id = R.id.tvLiveSos;
      TextView tvLiveSos = rootView.findViewById(id);
      if (tvLiveSos == null) {
        break missingId;
      }

      id = R.id.tvLiveTorch;
      TextView tvLiveTorch = rootView.findViewById(id);
      if (tvLiveTorch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTool;
      TextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      return new MfFragmentMagnifierLiveBinding((ConstraintLayout) rootView, adContainer, groupLive,
          statusBar, tvLiveMirror, tvLivePicScale, tvLiveSos, tvLiveTorch, tvTitle, tvTool);
    }
    // Turns the numeric id into its package:id/name form, which is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
