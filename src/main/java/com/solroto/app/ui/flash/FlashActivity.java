/*
 * Runs the splash screen: it goes full screen, then either shows a privacy dialog or goes straight
 * to loading splash ads. Agreeing in the dialog requests a permission, and the permission result
 * hands LoadAdAction, which calls loadAdOrStart, to the application's initialize. loadAdOrStart
 * requests two ad positions at once under a ten-second timeout, and FlashAdListener.release then
 * calls start. start finishes a hot launch, or on a cold launch lets the view model offer the
 * wallpaper setting before MainActivity opens. startTime is shared with FlashAdListener and reset
 * at each stage, so each reported duration covers one stage.
 */
package com.solroto.app.ui.flash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;

import app.ad.strategy.AdProvider;
import app.ad.strategy.AdShowMapper;
import app.ad.strategy.LoadAdSubscriber;
import app.ad.strategy.ShowAdObserver;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import com.solroto.app.WifiApplication;
import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.privacy.ui.FirstDialogFragment;

import lib.privacy.AgreeCallback;
import lib.privacy.DisagreeCallback;
import lib.privacy.store.FeatureFlags;

import sdk.report.LogReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

public class FlashActivity extends BindingActivity<ActivityFlashBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getViewModel call from this activity's ViewModelStore and default
     * factory, so the same FlashViewModel instance is reused while that store lives.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FlashViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * Millisecond timestamp that each stage reports against and then resets; package-private so
     * FlashAdListener can read and write it.
     */
    long startTime;

    /**
     * Read from a boolean intent extra in initView, defaulting to false; it picks the hot or cold
     * ad positions and decides in start whether to just finish.
     */
    private boolean isHot;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Request code 0 is never checked in onRequestPermissionsResult, which continues the same way
     * whatever the grant result.
     */
    final void checkPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, 0);
    }

    private final FlashViewModel getViewModel() {
        return (FlashViewModel) this.viewModel$delegate.getValue();
    }

    private final void initView() {
        // First mark is activity creation, so the first report in loadAdOrStart includes any time
        // spent in the privacy dialog and the permission request.
        this.startTime = System.currentTimeMillis();
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.isHot = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        View decorView = getWindow().getDecorView();
        // Hides the navigation and status bars and lays content out full screen with stable
        // insets; immersive mode keeps the bars hidden until the user swipes them back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        Objects.requireNonNull(featureFlags);
        // The dialog is shown only when this flag reads false; otherwise the method skips to
        // loadAdOrStart.
        if (!((Boolean) FeatureFlags.delegate.getValue(featureFlags, FeatureFlags.$$delegatedProperties[2])).booleanValue()) {
            String appName = getString(com.jinshi.jz.R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, StringDecoder.decode(""));
            String prefix = StringDecoder.decode("");
            String suffix = StringDecoder.decode("");
            // The privacy text is assembled from pieces around the app name; the steps below strip
            // its common leading indentation the way Kotlin's trimIndent does.
            String text = StringDecoder.decode("") + appName + StringDecoder.decode("") + suffix + "" + prefix + StringDecoder.decode("") + appName + StringDecoder.decode("");
            // trimIndent() of the privacy text
            Intrinsics.checkNotNullParameter(text, "$this$trimIndent");
            Intrinsics.checkNotNullParameter(text, "$this$replaceIndent");
            Intrinsics.checkNotNullParameter("", "newIndent");
            List<String> lines = StringsKt.lines(text);
            ArrayList nonBlankLines = new ArrayList();
            for (Object obj : lines) {
                if (true ^ StringsKt.isBlank((String) obj)) {
                    nonBlankLines.add(obj);
                }
            }
            // For each non-blank line, records the index of its first non-whitespace character,
            // falling back to the line's length if none is found.
            ArrayList indents = new ArrayList(CoroutineUtils.collectionSizeOrDefault(nonBlankLines, 10));
            Iterator it = nonBlankLines.iterator();
            while (true) {
                int i = -1;
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                int length = str.length();
                int position = 0;
                while (true) {
                    if (position >= length) {
                        break;
                    } else if (!CoroutineUtils.isWhitespace(str.charAt(position))) {
                        i = position;
                        break;
                    } else {
                        position++;
                    }
                }
                if (i == -1) {
                    i = str.length();
                }
                indents.add(Integer.valueOf(i));
            }
            // Takes the smallest indent. For lines "  a" and "    b" the indents are 2 and 4, so
            // minIndent is 2 and the lines become "a" and "  b"; with no non-blank lines the list
            // is empty and minIndent is 0.
            Intrinsics.checkNotNullParameter(indents, "$this$minOrNull");
            Iterator indentIterator = indents.iterator();
            Comparable smallest = null;
            if (indentIterator.hasNext()) {
                smallest = (Comparable) indentIterator.next();
                while (indentIterator.hasNext()) {
                    Comparable nextIndent = (Comparable) indentIterator.next();
                    if (smallest.compareTo(nextIndent) > 0) {
                        smallest = nextIndent;
                    }
                }
            }
            Integer num = (Integer) smallest;
            int minIndent = num != null ? num.intValue() : 0;
            int length2 = text.length();
            // Capacity hint for the builder: just the text length, since no indent is added per
            // line.
            int size = lines.size() * 0 + length2;
            Function1<String, String> indentFunction = line -> line; // getIndentFunction(""): no indent to add
            int lastIndex = CollectionsKt.getLastIndex(lines);
            ArrayList trimmedLines = new ArrayList();
            int index = 0;
            for (Object item : lines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // A blank first or last line is dropped entirely, while blank lines in the middle
                // are kept and cut like the rest.
                if ((index == 0 || index == lastIndex) && StringsKt.isBlank(line)) {
                    line = null;
                } else {
                    Intrinsics.checkNotNullParameter(line, "");
                    if (!(minIndent >= 0)) {
                        throw new IllegalArgumentException("Requested character count " + minIndent + " is less than zero.");
                    }
                    // Cuts at most the line's own length, so a line shorter than minIndent becomes
                    // empty instead of throwing.
                    String substring = line.substring(minIndent > line.length() ? line.length() : minIndent);
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                    String indented = indentFunction.invoke(substring);
                    if (indented != null) {
                        line = indented;
                    }
                }
                if (line != null) {
                    trimmedLines.add(line);
                }
                index = nextIndex;
            }
            StringBuilder sb = new StringBuilder(size);
            // Joins the kept lines with newlines, with no prefix, no suffix and no length limit,
            // so "\n a\n  b\n" ends up as "a\n b".
            CollectionsKt.joinTo(trimmedLines, sb, "\n", "", "", -1, "...", null);
            String firstContent = sb.toString();
            Intrinsics.checkNotNullExpressionValue(firstContent, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
            String secondContent = StringDecoder.decode("");
            // Kind 0 requests the permission; kind 1 finishes this activity.
            AgreeDisagreeAction agreeDisagreeAction = new AgreeDisagreeAction(0, this);
            AgreeDisagreeAction agreeDisagreeAction2 = new AgreeDisagreeAction(1, this);
            Intrinsics.checkNotNullParameter(this, "activity");
            Intrinsics.checkNotNullParameter(firstContent, "firstContent");
            Intrinsics.checkNotNullParameter(secondContent, "secondContent");
            Intrinsics.checkNotNullParameter(agreeDisagreeAction, "onAgree");
            Intrinsics.checkNotNullParameter(agreeDisagreeAction2, "onDisagree");
            FirstDialogFragment firstDialogFragment = new FirstDialogFragment();
            // The trimmed text reaches the fragment through its arguments under the key
            // contentMsg.
            firstDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("contentMsg", firstContent)));
            firstDialogFragment.setMOnAgree(new AgreeCallback(agreeDisagreeAction));
            // The disagree handler is given the second text and both actions; which action runs on
            // that path is decided inside DisagreeCallback.
            firstDialogFragment.setMOnDisagree(new DisagreeCallback(this, secondContent, agreeDisagreeAction, agreeDisagreeAction2));
            firstDialogFragment.show(getSupportFragmentManager());
            // Returns without loading ads; from here loadAdOrStart is reached through
            // onRequestPermissionsResult and LoadAdAction.
            return;
        }
        loadAdOrStart();
    }

    private final void initData() {
    }

    private final void loadAdOrStart() {
        // Shared with FlashAdListener so that only the first ad event of this load is reported.
        BooleanRef reported = new BooleanRef();
        LogReporter instance = LogReporter.INSTANCE;
        String eventId = StringDecoder.decode("");
        String key = StringDecoder.decode("");
        // Measures from the last startTime mark, which on this path is still the one set in
        // initView.
        instance.report(eventId, key, String.valueOf(System.currentTimeMillis() - this.startTime));
        // Hot and cold starts each use their own pair of ad position ids from string resources.
        String positionId = getString(this.isHot ? com.jinshi.jz.R.string.ad_start_hot : com.jinshi.jz.R.string.ad_start_cold);
        Intrinsics.checkNotNullExpressionValue(positionId, StringDecoder.decode(""));
        String secondPositionId = getString(this.isHot ? com.jinshi.jz.R.string.ad_start_hot_two : com.jinshi.jz.R.string.ad_start_cold_two);
        Intrinsics.checkNotNullExpressionValue(secondPositionId, StringDecoder.decode(""));
        // Reset here so that FlashAdListener times the wait from the ad request to the first ad
        // event.
        this.startTime = System.currentTimeMillis();
        FrameLayout frameLayout = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        FlashAdListener flashAdListener = new FlashAdListener(reported, this);
        Intrinsics.checkNotNullParameter(positionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(secondPositionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(frameLayout, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(flashAdListener, StringDecoder.decode(""));
        // One AdProvider serves both loads, the mapper and the observer; its listener is attached
        // before any load is created.
        AdProvider provider = new AdProvider();
        provider.listener = flashAdListener;
        LoadAdSubscriber loadAdSubscriber = new LoadAdSubscriber(provider, positionId);
        Observable firstSource = Observable.create(loadAdSubscriber);
        LoadAdSubscriber loadAdSubscriber2 = new LoadAdSubscriber(provider, secondPositionId);
        // mergeArrayDelayError subscribes to both sources at once and holds back an error from one
        // until the other has finished, so one failing position does not cut off the other's ad.
        Observable merged = Observable.mergeArrayDelayError(firstSource, Observable.create(loadAdSubscriber2));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(merged);
        // The timeout applies to the merged stream: it errors if no item arrives within 10000 ms
        // of subscribing or of the previous item, with timing on the computation scheduler.
        // Results switch to the main thread before ShowAdObserver uses the container.
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "timeUnit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // wait at most 10 seconds for the splash ads
        merged.timeout(10000L, timeUnit, scheduler).flatMap(new AdShowMapper(provider, frameLayout), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowAdObserver(provider, frameLayout));
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // A null bar is ignored. Colors of 0 make both bars fully transparent; status bar icons
        // are set dark, and content is not fitted inside the system windows.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            BarParams barParams = immersionBar.getBarParams();
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView either shows the dialog or starts ad loading directly, so both can begin during
        // onCreate.
        initView();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(""));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every request code and grant result, so a denied permission still moves on to
        // application initialization.
        WifiApplication.Companion.getInstance().initialize(new LoadAdAction(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (CoroutineUtils.isDebug()) {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        }
    }

    /**
     * Called from FlashAdListener.release when the ad stage ends; the reported time runs from the
     * last reset, which is either the ad request or the first ad event.
     */
    final void start() {
        LogReporter instance = LogReporter.INSTANCE;
        String eventId = StringDecoder.decode("");
        String key = StringDecoder.decode("");
        instance.report(eventId, key, String.valueOf(System.currentTimeMillis() - this.startTime));
        // A hot start only closes the splash, with no exit animation, and skips both the wallpaper
        // offer and MainActivity.
        if (this.isHot) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Cold start: the view model either runs StartMainAction at once or runs it only after the
        // wallpaper setting succeeds.
        getViewModel().showWallpaper(this, new StartMainAction(this));
    }

    /**
     * Continuation for showWallpaper: opens MainActivity and finishes the splash so it does not
     * stay on the back stack.
     */
    public static final class StartMainAction extends Lambda<Unit> implements Function0<Unit> {

        public final FlashActivity activity;

        public StartMainAction(FlashActivity flashActivity) {
            super(0);
            this.activity = flashActivity;
        }

        @Override
        public Unit invoke() {
            Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode(""));
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lets application initialization reach the private loadAdOrStart, which this nested class can
     * call.
     */
    public static final class LoadAdAction extends Lambda<Unit> implements Function0<Unit> {

        public final FlashActivity activity;

        public LoadAdAction(FlashActivity flashActivity) {
            super(0);
            this.activity = flashActivity;
        }

        @Override
        public Unit invoke() {
            this.activity.loadAdOrStart();
            return Unit.INSTANCE;
        }
    }
}
