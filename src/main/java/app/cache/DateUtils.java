/*
 * Holds shared date and time formatters and compares two epoch-millisecond timestamps by calendar
 * day in the default time zone.
 */
package app.cache;

import app.core.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    static {
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    }

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances need external
     * synchronisation if used from several threads.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    public static SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());


    /**
     * 判断是否是同一天
     *
     * @param compareTime 比较的时间
     * @param currentTime 当前时间
     */
    public static boolean isSameDay(long compareTime, long currentTime) {
        // Compares year, month and day of month in the default time zone. Example: 23:59 and 00:01
        // the next day differ in DATE and return false, while 00:01 and 23:59 of one day return
        // true.
        try {
            Date date1 = new Date();
            date1.setTime(compareTime);
            Date date2 = new Date();
            date2.setTime(currentTime);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&//月
                    calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE))//日
            {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception falls through to false.
            e.printStackTrace();
        }
        return false;
    }
}
