/*
 * Static wrappers that pass each call to MobclickAgent. The many method names are aliases for
 * three kinds of call: a plain event, an event with a label or one attribute, and a page start or
 * end. Event calls hand the shared static context to MobclickAgent as it stands, so it must be set
 * before the first event is sent. Page calls take no context.
 */
package sdk.report;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics reporter (Umeng): events, events with one attribute, and page start/end.
 * BaseApplication sets context, umengKey and channel at start. The calls are static so that
 * both LogReporter.INSTANCE.x(...) and LogReporter.x(...) reach them.
 */
public final class LogReporter {
    /**
     * INSTANCE keeps no state of its own. Every method is static, so a call through INSTANCE and a
     * call through the class reach the same static fields.
     */
    public static final LogReporter INSTANCE = new LogReporter();

    /**
     * Read by every event call here and by EventTracker.
     */
    public static Context context;
    public static String umengKey;
    public static String channel;

    private LogReporter() {
    }

    /* an event */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * report, reportEvent, reportSuccess, reportFailure, record, log, logEvent and onStart each
     * pass the id unchanged to onEvent, so success and failure send the same kind of event.
     */
    public static void report(String eventId) {
        onEvent(eventId);
    }

    public static void reportEvent(String eventId) {
        onEvent(eventId);
    }

    public static void reportSuccess(String eventId) {
        onEvent(eventId);
    }

    public static void reportFailure(String eventId) {
        onEvent(eventId);
    }

    public static void record(String eventId) {
        onEvent(eventId);
    }

    public static void log(String eventId) {
        onEvent(eventId);
    }

    public static void logEvent(String eventId) {
        onEvent(eventId);
    }

    /**
     * Despite its name, this sends a plain event, not a page start; page tracking goes through
     * onPageStart.
     */
    public static void onStart(String eventId) {
        onEvent(eventId);
    }

    /* an event with a label */
    public static void trackEvent(String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /* an event with one attribute */
    public static void onEventWithValue(String eventId, String key, String value) {
        // Builds a fresh single-entry map on each call; for example, report("open", "from",
        // "home") sends event "open" with attributes {from=home}.
        Map<String, String> attributes = new HashMap<>();
        attributes.put(key, value);
        MobclickAgent.onEvent(context, eventId, attributes);
    }

    /**
     * These four overloads differ from the one-argument forms only by taking a key and a value,
     * and all of them end in onEventWithValue.
     */
    public static void report(String eventId, String key, String value) {
        onEventWithValue(eventId, key, value);
    }

    public static void trackEvent(String eventId, String key, String value) {
        onEventWithValue(eventId, key, value);
    }

    public static void log(String eventId, String key, String value) {
        onEventWithValue(eventId, key, value);
    }

    public static void logEvent(String eventId, String key, String value) {
        onEventWithValue(eventId, key, value);
    }

    /* page start and end */
    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    /**
     * send and logPageStart forward here; onStop and logPageEnd forward to onPageEnd.
     */
    public static void send(String page) {
        onPageStart(page);
    }

    public static void logPageStart(String page) {
        onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onStop(String page) {
        onPageEnd(page);
    }

    public static void logPageEnd(String page) {
        onPageEnd(page);
    }
}
