/*
 * Plays the clean animation for one CountEntity: startCleanAnim writes the size and unit, then
 * grows the content area from half its height to its full height over 500 ms. The height animator
 * drives CleanLayoutHeightUpdater on each frame and CleanAnimStartListener, which receives this
 * view and a glow fade-in, on its lifecycle events. Every step works on the public fields, so the
 * constructor must have found all the views before startCleanAnim is called.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.ProgressListener;
import app.callback2.Callback;
import app.ui.anim.listeners.CleanAnimClickListener;
import app.ui.anim.listeners.CleanAnimNoopClickListener;
import app.ui.anim.listeners.CleanAnimStartListener;
import app.ui.anim.listeners.CleanLayoutHeightUpdater;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.CountEntity;

/**
 * Clean animation: the content grows, a ring spins while the size counts down to zero, then the
 * finish Lottie plays and animEndCallback runs (the steps are the listeners in app.ui.anim.listeners).
 */
public class CleanAnimView extends RelativeLayout {

    public interface ClickListener {
        void onClick();
    }

    public ClickListener clickListener;
    public ProgressListener progressListener;
    public Callback animEndCallback;
    public CountEntity countEntity;
    public AnimatorSet animatorSet;
    public View topLayout;
    public View bgLayout;
    public View tipLayout;
    public View iconLayout;
    public View finishLayout;
    public View contentLayout;
    public TextView countView;
    public TextView valueView;
    public TextView unitView;
    public ImageView arcView;
    public ImageView spinView;
    public ImageView glowView;
    public LottieAnimationView lottieView;

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_clean_anim, this);
        bgLayout = findViewById(R.id.layout_bg);
        contentLayout = findViewById(R.id.layout_content);
        topLayout = findViewById(R.id.layout_top);
        iconLayout = findViewById(R.id.layout_icon);
        tipLayout = findViewById(R.id.tv_tip);
        finishLayout = findViewById(R.id.layout_finish);
        // The count and value fields hold the same TextView, so text written through either one
        // shows in the same place.
        countView = valueView = findViewById(R.id.tv_count);
        unitView = findViewById(R.id.tv_unit);
        arcView = findViewById(R.id.iv_arc);
        spinView = findViewById(R.id.iv_spin);
        glowView = findViewById(R.id.iv_glow);
        lottieView = findViewById(R.id.lottie_view);
        // The back button's click listener is handed this view.
        findViewById(R.id.iv_back).setOnClickListener(new CleanAnimClickListener(this));
        // Setting a click listener also makes finishLayout clickable, so taps on it are handled
        // there and do not reach the views underneath.
        finishLayout.setOnClickListener(new CleanAnimNoopClickListener(this));
    }

    /* plays the whole animation for the size in countEntity */
    public void startCleanAnim(CountEntity countEntity) {
        // Stored in the public field before any animator starts, so the listeners, which are
        // handed this view, can reach it.
        this.countEntity = countEntity;
        countView.setText(countEntity.getTotalSize());
        unitView.setText(countEntity.getUnit());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The range runs from half the current height to the full height; for example, 600 px
        // animates from 300 to 600. This needs a fixed pixel height, and the cast above throws
        // ClassCastException if the params are not RelativeLayout ones.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(params.height / 2, params.height);
        heightAnimator.setDuration(500);
        heightAnimator.addUpdateListener(new CleanLayoutHeightUpdater(this, params));
        // The glow fade runs from alpha 0 to 1; it is only created here and handed to the start
        // listener.
        heightAnimator.addListener(new CleanAnimStartListener(this, ObjectAnimator.ofFloat(glowView, View.ALPHA, 0f, 1f)));
        heightAnimator.start();
    }
}
