/*
 * Sets up process-wide services in onCreate for the concrete WifiApplication that this base class
 * casts itself to. It initialises MMKV storage, gives context, app id and channel to the analytics
 * and log-reporting holders, registers activity tracking and an RxJava error handler, then starts
 * the SDKs. The lazily computed process name decides two things: whether WebView gets a
 * per-process data directory, and whether the main-process-only steps run. Those steps build the
 * feature modules, send an optional launch report and register two method channels. Any throwable
 * raised during setup is rethrown unchanged.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import app.cache.ActivityTracker;
import app.channel.MethodCallHandler;
import app.common.CommonUtils;
import app.core.ErrorConsumer;
import app.core.UnitLambda;
import lib.privacy.store.FeatureFlags;

import cn.solroto.wifi.WifiModule;

import com.solroto.app.WifiApplication;
import com.solroto.clean.CleanModule;
import com.solroto.methodchannel.MethodChannel;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import sdk.analytics.AnalyticsConfig;
import sdk.report.LogReporter;

import static app.core.StringDecoder.decode;

/*
   应用程序的基础代理, 添加了一些模块
   */
abstract public class BaseApplication extends Application {
    /**
     * Computed on first access and then cached by the lazy wrapper. On API 28 and later it uses
     * Application.getProcessName; before that it makes a reflective static call and falls back to
     * the package name if the call fails.
     */
    public final Lazy processName = CommonUtils.lazyValue(new Function0() {
                @Override
                public String invoke() {
                    String decode;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        decode = BaseApplication.this.getProcessName();
                        return decode;
                    } else {
                        try {
                            decode = (String) Class.forName(decode("")).getDeclaredMethod(decode("")).invoke(null);
                            // A null result is thrown inside the try so that it also lands in the
                            // catch and falls back to the package name.
                            if (decode == null) {
                                throw new NullPointerException(decode(""));
                            }
                        } catch (Throwable th) {
                            BaseApplication baseApplication = BaseApplication.this;
                            Objects.requireNonNull(baseApplication);
                            return baseApplication.getPackageName();
                        }
                    }
                    return decode;
                }
            });
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Log.d(decode(""), decode(""));
            // The concrete subclass must be WifiApplication; any other subclass fails here with
            // ClassCastException, which the outer catch rethrows.
            WifiApplication application = (WifiApplication) this;
            // Recorded before any SDK setup, so the launch report below measures onCreate up to
            // that point.
            WifiApplication.startTime = System.currentTimeMillis();
            WifiApplication.instance = application;
            MMKV.initialize(application);
            String appId = decode("");
            String channel = CommonUtils.getChannel();
            AnalyticsConfig.context = application;
            AnalyticsConfig.appId = appId;
            AnalyticsConfig.channel = channel;
            // The same tracker instance is also published through ActivityTracker.instance.
            application.registerActivityLifecycleCallbacks(ActivityTracker.instance = new ActivityTracker());
            String umengChannel = CommonUtils.getChannel();
            String umengKey = decode("");
            LogReporter.context = application.getApplicationContext();
            LogReporter.umengKey = umengKey;
            LogReporter.channel = umengChannel;
            UMConfigure.preInit(application, umengKey, umengChannel);
            // Installs a global handler for errors RxJava cannot deliver to a subscriber, which by
            // default would crash the app.
            RxJavaPlugins.setErrorHandler(ErrorConsumer.INSTANCE);
            try {
                // From API 28, WebView cannot share a data directory between processes, so each
                // non-main process gets a suffix named after itself while the main process keeps
                // the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    String name = (String) application.processName.getValue();
                    if (!Intrinsics.areEqual(application.getPackageName(), name)) {
                        WebView.setDataDirectorySuffix(name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            CommonUtils.startSdks(application, application);
            Log.d(decode(""), decode(""));
            // Everything below runs only in the main process, where the process name equals the
            // package name.
            if (Intrinsics.areEqual((String) processName.getValue(), getPackageName())) {
                Iterable list = CollectionsKt.listOf(new Class[]{WifiModule.class, CleanModule.class});
                ArrayList arrayList = new ArrayList(CommonUtils.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    // Each module class needs a constructor taking a Context. It is invoked
                    // reflectively with this application, and each result is cast to
                    // ContextWrapper and collected in listed order.
                    Constructor<?> declaredConstructor = cls.getDeclaredConstructor(Context.class);
                    arrayList.add((ContextWrapper) declaredConstructor.newInstance(this));
                }
                Intrinsics.checkNotNullParameter(arrayList, decode(""));
                Log.d(decode(""), decode(""));
                FeatureFlags featureFlags = FeatureFlags.INSTANCE;

                Objects.requireNonNull(featureFlags);
                boolean reportLaunch = false;
                // Launch is reported when the third delegated feature-flag property is true or
                // when this is the first launch.
                if (((Boolean) FeatureFlags.delegate.getValue(featureFlags, FeatureFlags.$$delegatedProperties[2])).booleanValue()
                        || CommonUtils.isFirstLaunch()) {
                    reportLaunch = true;
                }
                if (true == reportLaunch) {
                    application.runOnce(UnitLambda.INSTANCE);
                    // The value is the elapsed milliseconds since startTime, sent as a string: a
                    // start at 1000 and a report at 2200 give "1200".
                    LogReporter.INSTANCE.report(decode(""), decode(""), String.valueOf(System.currentTimeMillis() - WifiApplication.startTime));
                }
                // Two channels get handlers of kind 0 and kind 1, both bound to the application.
                new MethodChannel(decode("")).addMethodCallHandler(new MethodCallHandler(0, application));
                new MethodChannel(decode("")).addMethodCallHandler(new MethodCallHandler(1, application));
            }
            Log.d(decode(""), decode(""));
        } catch (Throwable throwable) {
            // Routing through the helper lets checked exceptions from the reflective calls leave
            // onCreate without being wrapped, even though onCreate declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
