/*
 * Starts AppLog analytics from a string resource and passes native-template ad requests to the
 * shared strategy provider. initSdk needs a Context to read the application id. The two load
 * methods differ only in whether the caller supplies the AdSize, and both check that their
 * arguments are not null before delegating.
 */
package app.sdk;

import android.content.Context;

import ad.callback.AdEventListener;

import app.core.StringDecoder;

import app.ad.strategy.MadStrategyProvider;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class AdHelper {
    public static final void initSdk(Context context, String str) {
        String string = context.getString(R.string.CSJ_APPLOG_ID);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        CharSequence charSequence = string;
        // A blank id, whether empty or only whitespace, skips setup entirely: no InitConfig is
        // built and no error is raised.
        if (!kotlin.text.StringsKt.isBlank(charSequence)) {
            InitConfig config = new InitConfig(string, str);
            config.setAutoStart(true);
            AppLog.init(context, config);
        }
    }

    public static final void loadNativeTemplate(String str, AdEventListener adEventListener) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adEventListener, StringDecoder.decode(""));
        // A default-constructed AdSize is passed, so sizing is whatever AdSize defaults to; use
        // loadNativeTemplateWithSize to control it.
        MadStrategyProvider.INSTANCE.loadAd(str, new AdSize(), AdType.NATIVE_TEMPLATE, adEventListener);
    }

    public static final void loadNativeTemplateWithSize(String str, AdSize adSize, AdEventListener adEventListener) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adEventListener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.loadAd(str, adSize, AdType.NATIVE_TEMPLATE, adEventListener);
    }
}
