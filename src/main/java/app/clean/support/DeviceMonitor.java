/*
 * Supplies device figures to the cleaner screens. Battery level and the temperature-style reading
 * come from the current sticky broadcast. RAM total comes from ActivityManager, and storage
 * figures come from StorageInfo. Byte counts go through FileUtils.formatSizeUnits and are parsed
 * back to floats. Other figures are random within fixed ranges: the cool-down temperature,
 * batteryTempSetting, the low and high usage thresholds (each picked once and kept while its field
 * is non-zero), and the scan level that saveScanLevel picks by battery band and writes to
 * CleanPrefs. Callers share one instance through Companion.getInstance, so these cached fields
 * persist across calls.
 */
package app.clean.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.device.StorageInfo;
import app.core.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DeviceMonitor {
    public static volatile DeviceMonitor instance;
    public static final Companion companion = new Companion();

    public float cachedTemperature;
    public int batteryTempSetting;
    public int lowUsageThreshold;
    public int highUsageThreshold;

    public DeviceMonitor() {}

    /**
     * BigDecimal rounding to scale 1 with HALF_UP turns 3.25 into 3.3 and 3.24 into 3.2.
     */
    public final float roundToOneDecimal(double value) {
        BigDecimal decimal = new BigDecimal(value).setScale(1, RoundingMode.HALF_UP);
        return decimal.floatValue();
    }

    public final float getBatteryTemperature(Context context) {
        // A null receiver makes registerReceiver return the last sticky intent matching the filter
        // without registering anything. When no such intent exists, an empty Intent stands in so
        // the extras fall back to their defaults.
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(StringDecoder.decode("")));
        if (batteryIntent == null) {
            batteryIntent = new Intent();
        }

        // The integer extra is divided by 10.0, so 312 becomes 31.2, and a missing extra gives
        // 0.0.
        return (float) (batteryIntent.getIntExtra(StringDecoder.decode(""), 0) / 10.0);
    }

    public final float getCoolDownTemperature(Context context) {
        // The value comes from NumberUtils.randomInt(40, 60), not from the device, and is cached
        // in cachedTemperature before being logged.
        cachedTemperature = NumberUtils.randomInt(40, 60);
        logDebug(StringDecoder.decode("") + cachedTemperature);

        return cachedTemperature;
    }

    public final int getLowUsageThreshold() {
        // Zero means no value has been chosen yet. The first call picks from the 15 to 30 range,
        // and later calls return that same number.
        if (lowUsageThreshold == 0) {
            String threshold = NumberUtils.randomIntAsString(15, 30);
            lowUsageThreshold = Integer.parseInt(threshold);
        }
        return lowUsageThreshold;
    }

    public final float getReleasableMemory(Context context) {
        String cacheKey = StringDecoder.decode("");
        // Reads a long from a multi-process MMKV store, getting 0 when the key is absent.
        long sysCacheSize = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE).decodeLong(cacheKey, 0L);

        logDebug(StringDecoder.decode("") + sysCacheSize);
        // formatSizeUnits divides by 1024 three times, so 1610612736 bytes gives 1.50 in its
        // formatted output.
        String memoryInUse = FileUtils.formatSizeUnits(sysCacheSize);
        float availableMemory = getAvailableMemoryGb(context);

        logDebug(StringDecoder.decode("") + memoryInUse);
        logDebug(StringDecoder.decode("") + availableMemory);

        // The subtraction uses getAvailableMemoryGb, which computes total minus available storage.
        // For example, 40.0 minus 1.5 gives 38.5 before rounding.
        float releasableMemory = availableMemory - Float.parseFloat(memoryInUse);
        logDebug(StringDecoder.decode("") + releasableMemory);

        return roundToOneDecimal(releasableMemory);
    }

    public final int getBatteryLevelPercent(Context context) {
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(StringDecoder.decode("")));
        // With an empty intent, both extras read -1, so the division gives 1 and the method
        // returns 100.
        if (batteryIntent == null) {
            batteryIntent = new Intent();
        }

        int remainingPower = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        int totalCapacity = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        // Remaining over total is scaled to a percent and truncated by the cast, so 2 of 3 gives
        // 66.
        return (int) (remainingPower / (float) totalCapacity * 100);
    }

    public final int pickRandomBatteryLevel(Context context) {
        // Picks from the 5 to 10 range on every call and overwrites batteryTempSetting.
        batteryTempSetting = NumberUtils.randomInt(5, 10);
        return batteryTempSetting;
    }

    public final float getTotalMemoryGb(Context context) {
        // Double-checked locking on AppInstanceHolder's companion creates that holder's shared
        // instance at most once.
        AppInstanceHolder.Companion holderCompanion = AppInstanceHolder.companion;
        if (AppInstanceHolder.instance == null) {
            synchronized (holderCompanion) {
                if (AppInstanceHolder.instance == null) {
                    AppInstanceHolder.instance = new AppInstanceHolder();
                }
            }
        }
        Object storageCompanion = StorageInfo.companion;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        long totalMemory;
        // Without the ActivityManager service, the total falls back to 0 bytes.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
        } else {
            totalMemory = 0L;
        }

        String totalMemoryFormatted = FileUtils.formatSizeUnits(totalMemory);

        // The parse works because formatSizeUnits formats with Locale.ENGLISH, which always gives
        // a dot decimal separator.
        return Float.parseFloat(totalMemoryFormatted);
    }

    public final float getTotalStorageGb(Context context) {
        StorageInfo storageInfo = new StorageInfo(context);
        long totalSizeBytes = storageInfo.getTotalStorage();

        String totalSize = FileUtils.formatSizeUnits(totalSizeBytes);

        return Float.parseFloat(totalSize);
    }

    public final int getHighUsageThreshold() {
        // Same lazy pick as getLowUsageThreshold, using the 70 to 85 range.
        if (highUsageThreshold == 0) {
            String threshold = NumberUtils.randomIntAsString(70, 85);
            highUsageThreshold = Integer.parseInt(threshold);
        }
        return highUsageThreshold;
    }

    public final void logDebug(String message) {
        // Logs at error level through LogUtil.logError with a decoded prefix.
        LogUtil.logError(StringDecoder.decode("") + message);
    }

    public final void saveScanLevel(Context context) {
        String level;
        // 70% lands in the first band because the tests run top-down with >=. For example, 55%
        // picks from 20 to 50, and 9% falls to the 5 to 15 branch.
        int batteryLevel = getBatteryLevelPercent(context);

        // 电池电量 ≥ 70%
        if (batteryLevel >= 70) {
            level = NumberUtils.randomIntAsString(30, 59);
        }
        // 70% ≥ 电池电量 ≥ 50%
        else if (batteryLevel >= 50) {
            level = NumberUtils.randomIntAsString(20, 50);
        }
        // 50% ≥ 电池电量 ≥ 20%
        else if (batteryLevel >= 20) {
            level = NumberUtils.randomIntAsString(10, 45);
        }
        // 20% ≥ 电池电量 ≥ 10%
        else if (batteryLevel >= 10) {
            level = NumberUtils.randomIntAsString(10, 30);
        }
        // 电池电量 ≤ 9%
        else {
            level = NumberUtils.randomIntAsString(5, 15);
        }

        int currentLevel = Integer.parseInt(level);
        CleanPrefs.getEditor().putInt(StringDecoder.decode(""), currentLevel).commit();
        logDebug(StringDecoder.decode("") + level);
    }

    public final float getAvailableMemoryGb(Context context) {
        StorageInfo storageInfo = new StorageInfo(context);
        // This computes total minus available storage, meaning space in use, and converts it to
        // float before formatting.
        float availableMemory = (float) storageInfo.getTotalStorage() - storageInfo.getAvailableStorage();

        String availableMemoryFormatted = FileUtils.formatSizeUnits(availableMemory);

        return Float.parseFloat(availableMemoryFormatted);
    }

    public static final class Companion {
        public Companion() {
        }

        public final DeviceMonitor getInstance() {
            // The volatile field is read once into a local. After taking the companion's lock, it
            // is read again, so two racing threads still create only one monitor.
            DeviceMonitor monitor = instance;
            if (monitor == null) {
                synchronized (this) { // 双重校验锁实现单例模式
                    monitor = instance;
                    if (monitor == null) {
                        monitor = new DeviceMonitor();
                        instance = monitor;
                    }
                }
            }
            return monitor;
        }
    }
}
