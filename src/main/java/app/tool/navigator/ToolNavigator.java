/*
 * Routes toolbox entries to screens through one shared Launcher held in the static launcher field.
 * Most open methods check a CleanPrefs flag: when it is true the tool's own activity starts;
 * otherwise the user goes to a finish page via openFinishPage, or to NewCleanDorveLiaPlusActivity
 * via openDorveLia with a numeric type. openWifiSecurity first needs a Wi-Fi connection reported
 * by the shared wifiStateChecker, openAutomaticVirus has no check, and isShortcutPinned only
 * queries the system. Only openFinishPage and the finish branch of openSoftwareCheck catch launch
 * failures; the other launches let exceptions propagate.
 */
package app.tool.navigator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.clean.support.CleanPrefs;
import app.clean.support.ToastUtils;
import app.system.util.latency.WifiUtil;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 工具箱跳转（满足条件时直接进工具页，否则跳结果页）
 */
public final class ToolNavigator {
    /**
     * Shared by all callers; only openWifiSecurity reads it.
     */
    public static final WifiUtil wifiStateChecker = new WifiUtil();

    /**
     * Single Launcher instance, set once in the static block at the end.
     */
    public static final ToolNavigator.Launcher launcher;

    public static final class Launcher {

        public Launcher() {
        }

        /**
         * When isPushDue is true, PhoneCleanActivity starts with the tool title in its extras;
         * otherwise the same title goes to the finish page.
         */
        public final void openOneKeySpeed(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (CleanPrefs.isPushDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), context.getString(R.string.tool_one_key_speed));
                Intent intent = new Intent(context, PhoneCleanActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                String string = context.getString(R.string.tool_one_key_speed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                this.openFinishPage(context, string);
            }
        }

        public final void openPhoneCooling(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // Starts PhoneCoolingActivity with no extras when isCoolingDownDue is true; otherwise
            // it opens the finish page titled with the low-temperature string.
            if (CleanPrefs.isCoolingDownDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Intent intent = new Intent(context, PhoneCoolingActivity.class);
                context.startActivity(intent);
            } else {
                String string = context.getString(R.string.tool_phone_temperature_low);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                this.openFinishPage(context, string);
            }
        }

        public final void openSuperPower(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // isRecommendDue chooses between PhoneSuperPowerActivity, started through the private
            // null-checking helper, and the finish page.
            if (CleanPrefs.isRecommendDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                this.startActivity(context, PhoneSuperPowerActivity.class);
            } else {
                String string = context.getString(R.string.tool_super_power_saving);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                this.openFinishPage(context, string);
            }
        }

        public final void openSuggestClean(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // Gated by the same isCoolingDownDue flag as openPhoneCooling, so both entries switch
            // together.
            if (CleanPrefs.isCoolingDownDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                this.startActivity(context, NowCleanActivity.class);
            } else {
                String string = context.getString(R.string.tool_suggest_clean);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                this.openFinishPage(context, string);
            }
        }

        public final void openAccountDetection(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Class<?> cls;
            // When the flag is false, openDorveLia is used with type 101 rather than a finish
            // page.
            if (CleanPrefs.isVirusScanDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                cls = AccountDetectionActivity.class;
                Intent intent = new Intent(context, cls);
                context.startActivity(intent);
            } else {
                this.openDorveLia(context, 101);
            }
        }

        public final void openSoftwareCheck(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (CleanPrefs.isNetworkCheckDue()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, SoftwareCheckActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an Activity, so the flag is added only for such contexts.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                String title = context.getString(R.string.tool_soft_check);
                // This finish branch builds its own intent. It carries only the title, without the
                // true boolean that openFinishPage adds, and it sets no new-task flag; a failed
                // launch is printed and then ignored.
                Intent finishIntent = new Intent().putExtra(StringDecoder.decode(""), title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishIntent, StringDecoder.decode(""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finishIntent, StringDecoder.decode(""));

                try {
                    finishIntent.setClass(context, NewBrareTroPlusActivity.class);
                    context.startActivity(finishIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void openVirusKill(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // isReportDue chooses VirusKillOverallActivity, else openDorveLia with type 107. The
            // empty Bundle adds no extras.
            if (CleanPrefs.isReportDue()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, VirusKillOverallActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                this.openDorveLia(context, 107);
            }
        }

        public final void openPayEnvironment(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // Gated by isBoostDue; the fallback passes type 102 to openDorveLia.
            if (CleanPrefs.isBoostDue()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Intent intent = new Intent(context, PayEnvironmentActivity.class);
                context.startActivity(intent);
            } else {
                this.openDorveLia(context, 102);
            }
        }

        /**
         * Always starts AutomaticVirusActivity, with no CleanPrefs check and an empty Bundle.
         */
        public final void openAutomaticVirus(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, AutomaticVirusActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        public final void openWifiSecurity(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // Without a Wi-Fi connection, only a short toast is shown. Once connected,
            // isCleanIntervalElapsed picks the scan screen when true and the result screen when
            // false.
            if (!wifiStateChecker.isWifiConnected(context)) {
                ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            } else if (CleanPrefs.isCleanIntervalElapsed()) {
                Intent intent = new Intent(context, WiFiSecurityScanActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WiFiSecurityResultActivity.class);
                context.startActivity(intent);
            }
        }

        public final boolean isShortcutPinned(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // The ShortcutManager pinning API exists from API 26, so older devices get false. A
            // true result needs pinning support and at least one pinned shortcut.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager sm = context.getSystemService(ShortcutManager.class);
                return sm.isRequestPinShortcutSupported() && !sm.getPinnedShortcuts().isEmpty();
            }
            return false;
        }

        /**
         * Builds the intent first, then skips the launch for a null context. No new-task flag is
         * added here.
         */
        private void startActivity(Context context, Class<?> cls) {
            Intent intent = new Intent(context, cls);
            if (context != null) {
                context.startActivity(intent);
            }
        }

        /**
         * Shared fallback for the title-based tools. It puts the title and a true boolean under
         * keys produced by StringDecoder, then prints and swallows any launch exception.
         */
        public final void openFinishPage(Context context, String title) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decode(""), title);
            extras.putBoolean(StringDecoder.decode(""), true);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, StringDecoder.decode(""));
            try {
                Intent intent = new Intent();
                intent.setClass(context, NewBrareTroPlusActivity.class);
                // Only an Application context gets the new-task flag; other non-Activity contexts
                // get none here.
                if (context instanceof Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtras(extras);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Passes the caller's type code through unchanged, with false as the third argument;
         * callers in this class use 101, 102 and 107.
         */
        public final void openDorveLia(Context context, int type) {
            NewCleanDorveLiaPlusActivity.Companion.start(context, type, false);
        }

        /**
         * The marker argument is ignored; the static initializer uses this constructor and passes
         * null.
         */
        public Launcher(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Runs once when the class loads, so every caller shares this Launcher.
        launcher = new ToolNavigator.Launcher(null);
    }
}
