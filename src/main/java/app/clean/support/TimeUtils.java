package app.clean.support;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Day arithmetic on millisecond times.
 */
public final class TimeUtils {
    public static int flag;

    private TimeUtils() {
    }

    /* calendar days from the date of time2 to the date of time1 */
    public static int getDiffDays(long time1, long time2) {
        return (int) Math.round((startOfDay(time1) - startOfDay(time2)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
