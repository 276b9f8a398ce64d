/*
 * View binding for activity_main, exposing the bottom PageNavigationView tab bar and the
 * ViewPager2. bind looks up each view in turn. The labeled block lets any missing view jump to one
 * shared throw, while id still holds the id that failed.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.core.StringDecoder;
import com.jinshi.jz.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull PageNavigationView navTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand means bind always receives the layout root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the lookup that failed. If navTab exists but
    // viewPager does not, the message names viewPager.
    missingId: {
      id = R.id.navTab;
      PageNavigationView navTab = (PageNavigationView) rootView.findViewById(id);
      if (navTab == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only when both views were found; the root must be a LinearLayout for this cast.
      return new ActivityMainBinding((LinearLayout) rootView, navTab, viewPager);
    }
    // The message ends with the resource name of whichever id was not found.
    String missingId = StringDecoder.decode("")
          .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
