/*
 * Runnable holding a callback and a result code that are fixed at construction. run passes that
 * code to the callback, and reading AntiSdk.sdkState does not change it.
 */
package app.antispam;

import com.solroto.anti.AntiSdk;
import com.solroto.anti.AntiSpamCallback;

public final class AntiSpamTask implements Runnable {
    public final AntiSpamCallback callback;
    public final int resultCode;

    public AntiSpamTask(AntiSpamCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        int sdkState = AntiSdk.sdkState;
        this.callback.onResult(this.resultCode);
    }
}
