/*
 * TTAdSdk init callback whose success and fail methods each only write one debug log line.
 */
package ads.toutiao.init;

import app.cache.Logger2;

import static app.core.StringDecoder.decode;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class SdkInitLogCallback implements TTAdSdk.InitCallback {
    public SdkInitLogCallback() {
    }

    @Override
    public void success() {
        Logger2.logDebug(decode(""));
    }

    @Override
    public void fail(int code, String msg) {
        Logger2.logDebug(decode(""));
    }
}
