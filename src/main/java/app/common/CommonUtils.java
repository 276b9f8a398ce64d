/*
 * Static helpers used at start-up: a wrapper over Kotlin's lazy, reading the build channel from
 * manifest meta-data, storing the Application for shared holders, a Kotlin collection-size helper
 * and the first-launch flag from CleanPrefs.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.cache.AppContextHolder;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;

import com.solroto.app.WifiApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Start-up helpers of the application.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Kotlin's default lazy is synchronized, so the initializer runs at most once, even across
     * threads.
     */
    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /* the build's channel, from the manifest's meta-data; "" when none is set */
    public static String getChannel() {
        Context context = WifiApplication.instance;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Without a meta-data block the method falls through to the empty result. A missing
            // key also yields the empty default.
            if (info.metaData != null) {
                return info.metaData.getString(StringDecoder.decode(""), "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /* fills the application holder the SDK adapters and shared utilities read */
    public static void startSdks(Application application, Context context) {
        AppContextHolder.application = application;
    }

    /**
     * Returns the size when the iterable is a Collection, else defaultSize, for use as a capacity
     * hint.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean isFirstLaunch() {
        return CleanPrefs.isFirstLaunch();
    }
}
