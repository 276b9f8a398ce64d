/*
 * Static helpers grouped by use: hash steps, toString pieces, StringBuilder starts and finishes,
 * splitting a string into a set, SharedPreferences editors and time stamps, and dialog window
 * setup. Most methods are aliases that forward to one base method, so a change to a base changes
 * every alias. The bases are hashWith, appendInt, appendString, builderOf and openEditor, and
 * sendEvent is the base of send.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Small shared helpers the app's classes call under several names: the pieces of data-class
 * toString/hashCode, string building, preferences editors and dialog windows.
 */
public final class EventSender {

    private EventSender() {
    }

    /* hashCode step: (hash + value's hash) * factor */
    public static int hashWith(String value, int hash, int factor) {
        // int arithmetic wraps on overflow, and a null value throws. Example: value "a" (hash 97),
        // hash 1 and factor 31 give (97 + 1) * 31 = 3038.
        return (value.hashCode() + hash) * factor;
    }

    public static int hashStep(String value, int hash, int factor) {
        return hashWith(value, hash, factor);
    }

    public static int combineHash(String value, int hash, int factor) {
        return hashWith(value, hash, factor);
    }

    public static int addHashAndMultiply(String value, int hash, int factor) {
        return hashWith(value, hash, factor);
    }

    /* toString pieces: a value followed by the next field's label */
    public static void appendInt(StringBuilder sb, int value, String next) {
        sb.append(value);
        sb.append(next);
    }

    public static void appendIntPair(StringBuilder sb, int value, String next) {
        appendInt(sb, value, next);
    }

    public static void appendIntWithSuffix(StringBuilder sb, int value, String next) {
        appendInt(sb, value, next);
    }

    public static void appendString(StringBuilder sb, String value, String next) {
        sb.append(value);
        sb.append(next);
    }

    public static void appendPair(StringBuilder sb, String value, String next) {
        appendString(sb, value, next);
    }

    public static void appendStringWithSuffix(StringBuilder sb, String value, String next) {
        appendString(sb, value, next);
    }

    /**
     * Returns the same builder so more can be chained. Example: "P(x=" with value 3 and ')'
     * becomes "P(x=3)", which appendIntAndClose returns as a String.
     */
    public static StringBuilder appendIntEnd(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb;
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char end) {
        return appendIntEnd(sb, value, end).toString();
    }

    /* string building */
    public static StringBuilder builderOf(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    public static StringBuilder newBuilder(String start) {
        return builderOf(start);
    }

    public static StringBuilder startBuilder(String start) {
        return builderOf(start);
    }

    public static StringBuilder keyBuilder(String start) {
        return builderOf(start);
    }

    /**
     * Appends the end and returns the whole built text. The builder keeps that text, so later
     * appends extend it.
     */
    public static String buildKey(String end, StringBuilder sb) {
        sb.append(end);
        return sb.toString();
    }

    public static String buildPath(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static Set<String> toSet(String text, String separator) {
        // Splits on the literal separator with case kept and no limit, then collapses duplicates
        // in first-seen order. For example, "a,b,a" with "," gives {a, b}.
        List<String> parts = StringsKt.split(text, new String[]{separator}, false, 0);
        return CollectionsKt.toSet(parts);
    }

    /* preferences */
    public static SharedPreferences.Editor openEditor(String name, Context context) {
        // Each call returns a new editor on a private file. Its changes are stored only after
        // apply or commit.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public static SharedPreferences.Editor buildEvent(String name, Context context) {
        return openEditor(name, context);
    }

    public static SharedPreferences.Editor createEvent(String name, Context context) {
        return openEditor(name, context);
    }

    public static SharedPreferences.Editor build(String name, Context context) {
        return openEditor(name, context);
    }

    /* stores the current time under key: the "last done" time the due checks read */
    public static void sendEvent(SharedPreferences.Editor editor, String key) {
        // apply writes in the background and reports no failure. commitKey below uses the blocking
        // commit instead.
        editor.putLong(key, System.currentTimeMillis()).apply();
    }

    public static void send(SharedPreferences.Editor editor, String key) {
        sendEvent(editor, key);
    }

    public static void commitKey(SharedPreferences.Editor editor, String key) {
        // commit writes synchronously and returns whether it succeeded, but that result is dropped
        // here.
        editor.remove(key).commit();
    }

    public static void saveGroupSize(Object owner, List<?> group, long size, SharedPreferences.Editor editor, String key) {
        // Stores size under key with the asynchronous apply.
        editor.putLong(key, size).apply();
    }

    /* dialog window: attributes, transparent background, then the view with the id */
    public static View setAttributesAndFindView(Window window, WindowManager.LayoutParams attributes, int backgroundColor, int id) {
        // The attributes are set before the background. The lookup returns null when no view with
        // that id is in the window.
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        return window.findViewById(id);
    }
}
