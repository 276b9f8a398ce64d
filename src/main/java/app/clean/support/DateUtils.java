package app.clean.support;

import app.core.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time utility.
 * Provides methods for formatting dates and checking date relationships.
 */
public class DateUtils {

    public static final String dateFormatPattern;
    public static String shortDatePattern;
    public static String monthPattern;
    public static String longDatePattern;
    public static String timePattern;
    public static String yearPattern;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        dateFormatPattern = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        shortDatePattern = StringDecoder.decode("");
        monthPattern = StringDecoder.decode("");
        longDatePattern = StringDecoder.decode("");
        timePattern = StringDecoder.decode("");
        yearPattern = StringDecoder.decode("");
        // Formats are created but not kept.
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    }

    /**
     * Check if two timestamps are on the same calendar day.
     * @param checkTime timestamp to check
     * @param todayTime current timestamp
     * @return true if same day, false otherwise
     */
    public static boolean isSameDay(long checkTime, long todayTime) {
        Date checkDate = new Date();
        checkDate.setTime(checkTime);
        Date todayDate = new Date();
        todayDate.setTime(todayTime);

        Calendar checkCal = Calendar.getInstance();
        checkCal.setTime(checkDate);
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(todayDate);

        return checkCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                checkCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH) &&
                checkCal.get(Calendar.DAY_OF_MONTH) == todayCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Check if two timestamps are in the same month of the year (the year is not compared).
     * @param checkTime timestamp to check
     * @param todayTime current timestamp
     * @return true if same month, false otherwise
     */
    public static boolean isSameMonth(long checkTime, long todayTime) {
        Date checkDate = new Date();
        checkDate.setTime(checkTime);
        Date todayDate = new Date();
        todayDate.setTime(todayTime);

        Calendar checkCal = Calendar.getInstance();
        checkCal.setTime(checkDate);
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(todayDate);

        return checkCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH);
    }

    /**
     * Check if a timestamp is yesterday within the current year.
     * @param time timestamp to check
     * @return true if yesterday, false otherwise
     */
    public static boolean isYesterday(long time) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(time));

        return date.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) == -1;
    }

    /**
     * Format a timestamp with a custom pattern.
     * @param time timestamp in milliseconds
     * @param pattern date format pattern
     * @return formatted date string
     */
    public static String formatDate(long time, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return dateFormat.format(date);
    }
}
