package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the big numbers of the clean screens.
 */
public class FuturaRoundTextView extends AppCompatTextView {

    public FuturaRoundTextView(Context context) {
        super(context);
    }

    public FuturaRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
