/*
 * Carries one splash-ad event, made of a code and optional arguments, as a Runnable. GdtSplashAd
 * posts these to its main-looper handler, and run wraps them in an ADEvent for that ad's listener.
 */
package ad.adapter.gdt;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventTask implements Runnable{
    public final GdtSplashAd splashAd;
    public final int eventType;
    public final Object[] args;

    @Override 
    public final void run() {
        GdtSplashAd splashAd = this.splashAd;
        int eventType = this.eventType;
        Object[] args = this.args;
        Intrinsics.checkNotNullParameter(splashAd, StringDecoder.decode(""));
        // The listener is read when the task runs, not when it is created, so whichever listener
        // is set at that moment receives the event; with none set, the event is dropped.
        ADListener listener = splashAd.adListener;
        if (listener != null) {
            listener.onADEvent(new ADEvent(eventType, args));
        }
    }

    public AdEventTask(GdtSplashAd splashAd, int eventType, Object[] args) {
        this.splashAd = splashAd;
        this.eventType = eventType;
        this.args = args;
    }
}
