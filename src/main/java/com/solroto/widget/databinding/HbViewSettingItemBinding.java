/*
 * Binds the four views of the setting-item layout: icon, right-hand text, switch and title.
 * inflate creates the layout and passes it to bind. bind looks up each id in turn; at the first
 * one that is missing, it leaves the block and throws NullPointerException naming that resource.
 * Otherwise it returns a binding whose fields all hold non-null views.
 */
package com.solroto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import app.core.StringDecoder;
import com.jinshi.jz.R;

public final class HbViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final SwitchCompat rightSwitch;

  @NonNull
  public final TextView title;

  private HbViewSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView rightText, @NonNull SwitchCompat rightSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightText = rightText;
    this.rightSwitch = rightSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params,
    // and it is added by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.hb_view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbViewSettingItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.rightText;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }
      id = R.id.rightSwitch;
      SwitchCompat rightSwitch = (SwitchCompat) rootView.findViewById(id);
      if (rightSwitch == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new HbViewSettingItemBinding((LinearLayout) rootView, icon, rightText, rightSwitch, title);
    }
    // The message is the decoded text followed by the full resource name of the missing id.
    String missingId = StringDecoder.decode("")
          .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
