/*
 * Shows toasts through the context held by ContextHolder. Both showToast forms end in show, and
 * the resource form looks up the string and uses the short duration.
 */
package app.clean.support;

import android.widget.Toast;

/**
 * Short messages on screen, shown with the module's context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text, int duration) {
        Toast.makeText(ContextHolder.getContext(), text, duration).show();
    }

    public static void showToast(String text, int duration) {
        show(text, duration);
    }

    public static void showToast(int resId) {
        show(ContextHolder.getContext().getString(resId), Toast.LENGTH_SHORT);
    }
}
