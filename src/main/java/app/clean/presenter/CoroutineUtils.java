/*
 * Stateless static helpers in three groups: thin wrappers over Kotlin stdlib and
 * kotlinx.coroutines calls, including launch and cancel forms that take a default-argument mask;
 * UI and window helpers for activities, views and toasts; and small system lookups. Many methods
 * are aliases that forward to one implementation (the click setters to onClick, dp and dp2px to
 * dpToPx, the activity setups to setup), so changing the target changes every alias. The
 * context-based helpers use AppContextHolder's context.
 */
package app.clean.presenter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.AppContextHolder;
import app.cache.ScreenUtils;
import app.cache.StatusBarUtils;
import app.clean.home.util.FileSizeFormatter;
import app.delegate.ExtraDelegate;
import app.toolbar.ToolbarBindingAction;
import app.ui.click.ViewClickListener;
import app.widget.adapter.AppAdapterOwner;

import com.ixnovik.adapter.AppAdapter;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.widget.databinding.SpringToolbarBinding;

import lib.privacy.store.WallpaperCallback;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers called under one name: Kotlin / kotlinx.coroutines calls and small UI helpers.
 */
public final class CoroutineUtils {

    public static void throwOnFailure(Object result) {
        // Kotlin's Result arrives as a plain Object; ResultKt throws the held exception when it is
        // a failure and returns otherwise, as coroutine code does after resuming.
        ResultKt.throwOnFailure(result);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        // Returns the continuation wrapped by the context's dispatcher, or the continuation itself
        // when the context has no interceptor.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Either suspends and returns the coroutine-suspended marker, or returns at once when
        // timeMillis is zero or less.
        return DelayKt.delay(timeMillis, continuation);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // If context has no Job, CoroutineScope adds one, so the scope can be cancelled as a
        // whole.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 = default context, bit 2 = default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask, Object marker) {
        // Each set bit replaces its argument with the default: mask 3 ignores both context and
        // start, mask 1 keeps only start, mask 0 uses both. marker is not read.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask, Object marker) {
        // The same call as launch, with the same mask rule.
        return launch(scope, context, start, block, mask, marker);
    }

