/*
 * UI task that starts TTAdSdk with the application context from AppContextHolder and a config
 * built from the held builder, reporting the outcome to SdkInitLogCallback.
 */
package ads.toutiao.init;

import android.util.Log;

import app.cache.AppContextHolder;
import app.cache.ThreadUtils;

import static app.core.StringDecoder.decode;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TtSdkInitializer implements ThreadUtils.UiTask {
    public final TTAdConfig.Builder config;

    public TtSdkInitializer(TTAdConfig.Builder sdkConfig) {
        this.config = sdkConfig;
    }

    @Override
    public final void execute() {
        TTAdConfig.Builder sdkConfig = this.config;
        // Catches Throwable, so an error in build or init is logged with Log.e and never
        // propagates out of execute.
        try {
            TTAdSdk.init(AppContextHolder.getContext(), sdkConfig.build(), new SdkInitLogCallback());
        } catch (Throwable modify) {
            Log.e(decode(""), decode(""), modify);
        }
    }
}
