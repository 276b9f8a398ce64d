package app.wechat.scan.clean;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * A time as a day number, so files can be grouped by day.
 */
public final class DayUtils {
    public static int toDays(long timeMillis) {
        return (int) TimeUnit.MILLISECONDS.toDays(timeMillis + TimeZone.getDefault().getOffset(timeMillis));
    }
}
