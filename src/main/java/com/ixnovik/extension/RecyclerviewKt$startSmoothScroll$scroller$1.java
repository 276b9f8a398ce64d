/*
 * Smooth scroller that reports one snap preference, fixed at construction, for both the horizontal
 * and the vertical axis, and runs an optional callback when scrolling stops.
 */
package com.ixnovik.extension;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerviewKt$startSmoothScroll$scroller$1 extends LinearSmoothScroller {
    public final int $snapPreference;
    public final Function0<Unit> $onStop;

    public RecyclerviewKt$startSmoothScroll$scroller$1(int snapPreference, Function0<Unit> onStop, Context context) {
        super(context);
        this.$snapPreference = snapPreference;
        this.$onStop = onStop;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return this.$snapPreference;
    }

    @Override
    public int getVerticalSnapPreference() {
        return this.$snapPreference;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The base class's stop handling finishes before the callback runs; a null callback is
        // skipped rather than invoked.
        Function0<Unit> callback = this.$onStop;
        if (callback != null) {
            callback.invoke();
        }
    }
}
