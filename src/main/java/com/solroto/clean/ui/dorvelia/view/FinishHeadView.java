/*
 * A LinearLayout that fills itself from the finish-head item layout when it is built from XML, and
 * keeps a reference to the view that inflation returns.
 */
package com.solroto.clean.ui.dorvelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jinshi.jz.R;

public final class FinishHeadView extends LinearLayout {

    public View mView;

    public FinishHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot set to true, inflate returns this layout itself, so mView starts out
        // as this view and not as the item layout's top child.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_finish_head_view_layout, this, true);

        mView = view;
    }

    public final View getMView() {
        return mView;
    }

    public final void setMView(View view) {
        mView = view;
    }
}