    public static void cancel(Job job, CancellationException cause, int mask, Object marker) {
        // mask and marker are ignored; a null cause lets the job build its own
        // CancellationException.
        job.cancel(cause);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // LazyKt.lazy is synchronized: the initializer runs at most once, on the first value read,
        // even with several threads.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        // The same as lazy.
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> listOf(T element) {
        // Both listOf and singletonList give a one-element list that does not allow changes.
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> toList(T[] array) {
        // Copies the array's elements into a list; an empty array gives an empty list.
        return ArraysKt.toList(array);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Returns the size when iterable is a Collection and defaultSize otherwise; e.g. an
        // ArrayList of three gives 3.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // The same rule as collectionSizeOrDefault.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static <T> KClass<T> toKClass(Class<T> clazz) {
        return JvmClassMappingKt.getKotlinClass(clazz);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // null counts as empty.
        return isNullOrEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean contains(Collection<String> collection, String value) {
        // collection must not be null; a null one throws NullPointerException.
        return collection.contains(value);
    }

    public static boolean isDebug() {
        // Reads FLAG_DEBUGGABLE from the installed application's info, so the answer follows the
        // built package, not a compile-time constant.
        return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // clicks, debounced by ViewClickListener

    public static void onClick(View view, Function1<? super View, Unit> action) {
        // Replaces any earlier click listener on the view; the alias methods below all end here.
        view.setOnClickListener(new ViewClickListener(action, view));
    }

    public static void click(View view, Function1<? super View, Unit> action) {
        onClick(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> action) {
        onClick(view, action);
    }

    public static void setThrottledClickListener(View view, Function1<? super View, Unit> action) {
        onClick(view, action);
    }

    // sizes

    public static int dpToPx(float dp) {
        // Uses the system display density and adds 0.5 before truncating, which rounds positive
        // values; e.g. 10 dp at density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int screenWidth() {
        // The width comes from ScreenUtils while getScreenHeight reads the system metrics, so the
        // two values come from different sources.
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenWidth() {
        return screenWidth();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    // toasts

    public static void showToast(String text) {
        // Uses the application context; like any Toast.makeText call it needs a thread with a
        // Looper, normally the main thread.
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text) {
        showToast(text);
    }

    // window and status bar

    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        // Sets the colour first, then the icon mode, with darkIcons handed to setLightStatusBar.
        StatusBarUtils.setStatusBarColor2(activity, color);
        StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }

    public static void setStatusBarDark(Activity activity, boolean darkIcons) {
        StatusBarUtils.setLightStatusBar(activity, darkIcons);
    }

    public static void setFullScreen(Activity activity) {
        // Only adds the flag; nothing here clears it again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    public static void setup(Activity activity) {
        // Light status-bar icons are turned off here; setupActivity, prepareActivity, initActivity
        // and attach all forward to this.
        setStatusBarColor(activity, Color.TRANSPARENT, false);
    }

    public static void setupActivity(Activity activity) {
        setup(activity);
    }

    public static void prepareActivity(Activity activity) {
        setup(activity);
    }

    public static void initActivity(Activity activity) {
        setup(activity);
    }

    /* the Activity forms set up the status bar; a Service has none */
    public static void prepare(Context context) {
    }

    public static void attach(Activity activity) {
        setup(activity);
    }

    public static void setupView(TextView textView) {
        // Replaces the view's typeface with the default bold one, dropping any custom font.
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyStyle(TextView textView) {
        setupView(textView);
    }

    public static void applyWebViewSettings(Object webView, WebSettings settings) {
        // Turns on JavaScript and DOM storage on the given settings and changes nothing else.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /* a property read from the activity's intent extra under key */
    public static ExtraDelegate extra(String key) {
        // Only stores the key; the value is read when the delegate is used.
        return new ExtraDelegate(key);
    }

    // system

    public static String getTopActivityName(Context context) {
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        // null when the task list is empty or its first entry has no top activity, otherwise the
        // class name of that activity.
        return tasks.isEmpty() || tasks.get(0).topActivity == null ? null : tasks.get(0).topActivity.getClassName();
    }

    /* a size in bytes split into number and unit for display */
    public static CountEntity buildCountEntity(long size) {
        // E.g. 1536 gives "1.5" with the second size unit; see FileSizeFormatter.
        return FileSizeFormatter.formatSize(size);
    }

    public static CountEntity toCountEntity(long size) {
        return buildCountEntity(size);
    }

    public static String getStringPref(String key, String defValue) {
        // Reads the app's default SharedPreferences; defValue comes back when key is absent.
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getString(key, defValue);
    }

    /**
     * Play time of a media file as [h:]mm:ss, "" when it can't be read.
     */
    public static String getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration metadata is in milliseconds and is divided down to whole seconds first;
            // e.g. 125000 ms gives 125 s, formatted "02:05". A missing value makes parseLong
            // throw, which ends in "".
            return DateUtils.formatElapsedTime(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } catch (Exception e) {
            return "";
        } finally {
            try {
                // release can throw as well; that is swallowed so the result above is still
                // returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Lower-case hex of the bytes (e.g. a package signature).
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift keeps negative bytes from spilling sign bits: -1 (0xFF)
            // gives digits 15 and 15, so the bytes {0x0A, -1} become "0aff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * ACTION_VIEW intent for a file path (or, when isUri, a URI string), typed by its extension.
     */
    public static Intent getOpenFileIntent(String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets a non-Activity context start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The MIME type comes from the extension; e.g. a path ending in .mp4 gives "video/mp4",
        // while an unknown or missing extension leaves the type null.
        intent.setDataAndType(isUri ? Uri.parse(path) : Uri.fromFile(new File(path)),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)));
        return intent;
    }

    /* a list adapter for the page, set up by block */
    public static AppAdapter createAppAdapter(AppAdapterOwner owner, Function1<? super AppAdapter, Unit> block) {
        AppAdapter adapter = new AppAdapter(owner);
        // block runs before the adapter is returned, so callers receive it already configured.
        block.invoke(adapter);
        return adapter;
    }

    /* opens the system's live-wallpaper picker; reports whether it could be opened */
    public static void startWallpaperSetting(Context context, WallpaperCallback callback) {
        try {
            context.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Success means only that startActivity returned, not that a wallpaper was chosen; any
            // exception, such as no activity handling the action, goes to onFailure.
            callback.onSuccess(null);
        } catch (Exception e) {
            callback.onFailure(null);
        }
    }

    /* a title bar: the back arrow (shown unless showBack is given false) and the title; mask bits 2 and 4 take the defaults */
    public static View createTitleBar(Activity activity, String title, boolean showBack, boolean tintBack, int mask) {
        // E.g. mask 2 with showBack false still shows the back arrow, mask 4 with tintBack true
        // passes false, and mask 0 passes both values as given.
        return buildToolbar(activity, new ToolbarBindingAction(title, (mask & 2) != 0 || showBack, (mask & 4) == 0 && tintBack, activity));
    }

    /* the spring toolbar, set up by block */
    public static View buildToolbar(Activity activity, Function1<? super SpringToolbarBinding, ?> block) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned root
        // to a layout itself.
        SpringToolbarBinding binding = SpringToolbarBinding.inflate(activity.getLayoutInflater(), null, false);
        block.invoke(binding);
        return binding.getRoot();
    }
}
