/*
 * Base activity that builds its content view from a ViewBinding of type B rather than from a
 * layout id. createContentView inflates the binding through createBinding, stores it with
 * setBinding and returns its root. Subclasses then reach their views through getBinding, which
 * throws if it is read before that store. layoutId is overridden to throw, naming the concrete
 * class.
 */
package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import com.solroto.base.base.BaseActivity;

import app.util.reflect.ViewBindingFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<B extends ViewBinding> extends BaseActivity {
   public B binding;

   /**
    * Inflates through ViewBindingFactory with this instance, no parent and no attach. The cast to
    * B is unchecked, so a binding of the wrong type fails only later, where B is used.
    */
   public B createBinding() {
      LayoutInflater layoutInflater = this.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
      return (B)((ViewBinding)ViewBindingFactory.inflateBinding(this, layoutInflater, (ViewGroup)null, false));
   }

   @Override
   public View createContentView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
      // The binding has to be stored before the next line reads it, or getBinding would throw.
      this.setBinding(this.createBinding());
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
      return root;
   }

   public final B getBinding() {
      B binding = this.binding;
      if (binding == null) {
         // binding is read before createContentView assigned it
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
         throw null;
      }

      return binding;
   }

   @Override
   public int layoutId() {
      throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(""), this.getClass().getSimpleName()));
   }

   public final void setBinding(B binding) {
      Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
      this.binding = binding;
   }
}
