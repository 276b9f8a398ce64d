/*
 * Maps the time since a stored trigger timestamp to a weight of 0.5, 0.7 or 1.
 */
package app.clean.support;

import android.content.SharedPreferences;

import com.solroto.clean.CleanModule;

import app.core.StringDecoder;
import app.common.prefs.ByteCodec;

import java.util.Calendar;

public class TimeWeight {

    public final SharedPreferences prefs;

    /**
     * Holds a preferences handle obtained through ByteCodec for a decoded file name.
     */
    public TimeWeight() {
        prefs = ByteCodec.getSharedPreferences(CleanModule.getContext(), StringDecoder
                .decode(""));
    }

    public static double getTimeWeight() {
        SharedPreferences sp = ByteCodec.getSharedPreferences(CleanModule.getContext(),
                StringDecoder.decode(""));
        // A missing timestamp defaults to 0, the epoch.
        long triggerTime = sp.getLong(StringDecoder.decode(""), 0L);
        long nowtime = System.currentTimeMillis();
        int flag = TimeUtils.flag;
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(nowtime);
        Calendar triggerCalendar = Calendar.getInstance();
        triggerCalendar.setTimeInMillis(triggerTime);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);
        int triggerMinute = triggerCalendar.get(Calendar.MINUTE);
        Calendar nowHourCalendar = Calendar.getInstance();
        nowHourCalendar.setTimeInMillis(nowtime);
        Calendar triggerHourCalendar = Calendar.getInstance();
        triggerHourCalendar.setTimeInMillis(triggerTime);
        int nowHour = nowHourCalendar.get(Calendar.HOUR_OF_DAY);
        int triggerHour = triggerHourCalendar.get(Calendar.HOUR_OF_DAY);
        // Minutes elapsed since the trigger time
        int diffMin = (TimeUtils.getDiffDays(nowtime, triggerTime) * 24 + (nowHour - triggerHour)) * 60
                + (nowMinute - triggerMinute);
        // A gap below 6 minutes, including a negative gap from a future trigger, gives 0.5; 6 to 9
        // gives 0.7; 10 or more gives 1.
        if (diffMin < 6)
            return 0.5;
        else if (diffMin < 10)
            return 0.7;
        else
            return 1;
    }


}
