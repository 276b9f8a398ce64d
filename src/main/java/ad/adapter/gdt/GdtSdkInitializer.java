/*
 * Initializes the ad SDK and records in the static appId field the id that last initialized
 * successfully. init is synchronized, so concurrent callers run one at a time. An empty id is
 * ignored, and an id equal to the recorded one does nothing. A different id triggers
 * GDTADManager.initWith and then sets the global channel from getChannelCode. A reported failure
 * or any thrown exception or error resets appId to empty, so the next call with the same id tries
 * again.
 */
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
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        try {
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            // The equality check makes repeat calls cheap: init(ctx, "A") twice calls initWith
            // only once if the first attempt succeeded.
            if (!TextUtils.equals(GdtSdkInitializer.appId, appId)) {
                GdtSdkInitializer instance = GdtSdkInitializer.instance;
                // appId is recorded before initWith runs, so every failure path below can clear it
                // again.
                GdtSdkInitializer.appId = appId;
                try {
                    if (GDTADManager.getInstance().initWith(context, appId)) {
                        Logger2.logDebug(StringDecoder.decode(""));
                    } else {
                        Logger2.logDebug(StringDecoder.decode(""));
                        // Clearing the id stops the equality check from skipping a later retry
                        // with the same id.
                        GdtSdkInitializer.appId = "";
                    }
                    // The channel is set whether initWith returned true or false.
                    GlobalSetting.setChannel(instance.getChannelCode());
                } catch (Exception e) {
                    GdtSdkInitializer.appId = "";
                }
            }
        } catch (Exception e) {
            GdtSdkInitializer.appId = "";
        } catch (Throwable t) {
            GdtSdkInitializer.appId = "";
        }
    }

    // Maps the configured channel to the SDK's channel code, 999 when none matches.
    public final int getChannelCode() {
        // Suffixes are tested in order with case-sensitive matching, and the first match wins. A
        // match on the first test gives 2, later tests give 3 through 10 and then 12, and no match
        // gives 999. A null config throws at the check below.
        String config = AdDefaults.config;
        Intrinsics.checkNotNullExpressionValue(config, StringDecoder.decode(""));
        return !kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 3 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 4 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 5 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 6 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 7 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 8 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 9 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 10 : kotlin.text.StringsKt.endsWith(config, StringDecoder.decode(""), false) ? 12 : 999 : 2;
    }
}
