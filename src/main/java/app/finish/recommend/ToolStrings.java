/*
 * Turns a tool id into its localized display name from Android string resources. getToolName
 * filters out null inputs and unknown ids, and for known ids it delegates to getString2, which
 * does the actual resource lookup. Ids 1 to 9 and 101 to 109 each have their own resource.
 */
package app.finish.recommend;

import android.content.Context;

import com.jinshi.jz.R;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToolStrings {
    /**
     * Reads res from the context's resources; an id with no matching string makes
     * Resources.getString throw Resources.NotFoundException, and the value it returns is then
     * asserted non-null.
     */
    public static final String getString2(Context context, int res) {
        String string = context.getResources().getString(res);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    /**
     * Returns the decoded default name when context or id is null or when id matches no case, so
     * callers get a value back without checking first. For example id 105 resolves to
     * R.string.title_wifi_safe, while id 10 falls to the default.
     */
    public static final String getToolName(Context context, Integer id) {
        String defaultName = StringDecoder.decode("");
        if (context != null && id != null) {
            // Unboxing id here cannot throw, because this branch is reached only after the null
            // check above.
            switch(id) {
                case 1:
                    return getString2(context, R.string.tool_one_key_clean);
                case 2:
                    return getString2(context, R.string.tool_one_key_speed);
                case 3:
                    return getString2(context, R.string.virus_kill);
                case 4:
                    return getString2(context, R.string.tool_super_power_saving);
                case 5:
                    return getString2(context, R.string.tool_chat_clear);
                case 6:
                    return getString2(context, R.string.tool_phone_temperature_low);
                case 7:
                    return getString2(context, R.string.tool_notification_clean);
                case 8:
                    return getString2(context, R.string.network_quicken);
                case 9:
                    return getString2(context, R.string.big_file_clean);
                case 101:
                    return getString2(context, R.string.tool_account_detection);
                case 102:
                    return getString2(context, R.string.title_pay_environment);
                case 103:
                    return getString2(context, R.string.tool_automatic_virus);
                case 104:
                    return getString2(context, R.string.tool_soft_check);
                case 105:
                    return getString2(context, R.string.title_wifi_safe);
                case 106:
                    return getString2(context, R.string.title_virus_library_update);
                case 107:
                    return getString2(context, R.string.tool_kill_virus_overall);
                case 108:
                    return getString2(context, R.string.title_camera_scan);
                case 109:
                    return getString2(context, R.string.tool_battery_check);
                default:
                    return defaultName;
            }
        } else {
            return defaultName;
        }
    }
}
