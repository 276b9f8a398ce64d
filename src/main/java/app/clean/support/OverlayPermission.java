/*
 * Reports whether this app may draw overlay windows, picking a method by API level: reflection
 * below Android M, Settings.canDrawOverlays from M through N_MR1, and an AppOpsManager check from
 * O on. Any failure in the reflective or O paths yields false.
 */
package app.clean.support;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import app.core.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.M)
public class OverlayPermission {

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return canDrawOverlaysUsingReflection(context);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return canDrawOverlaysO(context);
        } else
            return Settings.canDrawOverlays(context);
    }

    public static final int NONE = 0;

    static {
        StringDecoder.decode("");
    }

    /**
     * Loads a class named by a decoded constant, reads its static String field, and invokes a
     * one-String method with the context as receiver to get an object. A second decoded class then
     * supplies an int field and a three-argument method, which is called on that object with 24,
     * the caller's uid and this package. Access counts as granted only when that method's result
     * equals the field's int; any exception, or a field that is not a String, returns false.
     */
    private static boolean canDrawOverlaysUsingReflection(Context context) {
        try {
            Class AppOpsManagerClass = Class.forName(StringDecoder.decode(""));
            Field opPostNotificationFiled = AppOpsManagerClass
                    .getDeclaredField(StringDecoder.decode(""));
            opPostNotificationFiled.setAccessible(true);
            Object opType = opPostNotificationFiled.get(AppOpsManagerClass);
            if (!(opType instanceof String)) {
                return false;
            }
            String opName = (String) opType;
            Method checkOpMethod = AppOpsManagerClass
                    .getMethod(StringDecoder.decode(""), String.class);
            Object mode = checkOpMethod.invoke(context, opName);
            Class SettingClass = Class
                    .forName(StringDecoder.decode(""));
            Field modeFiled = SettingClass
                    .getDeclaredField(StringDecoder.decode(""));
            modeFiled.setAccessible(true);
            final Method checkPackageModeMethod = SettingClass
                    .getMethod(
                            StringDecoder.decode(""),
                            int.class, int.class, String.class);
            Object result = checkPackageModeMethod.invoke(mode, 24,
                    Binder.getCallingUid(), context.getPackageName());


            return (int) result == modeFiled.getInt(SettingClass);
        } catch (Exception ignored) {

        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static boolean canDrawOverlaysO(Context context) {

        AppOpsManager manger = context.getSystemService(AppOpsManager.class);
        if (manger == null) {
            return false;
        }

        // Checks the decoded op for this process's uid and package without throwing on a mismatch.
        int mode = manger.checkOpNoThrow(StringDecoder.decode(""),
                android.os.Process.myUid(), context.getPackageName());

        // MODE_ALLOWED and MODE_IGNORED both count as granted; MODE_ERRORED and MODE_DEFAULT
        // return false.
        if ((mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED)) {
            return true;
        } else {
            return false;
        }

    }

}
