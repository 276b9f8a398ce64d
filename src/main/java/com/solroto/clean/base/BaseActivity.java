/*
 * Base screen that sets getLayoutId() as its content and builds its ViewBinding B by reflection.
 * onCreate takes the first child of android.R.id.content as the layout root. It then finds the
 * binding class named as the subclass's generic argument and calls that class's static bind(View).
 * The Companion reads the status bar height through CleanModule's context.
 */
package com.solroto.clean.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.cache.StatusBarUtils;
import app.util.reflect.GenericTypeResolver;

import com.solroto.clean.CleanModule;

/**
 * Screen with a binding B for its layout getLayoutId(); the binding is found by its static bind(View).
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    private B binding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The content frame's first child is the root that setContentView just inflated. binding
        // stays null until this line runs.
        binding = bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    private B bind(View root) {
        // Finds the class given for B in the subclass's declaration, so the subclass must name a
        // concrete binding type.
        Class<?> type = GenericTypeResolver.findGenericArgument(getClass(), ViewBinding.class);
        try {
            for (Method method : type.getDeclaredMethods()) {
                // A method matches only if it is static, returns the binding class itself and
                // takes exactly one View. The first match is invoked with a null receiver.
                if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == type
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == View.class) {
                    return (B) method.invoke(null, root);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become IllegalStateException, including any exception thrown
            // inside bind, which arrives wrapped in InvocationTargetException.
            throw new IllegalStateException(e);
        }
        // When no method matches, the message is the binding class name.
        throw new IllegalStateException(type.getName());
    }

    public B getBinding() {
        return binding;
    }

    public void setStatusBarDarkTheme(boolean dark) {
        StatusBarUtils.setLightStatusBar(this, dark);
    }

    public static final class Companion {

        public int getStatusBarHeight() {
            return StatusBarUtils.getStatusBarHeight(CleanModule.getContext());
        }
    }
}
