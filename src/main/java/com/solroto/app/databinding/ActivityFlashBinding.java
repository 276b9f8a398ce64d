/*
 * View binding for activity_flash. inflate builds the layout and hands it to bind, which looks up
 * the adContainer FrameLayout. If that view is absent, bind fails at once with a
 * NullPointerException.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.core.StringDecoder;
import com.jinshi.jz.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityFlashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout's
    // own root rather than the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    int id = R.id.adContainer;
    FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
    if (adContainer == null) {
      // The exception message ends with the full resource name of the missing id.
      String missingId = StringDecoder.decode("")
            .concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new ActivityFlashBinding((FrameLayout) rootView, adContainer);
  }
}
