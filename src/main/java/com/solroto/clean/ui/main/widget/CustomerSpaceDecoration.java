/*
 * Adds horizontal spacing between RecyclerView items: every item gets 27dp on its right, and only
 * the item at adapter position 0 also gets 16dp on its left.
 */
package com.solroto.clean.ui.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;

public class CustomerSpaceDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // 第一项左侧留出额外间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = CoroutineUtils.dpToPx(16.0F);
        } else {
            outRect.left = 0;
        }
        outRect.right = CoroutineUtils.dpToPx(27.0F);
    }
}
