/*
 * Shows the "already clean" layout. The whole view takes a click listener, and its finish button
 * gets a separate listener; both listeners receive this view.
 */
package com.solroto.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.anim.listeners.CleanedAnimFinishClickListener;
import app.ui.anim.listeners.CleanedAnimNoopClickListener;

import com.jinshi.jz.R;

/**
 * "Already clean" view: nothing was left to clean; its button leaves the screen (animCallback).
 */
public class CleanedAnimView extends FrameLayout {

    public interface CleanedAnimCallback {
    }

    public CleanedAnimCallback animCallback;

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_cleaned_anim, this);
        // Registering a listener on the root makes it clickable, so taps anywhere on the view stop
        // here and do not reach the screen behind it.
        setOnClickListener(new CleanedAnimNoopClickListener(this));
        findViewById(R.id.tv_cleaned_finish).setOnClickListener(new CleanedAnimFinishClickListener(this));
    }
}
