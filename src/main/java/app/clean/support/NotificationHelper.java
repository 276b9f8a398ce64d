/*
 * Notification utilities. A recursive view walk picks up the text colors of the TextViews whose
 * text equals KEY_TITLE and KEY_CONTENT. A builder factory attaches CHANNEL_ID on Android O and
 * later. An app-op check finds the notification operation by reflection. All names and keys come
 * from StringDecoder.decode when the class loads.
 */
package app.clean.support;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    public static final String CHANNEL_ID = StringDecoder.decode("");

    public static final String CHANNEL_NAME = StringDecoder.decode("");

    public static final String DEFAULT_TAG = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String OP_METHOD_NAME = StringDecoder.decode("");
    public static final String OP_FIELD_NAME = StringDecoder.decode("");

    public static int checkCount = 0;
    public static boolean enabled = true;
    public static final String KEY_TITLE = StringDecoder.decode("");
    public static final String KEY_CONTENT = StringDecoder.decode("");

    /**
     * 获取系统标题和内容的字体颜色
     */
    public static void collectTextColors(View v, int[] colors) {
        // colors must have exactly two slots: index 0 gets the title color and index 1 the content
        // color. A value of 0 marks a slot as still unfilled.
        if (v == null || colors.length != 2) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString();
            // Each slot is filled at most once. Because of the else-if, a single TextView fills at
            // most one slot.
            if (colors[0] == 0 && KEY_TITLE.equals(text)) {
                colors[0] = tv.getCurrentTextColor();
            } else if (colors[1] == 0 && KEY_CONTENT.equals(text)) {
                colors[1] = tv.getCurrentTextColor();
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int cc = vg.getChildCount();
            for (int i = 0; i < cc; i++) {
                collectTextColors(vg.getChildAt(i), colors);
                // Stops scanning siblings once both slots hold a color. Each enclosing call
                // repeats this check, so the whole recursive walk ends early.
                if (colors[0] != 0 && colors[1] != 0) {
                    return;
                }
            }
        }
    }

    /**
     * 创建通知的builder
     */
    public static NotificationCompat.Builder createNotificationBuilder() {
        NotificationCompat.Builder builder = null;
        // On O and later the channel constructor is tried first. If it throws, builder stays null,
        // and the no-channel constructor below is used, as it is on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                builder = new NotificationCompat.Builder(
                        ContextHolder.getContext(), CHANNEL_ID);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (builder == null) {
            builder = new NotificationCompat.Builder(ContextHolder.getContext());
        }
        return builder;
    }

    /**
     * check notification op allowed
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationOpAllowed(Context context) {
        // The system service name comes from StringDecoder; the reflected method and field names
        // are the OP_ constants.
        final String name = StringDecoder.decode("");
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(name);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean result = true;
        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class
                    .getName());
            Method checkOpNoThrow = appOpsClass
                    .getMethod(
                            OP_METHOD_NAME,
                            new Class[]{Integer.TYPE, Integer.TYPE,
                                    String.class});
            Field opPostNotificationValue = appOpsClass
                    .getDeclaredField(OP_FIELD_NAME);
            // Reads a static field, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue
                    .get(Integer.class);
            // Passes the op value, the app uid and the package name to the reflected method; only
            // MODE_ALLOWED counts as allowed.
            result = ((Integer) checkOpNoThrow.invoke(appOps, value,
                    uid, pkg)) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure, such as a missing method or field or a failed invoke,
            // reports false rather than the initial true.
            return false;
        }
        return result;
    }
}
