/*
 * Makes a GridView measure itself tall enough to show every row instead of scrolling internally;
 * only the height measurement is changed.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FixRowGridView extends GridView {
    /**
     * Both arguments are null-checked and throw if null, so code creating this view must pass a
     * non-null AttributeSet.
     */
    public FixRowGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(""));
    }

    /**
     * Integer.MIN_VALUE has the same bit pattern as MeasureSpec.AT_MOST, and 536870911
     * (Integer.MAX_VALUE >> 2) fits the 30-bit size field, so the grid may grow to its full
     * content height; the incoming height spec is discarded.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure at full content height so every row is shown
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }
}
