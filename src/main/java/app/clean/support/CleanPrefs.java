/*
 * Static helpers that read and write SharedPreferences; each call opens the store through
 * ByteCodec.getPreferences with the context from CleanModule, and takes its file and key names
 * from StringDecoder.decode. Most methods are throttles. They read a stored millisecond timestamp,
 * which defaults to 0 when absent, and report whether more than a fixed interval has passed since
 * it. This class never writes those timestamps, so a throttle stays due until some other code
 * stores a new time. The remaining methods store or load single values, a Gson-serialized list of
 * AutoVirusBean and a Gson-serialized ScanBatch. The class holds no state of its own, so every
 * read goes to the preference store.
 */
package app.clean.support;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import app.common.EventSender;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import toolbox.model.ScanBatch;

import java.util.ArrayList;
import java.util.List;

public class CleanPrefs {
    public static final int DEFAULT_STATE = 0;

    static {
        StringDecoder.decode("");
    }

    // 检测间隔时间 3分钟
    private static final int INTETVAL_TIME = 180000;
    // 30分钟
    private static final int INTETVAL_HALFHOUR_TIME = 1800000;

    /**
     * Due when the stored time is more than 180000 ms (3 minutes) old. A missing value reads as 0,
     * so the first check is always due. Example: saved at 1,000,000 and now 1,180,001 gives
     * 180,001 > 180,000, which is true. Exactly 180,000 later is still false because the
     * comparison is strict.
     */
    public static boolean isWeatherDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Returns the stored limit, or 20 when the key has never been written.
     */
    public static int getMaxItems() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        int limit = sp.getInt(StringDecoder.decode(""), 20);
        return limit;
    }

    /**
     * Uses the same strict 3-minute rule as isWeatherDue, against its own stored timestamp.
     */
    public static boolean isRecommendDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // 检查推荐
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;

    }

    /**
     * Gives an empty string, not null, when no region is stored.
     */
    public static String getRegion() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        String region = sp.getString(StringDecoder.decode(""), "");
        return region;
    }

    /**
     * A null or empty list returns early, so a list saved earlier stays in place and is not
     * cleared.
     */
    public static void saveVirusBeans(List<AutoVirusBean> virusBeans) {
        if (virusBeans == null || virusBeans.size() <= 0) {
            return;
        }
        // The whole list is stored as one JSON array string. apply() updates the in-memory store
        // at once and writes to disk in the background.
        Gson gson = new Gson();
        String jsonList = gson.toJson(virusBeans);
        ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putString(StringDecoder.decode(""), jsonList).apply();
    }

    /**
     * Due after more than 3 minutes, or when no timestamp exists.
     */
    public static boolean isUpdateDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Uses the longer window of 1,800,000 ms (30 minutes). Example: a stamp saved 29 minutes ago
     * gives 1,740,000, which is not more than 1,800,000, so the result is false.
     */
    public static boolean isReportDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_HALFHOUR_TIME;
    }

    /**
     * Empty string when nothing has been saved.
     */
    public static String getSavedLocation() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        String lastLocation = sp.getString(StringDecoder.decode(""), "");
        return lastLocation;
    }

    /**
     * commit() writes synchronously on the calling thread; its boolean result is discarded.
     */
    public static void setFirstRunDone(boolean done) {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(StringDecoder.decode(""), done);
        editor.commit();
    }

    public static boolean isNetworkCheckDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Returns true whatever commit() reports. Under SharedPreferences rules, a null token passed
     * to putString removes the key.
     */
    public static boolean saveToken(String token) {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(StringDecoder.decode(""), token);
        editor.commit();
        return true;
    }

    /**
     * 3-minute throttle, with the same missing-value behaviour as the others.
     */
    public static boolean isTempCheckDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }
    /**
     * Falls back to 1.0F, so an unset factor leaves sizes unchanged for callers that multiply by
     * it.
     */
    public static float getScaleFactor() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        return sp.getFloat(StringDecoder.decode(""), 1.0F);
    }

    /**
     * 3-minute throttle against its own timestamp key.
     */
    public static boolean isCleanIntervalElapsed() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Reads false until the flag has been stored.
     */
    public static boolean isEnabledFlag() {
        return ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * 3-minute throttle against its own timestamp key.
     */
    public static boolean isScanIntervalElapsed() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Returns false when the key is absent, so a fresh install reads false here unless something
     * has stored true.
     */
    public static boolean isFirstLaunch() {
        return ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * 3-minute throttle, due on first use.
     */
    public static boolean isNotifyDue() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();
        return now - lastTime > INTETVAL_TIME;
    }

    /**
     * Gets an editor from EventSender.openEditor and hands it and a decoded key to
     * EventSender.commitKey. Returns true regardless of the outcome.
     */
    public static boolean clearTempData() {
        SharedPreferences.Editor editor = EventSender.openEditor("", CleanModule.getContext());
        EventSender.commitKey(editor, StringDecoder.decode(""));
        return true;
    }

    /**
     * Never returns null for a missing or empty value. In that case it builds a ScanBatch with -1
     * and an empty list, so callers can read it without a null check. Otherwise Gson rebuilds the
     * object written by saveScanResult.
     */
    public static ScanBatch getScanResult() {
        String json = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
        ScanBatch sr = null;
        if (TextUtils.isEmpty(json)) {
            sr = new ScanBatch(-1, new ArrayList<>());
        } else {
            sr = new Gson().fromJson(json, ScanBatch.class);
        }
        return sr;
    }

    /**
     * 辅助方法：根据键名检查超过指定时间间隔
     */
    private static boolean isTimeDue(String key, long interval) {
        // Shared form of the throttle checks above: the key names the stored timestamp and
        // interval is in milliseconds, with the same strict comparison and 0 default.
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        long lastTime = sp.getLong(key, 0);
        long now = System.currentTimeMillis();
        return now - lastTime > interval;
    }

    public static boolean isVirusScanDue() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isCoolingDownDue() {
        // 300000 ms is a 5-minute window, the only throttle in the class with that length.
        return isTimeDue(StringDecoder.decode(""), 300000);
    }

    public static boolean isPushDue() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isLongSyncDue() {
        // Uses the 30-minute window, like isReportDue.
        return isTimeDue(StringDecoder.decode(""), INTETVAL_HALFHOUR_TIME);
    }

    public static boolean isBatteryCheckDue() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isBoostDue() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean shouldShowNetworkSpeed() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    // whether each home card may show again: more than 3 minutes since its tool last ran
    public static boolean isAccelerateEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isJunkCleanEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isNoticeCleanEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isWechatCleanEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isCoolDownEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isVirusKillEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    public static boolean isPowerSaveEnabled() {
        return isTimeDue(StringDecoder.decode(""), INTETVAL_TIME);
    }

    /**
     * 获取缓存的用户ID
     */
    public static String getCachedUserId() {
        // Empty string when no ID has been cached.
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        String cachedUserId = sp.getString(StringDecoder.decode(""), "");
        return cachedUserId;
    }

    /**
     * Returns a new editor on each call. Nothing is saved until the caller runs commit() or
     * apply() on it, as setNotifyEnabled does.
     */
    public static SharedPreferences.Editor getEditor() {
        SharedPreferences prefs = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        return prefs.edit();
    }

    /**
     * Joins tag, a decoded separator and msg through EventSender.newBuilder. It then commits the
     * result under one key, so the stored value holds only the latest call's text.
     */
    public static void appendLogEntry(String tag, String msg) {
        SharedPreferences.Editor editor = EventSender.openEditor("", CleanModule.getContext());
        String timestamp = EventSender.newBuilder(tag).append(StringDecoder.decode("")).append(msg).toString();
        editor.putString(StringDecoder.decode(""), timestamp).commit();
    }

    /**
     * Goes through getEditor and commits synchronously.
     */
    public static void setNotifyEnabled(boolean enabled){
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(StringDecoder.decode(""), enabled);
        editor.commit();
    }

    /**
     * Writes the flag and commits synchronously; the commit result is ignored.
     */
    public static void setBatteryOptimizationFlag(boolean optimized) {
        SharedPreferences.Editor editor = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit();
        editor.putBoolean(StringDecoder.decode(""), optimized);
        editor.commit();
    }

    /**
     * Has no null check: Gson writes a null response as the JSON literal null, and getScanResult
     * would then get null back from fromJson instead of the placeholder.
     */
    public static void saveScanResult(ScanBatch response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putString(StringDecoder.decode(""), json).apply();
    }

    public static String getThemeName() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // Both the key and the fallback theme name come from StringDecoder.
        String themeName = sp.getString(StringDecoder.decode(""), StringDecoder.decode(""));
        return themeName;
    }

    public static int getSelectedTab() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // Defaults to tab index 4 when none is stored.
        int index = sp.getInt(StringDecoder.decode(""), 4);
        return index;
    }

    public static String getLastVersion() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // Returns a decoded default when no version is stored.
        String version = sp.getString(StringDecoder.decode(""), StringDecoder.decode(""));
        return version;
    }

    public static String getLastMessage() {
        SharedPreferences sp = ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // Returns a decoded default when no message is stored.
        String lastMsg = sp.getString(StringDecoder.decode(""), StringDecoder.decode(""));
        return lastMsg;
    }

}
