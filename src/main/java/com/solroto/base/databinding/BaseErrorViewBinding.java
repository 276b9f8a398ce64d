/*
 * Typed holder for the views of the error layout: a LinearLayout root holding the image, the
 * message text and the reload text. inflate inflates the layout, adds it to the parent if asked,
 * and passes it to bind. bind looks up each child id in turn and builds the holder only when all
 * three are found. A missing child raises a NullPointerException that names that view's resource.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.jinshi.jz.R;

public final class BaseErrorViewBinding implements ViewBinding {
   @NonNull
   public final ImageView ivNoNet;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvNoNet;
   @NonNull
   public final TextView tvReload;

   private BaseErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNet, @NonNull TextView tvNoNet, @NonNull TextView tvReload) {
      this.rootView = rootView;
      this.ivNoNet = ivNoNet;
      this.tvNoNet = tvNoNet;
      this.tvReload = tvReload;
   }

   @NonNull
   public static BaseErrorViewBinding bind(@NonNull View rootView) {
      // id always holds the id just looked up, so the exception after the chain names the absent
      // view. If the image is found but the message text is missing, id holds R.id.tv_no_net.
      int id = R.id.iv_no_net;
      ImageView iv_no_net = (ImageView)rootView.findViewById(id);
      if (iv_no_net != null) {
         id = R.id.tv_no_net;
         TextView tv_no_net = (TextView)rootView.findViewById(id);
         if (tv_no_net != null) {
            id = R.id.tv_reload;
            TextView tv_reload = (TextView)rootView.findViewById(id);
            if (tv_reload != null) {
               return new BaseErrorViewBinding((LinearLayout)rootView, iv_no_net, tv_no_net, tv_reload);
            }
         }
      }

      throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets parent supply layout params only. When
      // attachToParent is true, parent must be non-null, because addView is then called on it.
      View view = inflater.inflate(R.layout.__base_error_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
