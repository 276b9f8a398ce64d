/*
 * Gives typed access to a LinearLayout root and the TextView under it, built either from a fresh
 * inflation or from an existing view. inflate creates the tree and delegates to bind, which
 * performs the single id lookup. It then either returns an instance whose two fields are both set,
 * or throws naming the id that was not found.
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

public final class JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding(@NonNull LinearLayout rootView,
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
  public static JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only shapes the layout params. The
    // addView below attaches only when the caller asks, and it requires that parent is not null.
    View root = inflater.inflate(R.layout.junk_com_jinshi_jz_plg_wplqel11_activity_riephc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the exception message.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reaching this line means the lookup succeeded. The root must still be a LinearLayout, or
      // the cast throws ClassCastException.
      return new JunkComJinshiJzPlgWplqel11ActivityRiephc2Binding((LinearLayout) rootView, tvText);
    }
    // The break leaves id set to the lookup that failed. getResourceName converts it so the
    // exception names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
