package ad.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;

import app.cache.Logger2;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import ad.defaults.AdDefaults;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class GdtSdkInitializer {
    public static String appId = "";
    public static final GdtSdkInitializer instance = new GdtSdkInitializer();

    public static final synchronized void init(Context context, String appId) {
        Intrinsics.e(context, StringDecoder.decode(""));
        Intrinsics.e(appId, StringDecoder.decode(""));
        try {
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            if (!TextUtils.equals(GdtSdkInitializer.appId, appId)) {
                GdtSdkInitializer instance = GdtSdkInitializer.instance;
                GdtSdkInitializer.appId = appId;
                try {
                    if (GDTADManager.getInstance().initWith(context, appId)) {
                        Logger2.logDebug(StringDecoder.decode(""));
                    } else {
                        Logger2.logDebug(StringDecoder.decode(""));
                        GdtSdkInitializer.appId = "";
                    }
                    GlobalSetting.setChannel(instance.getChannelCode());
                } catch (Exception e) {
                    GdtSdkInitializer.appId = "";
                }
            }
        } catch (Exception e2) {
            GdtSdkInitializer.appId = "";
        } catch (Throwable th2) {
            GdtSdkInitializer.appId = "";
        }
    }

    // Maps the configured channel to the SDK's channel code, 999 when none matches.
    public final int getChannelCode() {
        String config = AdDefaults.config;
        Intrinsics.d(config, StringDecoder.decode(""));
        return !n.y.e.d(config, StringDecoder.decode(""), false, 2) ? n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 3 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 4 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 5 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 6 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 7 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 8 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 9 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 10 : n.y.e.d(config, StringDecoder.decode(""), false, 2) ? 12 : 999 : 2;
    }
}
