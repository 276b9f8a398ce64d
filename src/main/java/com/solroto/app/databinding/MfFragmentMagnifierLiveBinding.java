/*
 * Binds a layout rooted in a ConstraintLayout to ten child views so a fragment can use them as
 * final fields. The ten are a FrameLayout, a nested ConstraintLayout, a StatusBarHolder and seven
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each id
 * in a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. Because the private constructor runs only after every lookup succeeds, no field
 * of an instance is ever null.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.widget.StatusBarHolder;

public final class MfFragmentMagnifierLiveBinding implements ViewBinding {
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
  public final TextView tvOpt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTool;

  private MfFragmentMagnifierLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout groupLive,
      @NonNull StatusBarHolder statusBar, @NonNull TextView tvLiveMirror,
      @NonNull TextView tvLivePicScale, @NonNull TextView tvLiveSos, @NonNull TextView tvLiveTorch,
      @NonNull TextView tvOpt, @NonNull TextView tvTitle, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupLive = groupLive;
    this.statusBar = statusBar;
    this.tvLiveMirror = tvLiveMirror;
    this.tvLivePicScale = tvLivePicScale;
    this.tvLiveSos = tvLiveSos;
    this.tvLiveTorch = tvLiveTorch;
    this.tvOpt = tvOpt;
    this.tvTitle = tvTitle;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent only supplies layout params.
    // Attachment then happens once via addView, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.__mf_fragment_magnifier_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the exception message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id equal to the id that
    // failed. For example, if tvLiveSos is absent, id ends as R.id.tvLiveSos and the lookups for
    // tvLiveTorch, tvOpt, tvTitle and tvTool never run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      ConstraintLayout groupLive;
      id = R.id.groupLive;
      groupLive = (ConstraintLayout) rootView.findViewById(id);
      if (groupLive == null) {
        break missingId;
      }

      StatusBarHolder statusBar;
      id = R.id.statusBar;
      // The cast assumes the view under this id is a StatusBarHolder. Any other class there throws
      // ClassCastException instead of taking the missing-view path.
      statusBar = (StatusBarHolder) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      TextView tvLiveMirror;
      id = R.id.tvLiveMirror;
      tvLiveMirror = (TextView) rootView.findViewById(id);
      if (tvLiveMirror == null) {
        break missingId;
      }

      TextView tvLivePicScale;
      id = R.id.tvLivePicScale;
      tvLivePicScale = (TextView) rootView.findViewById(id);
      if (tvLivePicScale == null) {
        break missingId;
      }

      TextView tvLiveSos;
      id = R.id.tvLiveSos;
      tvLiveSos = (TextView) rootView.findViewById(id);
      if (tvLiveSos == null) {
        break missingId;
      }

      TextView tvLiveTorch;
      id = R.id.tvLiveTorch;
      tvLiveTorch = (TextView) rootView.findViewById(id);
      if (tvLiveTorch == null) {
        break missingId;
      }

      TextView tvOpt;
      id = R.id.tvOpt;
      tvOpt = (TextView) rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      TextView tvTool;
      id = R.id.tvTool;
      tvTool = (TextView) rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root itself must also be a
      // ConstraintLayout for this cast to succeed.
      return new MfFragmentMagnifierLiveBinding((ConstraintLayout) rootView, adContainer, groupLive,
          statusBar, tvLiveMirror, tvLivePicScale, tvLiveSos, tvLiveTorch, tvOpt, tvTitle, tvTool);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
