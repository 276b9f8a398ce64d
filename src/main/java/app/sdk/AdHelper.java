package app.sdk;

import android.app.Application;
import android.content.Context;

import ad.callback.AdEventListener;

import app.core.StringDecoder;

import app.ad.strategy.MadStrategyProvider;

import b.l.a.g_2;
import b.l.b.c0;
import b.l.b.e2;
import b.l.b.g0;
import b.l.b.h2;
import b.l.b.p1;

import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import java.lang.reflect.Method;

import n.t.c.Intrinsics;

public final class AdHelper {
    public static final void initSdk(Context context, String str) {
        String string = context.getString(R.string.CSJ_APPLOG_ID);
        Intrinsics.d(string, StringDecoder.decode(""));
        CharSequence charSequence = string;
        if (!n.y.e.o(charSequence)) {
            g_2 config = new g_2(string, str);
            config.e = b.l.a.k.a.a;
            b.l.a.a.c = true;
            config.b = true;
            synchronized (b.l.a.a.class) {
                if (b.l.a.a.f == null) {
                    b.l.a.d logger = e2.a;
                    boolean z = true;
                    try {
                        e2.b = (context.getApplicationInfo().flags & 2) != 0;
                    } catch (Throwable th) {
                        e2.b = true;
                    }
                    e2.a = null;
                    e2.a("Inited Begin", null);
                    Application application = (Application) context.getApplicationContext();
                    b.l.a.a.f = application;
                    b.l.a.a.a = new c0(application, config);
                    b.l.a.a.b_4 = new g0(b.l.a.a.f, b.l.a.a.a);
                    b.l.a.a.h = new h2(b.l.a.a.f, b.l.a.a.a, b.l.a.a.b_4);
                    b.l.a.a.e = new p1();
                    b.l.a.a.f.registerActivityLifecycleCallbacks(b.l.a.a.e);
                    // optional security helper, only present in some builds
                    try {
                        Method declaredMethod = Class.forName("com.bytedance.applog.metasec.AppLogSecHelper").getDeclaredMethod("init", new Class[]{Context.class});
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, new Object[]{context});
                    } catch (Exception e) {
                    }
                    b.l.a.a.d = 1;
                    if (!config.b) {
                        z = false;
                    }
                    b.l.a.a.g = z;
                    e2.a("Inited End", null);
                }
            }
        }
    }

    public static final void loadNativeTemplate(String str, AdEventListener adEventListener) {
        Intrinsics.e(str, StringDecoder.decode(""));
        Intrinsics.e(adEventListener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.loadAd(str, new AdSize(0, 0, 0.0f, 7, null), AdType.NATIVE_TEMPLATE, adEventListener);
    }

    public static final void loadNativeTemplateWithSize(String str, AdSize adSize, AdEventListener adEventListener) {
        Intrinsics.e(str, StringDecoder.decode(""));
        Intrinsics.e(adSize, StringDecoder.decode(""));
        Intrinsics.e(adEventListener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.loadAd(str, adSize, AdType.NATIVE_TEMPLATE, adEventListener);
    }
}
