/*
 * A blank view whose width follows the default measure and whose height is a dimension resource
 * looked up by name at measure time. If no such resource exists, the height is 0.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarHolder extends View {
    public StatusBarHolder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width honours the parent's measure spec the way a plain View would.
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // getIdentifier returns 0 when the name is not found, which gives height 0.
        // heightMeasureSpec is ignored, so a layout_height set in XML has no effect.
        setMeasuredDimension(defaultSize, identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0);
    }
}
