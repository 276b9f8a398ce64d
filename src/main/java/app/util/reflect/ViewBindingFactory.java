/*
 * Creates a view binding for an owner by reflection. GenericTypeResolver finds the ViewBinding
 * subclass in the owner's generic superclass. That class's static method taking (LayoutInflater,
 * ViewGroup, boolean) is then invoked with the given arguments. Any failure, from type resolution
 * through invocation, is rethrown unchanged, neither wrapped nor declared.
 */
package app.util.reflect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.core.StringDecoder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFactory {

    public static final <B extends ViewBinding> B inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
            Class<?> bindingClass = GenericTypeResolver.findGenericArgument((Class<?>) owner.getClass(), ViewBinding.class);
            Intrinsics.checkNotNull(bindingClass);
            Method inflate = null;
            // Matches on the static modifier and the exact parameter list, not on the name. If
            // several methods match, the last one listed wins.
            for (Method method : bindingClass.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && Arrays.equals(method.getParameterTypes(), new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class})) {
                    inflate = method;
                }
            }
            // If no method matched, inflate is still null and this check throws; the catch below
            // rethrows it.
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            // The method is static, so no receiver is passed.
            Object invoke = inflate.invoke(null, inflater, parent, attachToParent);
            if (invoke != null) {
                return (B) invoke;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees this branch end; sneakyThrow itself always
            // throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. Checked exceptions such as InvocationTargetException
        // therefore escape without being declared.
        throw (T) thrown;
    }
}
