/*
 * Typed holder for the toolbar layout's views: a FrameLayout root with the back ImageView, a
 * divider kept as a plain View, and the title TextView. bind fetches the three ids in that order
 * and throws a NullPointerException naming the first one not found. The two inflate methods
 * inflate the layout, optionally add it to a parent, and then bind it.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public final class BaseToolbarBinding implements ViewBinding {
   @NonNull
   public final ImageView back;
   @NonNull
   public final View divider;
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final TextView title;

   private BaseToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull View divider, @NonNull TextView title) {
      this.rootView = rootView;
      this.back = back;
      this.divider = divider;
      this.title = title;
   }

   @NonNull
   public static BaseToolbarBinding bind(@NonNull View rootView) {
      int id = R.id.back;
      ImageView back = (ImageView)rootView.findViewById(id);
      if (back != null) {
         id = R.id.divider;
         View divider = rootView.findViewById(id);
         if (divider != null) {
            id = com.jinshi.jz.R.id.title;
            TextView title = (TextView)rootView.findViewById(id);
            if (title != null) {
               // The root is cast to FrameLayout, so a layout with any other root type fails here
               // with ClassCastException even when all three children exist.
               return new BaseToolbarBinding((FrameLayout)rootView, back, divider, title);
            }
         }
      }

      throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.__base_toolbar, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
