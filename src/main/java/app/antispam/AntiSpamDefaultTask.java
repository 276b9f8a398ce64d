/*
 * Runnable that reports result code 0 to the given callback; reading AntiSdk.sdkState has no
 * effect on that result.
 */
package app.antispam;

import com.solroto.anti.AntiSdk;
import com.solroto.anti.AntiSpamCallback;

public final class AntiSpamDefaultTask implements Runnable {
    public final AntiSpamCallback callback;

    public AntiSpamDefaultTask(AntiSpamCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        int sdkState = AntiSdk.sdkState;
        this.callback.onResult(0);
    }
}
