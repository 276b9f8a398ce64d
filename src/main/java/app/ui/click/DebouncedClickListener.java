/*
 * Ignores any click within 500 ms of the last accepted click on any instance, since the time is
 * static, and otherwise runs the stored action on the stored view.
 */
package app.ui.click;

import android.view.View;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static long lastClickTime;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        // If a click was accepted at 1000, a click at 1500 is dropped and one at 1501 runs.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis(); // 设置上次点击的时间戳
            ViewClickListener delegate = (ViewClickListener) this;
            delegate.action.invoke(delegate.view);
        }
    }
}
