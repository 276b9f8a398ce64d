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

import b.q.a.BarParams;
import b.q.a.ImmersionBar;

import com.solroto.app.WifiApplication;
import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.privacy.ui.FirstDialogFragment;

import lib.privacy.AgreeCallback;
import lib.privacy.DisagreeCallback;
import lib.privacy.store.FeatureFlags;

import stats.api.core.LogReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.a.Observable;
import l.a.ObservableSource;
import l.a.Scheduler;
import l.a.q.b.AndroidSchedulers;
import l.a.u.b.Functions;
import l.a.u.e.b.ObservableTimeoutTimed;
import l.a.x.Schedulers;

import n.Lazy;
import n.Pair;
import n.Unit;
import n.p.CollectionsKt;
import n.t.b.Function0;
import n.t.b.Function1;
import n.t.c.DefaultConstructorMarker;
import n.t.c.Intrinsics;
import n.t.c.Lambda;
import n.t.c.Reflection;
import n.t.c.t_2;
import n.y.StringsKt;

public class FlashActivity extends BindingActivity<ActivityFlashBinding> {

    public static final Companion Companion = new Companion(null);

    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.a(FlashViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    long startTime;

    private boolean isHot;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    final void checkPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, 0);
    }

    private final FlashViewModel getViewModel() {
        return (FlashViewModel) this.viewModel$delegate.getValue();
    }

    private final void initView() {
        this.startTime = System.currentTimeMillis();
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.isHot = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        Objects.requireNonNull(featureFlags);
        if (!((Boolean) FeatureFlags.delegate.getValue(featureFlags, FeatureFlags.$$delegatedProperties[2])).booleanValue()) {
            String string = getString(com.qq.e.R.string.app_name);
            Intrinsics.d(string, StringDecoder.decode(""));
            String prefix = StringDecoder.decode("");
            String suffix = StringDecoder.decode("");
            String text = StringDecoder.decode("") + string + StringDecoder.decode("") + suffix + "" + prefix + StringDecoder.decode("") + string + StringDecoder.decode("");
            // trimIndent() of the privacy text
            Intrinsics.e(text, "$this$trimIndent");
            Intrinsics.e(text, "$this$replaceIndent");
            Intrinsics.e("", "newIndent");
            List<String> lines = StringsKt.q(text);
            ArrayList arrayList = new ArrayList();
            for (Object obj : lines) {
                if (true ^ StringsKt.o((String) obj)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CoroutineUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (true) {
                int i = -1;
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                int length = str.length();
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    } else if (!CoroutineUtils.isWhitespace(str.charAt(i2))) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i == -1) {
                    i = str.length();
                }
                arrayList2.add(Integer.valueOf(i));
            }
            Intrinsics.e(arrayList2, "$this$minOrNull");
            Iterator it2 = arrayList2.iterator();
            Comparable comparable = null;
            if (it2.hasNext()) {
                comparable = (Comparable) it2.next();
                while (it2.hasNext()) {
                    Comparable comparable2 = (Comparable) it2.next();
                    if (comparable.compareTo(comparable2) > 0) {
                        comparable = comparable2;
                    }
                }
            }
            Integer num = (Integer) comparable;
            int intValue = num != null ? num.intValue() : 0;
            int length2 = text.length();
            int size = lines.size() * 0 + length2;
            Function1<String, String> indentFunction = StringsKt.g("");
            int lastIndex = CollectionsKt.j(lines);
            ArrayList arrayList3 = new ArrayList();
            int i3 = 0;
            for (Object obj2 : lines) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.x();
                    throw null;
                }
                String str2 = (String) obj2;
                if ((i3 == 0 || i3 == lastIndex) && StringsKt.o(str2)) {
                    str2 = null;
                } else {
                    Intrinsics.e(str2, "");
                    if (!(intValue >= 0)) {
                        throw new IllegalArgumentException("Requested character count " + intValue + " is less than zero.");
                    }
                    String substring = str2.substring(intValue > str2.length() ? str2.length() : intValue);
                    Intrinsics.d(substring, "(this as java.lang.String).substring(startIndex)");
                    String indented = indentFunction.invoke(substring);
                    if (indented != null) {
                        str2 = indented;
                    }
                }
                if (str2 != null) {
                    arrayList3.add(str2);
                }
                i3 = i4;
            }
            StringBuilder sb = new StringBuilder(size);
            CollectionsKt.l(arrayList3, sb, "\n", null, null, 0, null, null, 124);
            String sb2 = sb.toString();
            Intrinsics.d(sb2, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
            String decode2 = StringDecoder.decode("");
            AgreeDisagreeAction agreeDisagreeAction = new AgreeDisagreeAction(0, this);
            AgreeDisagreeAction agreeDisagreeAction2 = new AgreeDisagreeAction(1, this);
            Intrinsics.e(this, "activity");
            Intrinsics.e(sb2, "firstContent");
            Intrinsics.e(decode2, "secondContent");
            Intrinsics.e(agreeDisagreeAction, "onAgree");
            Intrinsics.e(agreeDisagreeAction2, "onDisagree");
            FirstDialogFragment firstDialogFragment = new FirstDialogFragment();
            firstDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("contentMsg", sb2)));
            firstDialogFragment.setMOnAgree(new AgreeCallback(agreeDisagreeAction));
            firstDialogFragment.setMOnDisagree(new DisagreeCallback(this, decode2, agreeDisagreeAction, agreeDisagreeAction2));
            firstDialogFragment.show(getSupportFragmentManager());
            return;
        }
        loadAdOrStart();
    }

    private final void initData() {
    }

    private final void loadAdOrStart() {
        t_2 t_2 = new t_2();
        LogReporter instance = LogReporter.INSTANCE;
        String decode = StringDecoder.decode("");
        String decode2 = StringDecoder.decode("");
        instance.report(decode, decode2, String.valueOf(System.currentTimeMillis() - this.startTime));
        String string = getString(this.isHot ? com.jinshi.jz.R.string.ad_start_hot : com.jinshi.jz.R.string.ad_start_cold);
        Intrinsics.d(string, StringDecoder.decode(""));
        String string2 = getString(this.isHot ? com.jinshi.jz.R.string.ad_start_hot_two : com.jinshi.jz.R.string.ad_start_cold_two);
        Intrinsics.d(string2, StringDecoder.decode(""));
        this.startTime = System.currentTimeMillis();
        FrameLayout frameLayout = getBinding().adContainer;
        Intrinsics.d(frameLayout, StringDecoder.decode(""));
        FlashAdListener flashAdListener2 = new FlashAdListener(t_2, this);
        Intrinsics.e(string, StringDecoder.decode(""));
        Intrinsics.e(string2, StringDecoder.decode(""));
        Intrinsics.e(frameLayout, StringDecoder.decode(""));
        Intrinsics.e(flashAdListener2, StringDecoder.decode(""));
        AdProvider provider = new AdProvider();
        provider.listener = flashAdListener2;
        LoadAdSubscriber loadAdSubscriber = new LoadAdSubscriber(provider, string);
        l.a.u.e.b.e firstSource = new l.a.u.e.b.e<>(loadAdSubscriber);
        LoadAdSubscriber loadAdSubscriber2 = new LoadAdSubscriber(provider, string2);
        Observable merged = Observable.h(new ObservableSource[]{firstSource, new l.a.u.e.b.e<>(loadAdSubscriber2)}).g(Functions.a_4, true, 2);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(merged);
        Scheduler scheduler = Schedulers.a_4;
        Objects.requireNonNull(timeUnit, "timeUnit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // wait at most 10 seconds for the splash ads
        new ObservableTimeoutTimed<>(merged, 10000L, timeUnit, scheduler, null).g(new AdShowMapper(provider, frameLayout), false, Integer.MAX_VALUE).l(AndroidSchedulers.a()).a(new ShowAdObserver(provider, frameLayout));
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.k(true, 0.2f);
            BarParams barParams = immersionBar.B;
            barParams.q = 0;
            barParams.r = 0;
            immersionBar.d(false);
            immersionBar.f();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.e(strArr, StringDecoder.decode(""));
        Intrinsics.e(iArr, StringDecoder.decode(""));
        super.onRequestPermissionsResult(i, strArr, iArr);
        WifiApplication.Companion.getInstance().initialize(new LoadAdAction(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (CoroutineUtils.isDebug()) {
            Intrinsics.e(this, StringDecoder.decode(""));
        }
    }

    final void start() {
        LogReporter instance = LogReporter.INSTANCE;
        String decode = StringDecoder.decode("");
        String decode2 = StringDecoder.decode("");
        instance.report(decode, decode2, String.valueOf(System.currentTimeMillis() - this.startTime));
        if (this.isHot) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        getViewModel().showWallpaper(this, new StartMainAction(this));
    }

    public static final class StartMainAction extends Lambda implements Function0<Unit> {

        public final FlashActivity activity;

        public StartMainAction(FlashActivity flashActivity) {
            super(0);
            this.activity = flashActivity;
        }

        @Override
        public Unit invoke() {
            Intrinsics.e(this.activity, StringDecoder.decode(""));
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
            return Unit.a;
        }
    }

    public static final class LoadAdAction extends Lambda implements Function0<Unit> {

        public final FlashActivity activity;

        public LoadAdAction(FlashActivity flashActivity) {
            super(0);
            this.activity = flashActivity;
        }

        @Override
        public Unit invoke() {
            this.activity.loadAdOrStart();
            return Unit.a;
        }
    }
}
