/*
 * Reads battery figures from the sticky battery-status broadcast, and reads a rated capacity
 * through reflection. Each getter fetches a fresh intent, pulls an int extra and scales it.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.StringDecoder;

public class BatteryInfo {

    public final Context context;

    public BatteryInfo(Context context) {
        this.context = context;
    }

    public final int getBatteryLevel() {
        Intent batteryIntent = getBatteryIntent();
        int level = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        int scale = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        // Example: level 45 with scale 50 gives 0.9 * 100 = 90. The float cast keeps the division
        // from truncating to 0.
        return (int) ((((float) level) / scale) * 100);
    }

    public final Intent getBatteryIntent() {
        IntentFilter ifilter = new IntentFilter(StringDecoder.decode(""));
        // Registering a null receiver returns the current sticky broadcast without subscribing to
        // it. A blank Intent replaces null, so extras fall back to their defaults.
        Intent batteryIntent = context.registerReceiver(null, ifilter);
        if (batteryIntent == null) {
            batteryIntent = new Intent();
        }
        return batteryIntent;
    }

    public final float getBatteryTemperature() {
        Intent batteryIntent = getBatteryIntent();
        int temp = batteryIntent.getIntExtra(StringDecoder.decode(""), 0);
        // The raw value is divided by 10.0, so 312 becomes 31.2, and a missing extra gives 0.0.
        return (float) (temp / 10.0);
    }

    // 通过反射读取电池容量，失败时返回3600
    public double getBatteryCapacity() {
        StringDecoder.decode("");
        try {
            // Builds an instance of a class named at runtime from the context, then invokes a
            // no-argument method and returns its boxed Double. Any exception along the way yields
            // 3600.0.
            Object powerProfile = Class.forName(StringDecoder.decode(""))
                    .getConstructor(Context.class).newInstance(context);
            return (Double) Class.forName(StringDecoder.decode(""))
                    .getMethod(StringDecoder.decode("")).invoke(powerProfile);
        } catch (Exception e) {
            e.printStackTrace();
            return 3600.0;
        }
    }




}
