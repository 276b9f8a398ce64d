/*
 * Status bar helpers: reading its height from a system dimension resource, choosing light or dark
 * icons, setting an opaque color, darkening a color by an alpha amount, and turning on translucent
 * layout flags. The translucent helper first tries two reflection paths, each swallowing its own
 * failure, and then on API 23 and above always applies fullscreen layout with a light status bar.
 */
package app.cache;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import app.core.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // getIdentifier returns 0 when the resource is not found, which yields a height of 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     */
    public static void setLightStatusBar(Activity activity, boolean darkmode) {
        View decorView = activity.getWindow().getDecorView();
        // Both branches replace every earlier system UI flag, and both lay content out under the
        // status bar; only darkmode adds the light-status-bar flag that switches icons to dark.
        if (darkmode) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置非透明的状态栏颜色
     *
     * @param color    颜色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        {
            // Drawing system bar backgrounds with translucency cleared is what lets
            // setStatusBarColor take effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Alpha 0 returns the color unchanged, so this sets exactly the given color.
        activity.getWindow().setStatusBarColor(applyAlpha(color, 0));
    }

    /**
     * 添加半透明颜色
     *
     * @param alpha      透明值
     */
    public static int applyAlpha(@ColorInt int colorValue, int alpha) {
        // Zero alpha skips the math and keeps the input's own alpha byte.
        if (alpha == 0) {
            return colorValue;
        }

        // Each channel is scaled by 1 - alpha / 255 and rounded. Example: 0xFFFFFFFF with alpha 51
        // gives factor 0.8, and 255 × 0.8 + 0.5 = 204.5, so 204 per channel and the result is
        // 0xFFCCCCCC.
        float broAlpha = 1.0f - alpha / 255f;
        int red = colorValue >> 16 & 0xFF;
        int green = colorValue >> 8 & 0xFF;
        int blue = colorValue & 0xFF;

        red = (int) (red * broAlpha + 0.5);
        green = (int) (green * broAlpha + 0.5);
        blue = (int) (blue * broAlpha + 0.5);
        // The output is always fully opaque; the input's alpha byte is dropped.
        return 0xFF << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 通过设置全屏，设置状态栏透明
     */
    @TargetApi(23)
    public static void applyStatusBarFlags(Activity activity) {
        // First path: looks up a class and a static int field by name, then invokes a two-int
        // method on the window with that value twice; any failure is ignored and the next path
        // runs.
        Class clazz = activity.getWindow().getClass();
        try {
            int tranceFlag = 0;
            Class layoutParams = Class.forName(StringDecoder.decode(""));
            Field field = layoutParams.getField(StringDecoder.decode(""));
            tranceFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod(StringDecoder.decode(""), int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), tranceFlag, tranceFlag);

        } catch (Exception e) {
        }


        try {
            WindowManager.LayoutParams attributes = activity.getWindow()
                    .getAttributes();

            // Second path: reads a static int flag and ORs it into another int field of the window
            // attributes, then reapplies the attributes; failures are ignored.
            Field FLAG_TRANSLUCENT_STATUS = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(""));
            Field systemUiVisibility = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(""));
            FLAG_TRANSLUCENT_STATUS.setAccessible(true);
            systemUiVisibility.setAccessible(true);

            int bits = systemUiVisibility.getInt(attributes);
            // getInt(null) works because the flag is read as a static field.
            int FLAG = FLAG_TRANSLUCENT_STATUS.getInt(null);
            systemUiVisibility.setInt(attributes, bits | FLAG);

            activity.getWindow().setAttributes(attributes);
        } catch (Exception e) {
        }
        // Applied on API 23 and above whatever the reflection paths did, replacing earlier system
        // UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }
}
