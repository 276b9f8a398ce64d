/*
 * Wraps the application context, stores itself as the static context and performs process-wide
 * startup. The constructor needs the given Context to be an Application: it finds the current
 * process name by matching this pid among running processes, and only when that name equals the
 * package name does it run main-process initialization and post database setup 50 ms later. Every
 * process stores the Application in AppHolder and registers the shared ForegroundCallbacks at most
 * once. Finally a method-channel handler maps incoming method names to activity launches, several
 * of which choose between a tool screen and NewBrareTroPlusActivity based on a CleanPrefs check.
 * getContext throws until a CleanModule has been constructed.
 */
package com.solroto.clean;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import app.clean.support.CleanPrefs;
import app.clean.support.ContextHolder;
import app.core.StringDecoder;
import app.core2.AppHolder;
import app.core2.DatabaseInitializer;
import app.core2.ForegroundCallbacks;
import app.tool.navigator.ToolNavigator;

import com.jinshi.jz.R;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import startup.main.init.MainProcessInitializer;

public final class CleanModule extends ContextWrapper {

    /**
     * Holds the most recently constructed CleanModule; written by initContext and read through
     * Companion.getContext, which throws while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static final Companion Companion = new Companion(null);

    /**
     * Passed to DatabaseInitializer for the deferred main-process setup.
     */
    private final AppHolder appLifecyclesImpl;

    /**
     * Its handler is added as the constructor's last step.
     */
    private final MethodChannel methodChannel;

