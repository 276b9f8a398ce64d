package app.util.reflect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import java.lang.reflect.Method;

import n.t.c.Intrinsics;

public final class ViewBindingFactory {

    public static final <B extends ViewBinding> B inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            Intrinsics.e(owner, StringDecoder.decode(""));
            Intrinsics.e(inflater, StringDecoder.decode(""));
            Class<?> bindingClass = GenericTypeResolver.findGenericArgument((Class<?>) owner.getClass(), ViewBinding.class);
            Intrinsics.c(bindingClass);
            Method inflate = bindingClass.getDeclaredMethod(StringDecoder.decode(""), LayoutInflater.class, ViewGroup.class, boolean.class);
            Intrinsics.d(inflate, StringDecoder.decode(""));
            Object invoke = inflate.invoke(null, inflater, parent, attachToParent);
            if (invoke != null) {
                return (B) invoke;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
