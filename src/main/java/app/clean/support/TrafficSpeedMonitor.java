/*
 * Measures device-wide download speed. When a caller schedules speedTask on a Timer, each run
 * samples the received kilobytes and divides the change by the elapsed time. It then posts a
 * message with what = 100 and a formatted text to the supplied Handler. lastTotalBytes and
 * lastTimestamp carry the previous sample between runs, and both start at zero for the first run.
 */
package app.clean.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import app.core.StringDecoder;

import java.util.TimerTask;

public class TrafficSpeedMonitor {
    public long lastTotalBytes = 0;
    public long lastTimestamp = 0;
    public Context context;
    public Handler handler;

    public TrafficSpeedMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public TimerTask speedTask = new TimerTask() {
        @Override
        public void run() {
            long nowTotalBytes = getRxKilobytes();
            long nowTimestamp = System.currentTimeMillis();
            // Prevents division by zero when two runs fall in the same millisecond.
            if(nowTimestamp==lastTimestamp) return;
            // The result is in KB per second. For example, 500 KB over 400 ms gives 500*1000/400 =
            // 1250 with remainder 0, and 10 KB over 3000 ms gives 3 with remainder 1000.
            long speed = ((nowTotalBytes - lastTotalBytes) * 1000)
                    / (nowTimestamp - lastTimestamp);

            long speedFraction = ((nowTotalBytes - lastTotalBytes) * 1000)
                    % (nowTimestamp - lastTimestamp);// 小数部分

            // Saving the sample only after the math keeps the next delta to the next interval
            // alone.
            lastTimestamp = nowTimestamp;
            lastTotalBytes = nowTotalBytes;

            Message m = handler.obtainMessage();
            m.what = 100;
            // Zero traffic gets its own decoded text. Otherwise the integer speed, a decoded
            // separator, the remainder digits and a decoded suffix are joined.
            if (speed == 0  && speedFraction == 0) {
                m.obj = StringDecoder.decode("");
            } else {
                String fractionDesc = StringDecoder.decode("");
                if (speedFraction > 0) {
                    // A one-digit remainder is used as is; a longer one keeps its first two
                    // digits, so 1000 becomes 10.
                    if (String.valueOf(speedFraction).length() < 2) {
                        fractionDesc = String.valueOf(speedFraction);
                    }else {
                        fractionDesc = String.valueOf(speedFraction).substring(0, 2);
                    }
                }
                m.obj = speed + StringDecoder.decode("") + fractionDesc + StringDecoder.decode("");
            }
            handler.sendMessage(m);
        }
    };


    /**
     * Returns 0 when there is no context. The app's own per-uid counter only tests for support (-1
     * means unsupported); the value returned is the device-wide total divided by 1024 and
     * truncated.
     */
    public final long getRxKilobytes() {
        if (context == null) {
            return 0;
        }
        long rx = 0;

        ApplicationInfo ai = context.getApplicationInfo();

        long rxBytes = TrafficStats.getUidRxBytes(ai.uid);
        if (rxBytes != -1) {
            rx = TrafficStats.getTotalRxBytes() / 1024;
        }

        return rx;
    }
}
