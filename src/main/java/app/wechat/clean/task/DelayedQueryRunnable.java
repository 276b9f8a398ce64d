/*
 * Sleeps 200 ms on whatever thread runs it, then computes a value with SizeCalculator for the
 * owner's view, which must be an Activity or the cast throws, and writes it to the error log.
 */
package app.wechat.clean.task;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import app.core.StringDecoder;
import app.wechat.scan.clean.SizeCalculator;

import java.util.Objects;

public final class DelayedQueryRunnable implements Runnable {

    public final WxCleanPresenter owner;

    public DelayedQueryRunnable(WxCleanPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Throws NullPointerException at once if no owner was given.
        Objects.requireNonNull(this.owner);
        SystemClock.sleep(200);
        Log.e(StringDecoder.decode(""), "" + new SizeCalculator().calculate((Activity) this.owner.view, StringDecoder.decode(""), -1));
    }
}