    public CleanModule(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        this.appLifecyclesImpl = new AppHolder();

        this.methodChannel = new MethodChannel(StringDecoder.decode(""));

        // Runs before the startup steps below, so getContext already returns this instance while
        // they execute.
        initContext();


        // Throws ClassCastException unless the module is built from the Application itself rather
        // than an activity or other wrapper context.
        Application mApplication = (Application) context;
        Objects.requireNonNull(appLifecyclesImpl);
        // Name of the current process; stays empty when it cannot be found
        String processName = "";
        // Any exception while querying processes is swallowed and the name keeps its initial
        // value, so the main-process branch below is skipped.
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mApplication.getSystemService(ActivityManager.class)
                    .getRunningAppProcesses();
            // A null or empty list leaves the name unchanged; the loop stops at the first entry
            // whose pid is this process.
            if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Set in every process, before the main-process check.
        AppHolder.application = mApplication;
        if (processName.equals(mApplication.getPackageName())) {
            MainProcessInitializer.initialize(mApplication);
            // Posted rather than run inline, so database setup happens at least 50 ms later on the
            // handler's thread, outside this constructor.
            AppHolder.mainHandler.postDelayed(new DatabaseInitializer(appLifecyclesImpl, mApplication), 50L);
        }
        // Static instance guard: a later CleanModule in the same process reuses the registered
        // callbacks instead of adding a duplicate.
        if (ForegroundCallbacks.instance == null) {
            mApplication.registerActivityLifecycleCallbacks(ForegroundCallbacks.instance = new ForegroundCallbacks());
        }
        Objects.requireNonNull(ForegroundCallbacks.instance);

        // Routes method-channel calls to the matching tool screens
        methodChannel.addMethodCallHandler(new Function2() {

            // Adapts the generic Function2 call by casting both arguments, and always returns
            // Unit.
            public Object invoke(Object call, Object result) {
                invoke((MethodCall) call, (Function1<Object, Unit>) result);
                return Unit.INSTANCE;
            }

            public final void invoke(MethodCall methodCall, Function1<Object, Unit> result) {
                Intrinsics.checkNotNullParameter(methodCall, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
                String method = methodCall.getMethod();
                // Dispatches on the hash of the method name, then confirms with equals because
                // different names can share a hash; a name matching no case, or only colliding
                // with one, is ignored.
                switch (method.hashCode()) {
                    case -590273540:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // Missing arguments become 0 before reaching SuperCleanActivity.start.
                        Integer size = (Integer) methodCall.argument(StringDecoder.decode(""));
                        Integer installType = (Integer) methodCall.argument(StringDecoder.decode(""));
                        SuperCleanActivity.start(CleanModule.this
                                , size == null ? 0 : size.intValue()
                                , installType == null ? 0 : installType.intValue());
                        return;
                    case -456810913:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        ToolNavigator.launcher.openPhoneCooling(CleanModule.this);
                        return;
                    case 168143948:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // When this check is due, PhoneSuperPowerActivity opens directly with a
                        // boolean extra; otherwise NewBrareTroPlusActivity is launched with the
                        // power-saving title from resources and further extras.
                        if (CleanPrefs.isRecommendDue()) {
                            Intent intent = new Intent(CleanModule.this, PhoneSuperPowerActivity.class);
                            // Required because this context is not an activity; starting an
                            // activity from a non-activity context without NEW_TASK throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(StringDecoder.decode(""), true);
                            CleanModule.this.startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(""), CleanModule.this.getString(R.string.tool_super_power_saving));
                        intent.putExtra(StringDecoder.decode(""), "");
                        intent.putExtra(StringDecoder.decode(""), "");
                        intent.putExtra(StringDecoder.decode(""), true);
                        Context context = CleanModule.this;
                        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
                        if (context == null) {
                            return;
                        }
                        // Launch failures are printed and swallowed, so an unresolvable target
                        // does not throw out of the handler.
                        try {
                            intent.setClass(context, NewBrareTroPlusActivity.class);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 1407354668:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // Same split as above: NetWorkActivity opens directly when this check is
                        // due, otherwise NewBrareTroPlusActivity is launched with a string and a
                        // boolean extra.
                        if (CleanPrefs.isTempCheckDue()) {
                            Intent networkIntent = new Intent(CleanModule.this, NetWorkActivity.class);
                            networkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            CleanModule.this.startActivity(networkIntent);
                            return;
                        }
                        Intent networkGuideIntent = new Intent();
                        networkGuideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        networkGuideIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        networkGuideIntent.putExtra(StringDecoder.decode(""), true);
                        Context networkGuideContext = CleanModule.this;
                        Intrinsics.checkNotNullParameter(networkGuideIntent, StringDecoder.decode(""));
                        if (networkGuideContext == null) {
                            return;
                        }
                        try {
                            networkGuideIntent.setClass(networkGuideContext, NewBrareTroPlusActivity.class);
                            networkGuideContext.startActivity(networkGuideIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 1492207280:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // Opens PhoneCleanActivity without any preference check; this bundle goes
                        // to startActivity as the options argument, separate from the intent's
                        // boolean extra.
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(""), CleanModule.this.getString(R.string.tool_one_key_speed));
                        Intent cleanIntent = new Intent(CleanModule.this, PhoneCleanActivity.class);
                        cleanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cleanIntent.putExtra(StringDecoder.decode(""), true);
                        CleanModule.this.startActivity(cleanIntent, bundle);
                        return;
                    case 1603649068:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // Same split again: VirusKillOverallActivity opens directly when this
                        // check is due, otherwise NewBrareTroPlusActivity with a string and a
                        // boolean extra.
                        if (CleanPrefs.isLongSyncDue()) {
                            Intent virusIntent = new Intent(CleanModule.this, VirusKillOverallActivity.class);
                            virusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            CleanModule.this.startActivity(virusIntent);
                            return;
                        }
                        Intent virusGuideIntent = new Intent();
                        virusGuideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        virusGuideIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        virusGuideIntent.putExtra(StringDecoder.decode(""), true);
                        Context virusGuideContext = CleanModule.this;
                        Intrinsics.checkNotNullParameter(virusGuideIntent, StringDecoder.decode(""));
                        if (virusGuideContext == null) {
                            return;
                        }
                        try {
                            virusGuideIntent.setClass(virusGuideContext, NewBrareTroPlusActivity.class);
                            virusGuideContext.startActivity(virusGuideIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 1769082567:
                        if (!method.equals(StringDecoder.decode(""))) {
                            return;
                        }
                        // The Wi-Fi scan screen opens unconditionally, with an integer extra.
                        Intent wifiIntent = new Intent(CleanModule.this, WiFiSecurityScanActivity.class);
                        wifiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        wifiIntent.putExtra(StringDecoder.decode(""), 111);
                        CleanModule.this.startActivity(wifiIntent);
                        return;
                    // Unrecognized names return without any launch.
                    default:
                        return;
                }
            }

        });
    }

    private final void initContext() {
        // Publishes this instance to the static field, then hands the same object to ContextHolder
        // by reading it back through getContext.
        context = this;
        ContextHolder.context = Companion.getContext();
    }

    /**
     * Static shortcut to Companion.getContext, with the same throwing behaviour before
     * construction.
     */
    public static final Context getContext() {
        return Companion.getContext();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Throws UninitializedPropertyAccessException when no CleanModule exists yet; the throw
         * null after it is never reached and only satisfies Java's rule that the method must
         * return or throw.
         */
        public final Context getContext() {
            Context context = CleanModule.context;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        /**
         * Used by the static Companion field with a null marker; it just delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
