/*
 * Provides a typed view holder for a LinearLayout-rooted layout containing a single TextView.
 * Control goes from inflate, which creates the views, to bind, which looks the TextView up by id.
 * bind then returns an instance with both fields non-null or throws when the lookup fails.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public final class JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, but attaching is left to
    // addView below. That addView would throw on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.junk_com_jinshi_jz_plg_zwsmki8_activity_jjdrdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the exception message.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast, even though the TextView
      // was found.
      return new JunkComJinshiJzPlgZwsmki8ActivityJjdrdb1Binding((LinearLayout) rootView, tvText);
    }
    // id still holds R.id.tv_text at this point, because it is the only lookup. Its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
