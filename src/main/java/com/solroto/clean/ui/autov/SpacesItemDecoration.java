/*
 * Gives each RecyclerView row in the timer list 20 px of space below it and no side insets. Only
 * the first row also gets 20 px above it.
 */
package com.solroto.clean.ui.autov;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/** 自动查杀item见空格装饰类 */
public final class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 20;
        // Because only position 0 gets a top inset, rows end up 20 px apart, with 20 px at both
        // ends of the list.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = 20;
        }
    }
}
