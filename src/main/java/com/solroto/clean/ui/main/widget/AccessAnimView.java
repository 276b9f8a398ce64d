/*
 * Custom RelativeLayout that inflates view_access_anim into itself and keeps a reference to every
 * child that the animation steps use. The constructor binds the views and prepares an endless
 * rotation of the frame image. startCleanAnim records and shows the count, then fades the content
 * in, and AccessAnimStartListener takes over when that fade ends. All state is in public mutable
 * fields, and AccessAnimStartListener receives this view. playItemAnimation is the helper that
 * fades one icon after a delay.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback2.Callback;
import app.ui.anim.listeners.AccessAnimStartListener;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;

/**
 * One-key speed-up animation: the number of apps counts down while the background turns green, the
 * content shrinks away and the finish Lottie plays; then statusListener (the screen) shows the result
 * (the steps are the Access* listeners in app.ui.anim.listeners).
 */
public class AccessAnimView extends RelativeLayout {
    public static int DEFAULT_TYPE;
    public static int animState;

    public interface StatusListener {
    }

    public interface StatusBarListener {
    }

    public final Context context;
    public StatusListener statusListener;
    public StatusBarListener statusBarListener;
    public Callback finishCallback;
    /**
     * Set by startCleanAnim before the fade-in starts, so it is already in place when the start
     * listener runs.
     */
    public int cleanCount;
    public int mode;
    public boolean isCounting;
    public boolean animating;
    public RelativeLayout backgroundLayout;
    public View bgLayout;
    public View contentLayout;
    public View topLayout;
    public View marginLayout;
    public View contentView;
    public View frameView;
    public View scanLayout;
    public View scanView;
    public View extraView;
    public View lottieLayout;
    public ImageView iconView;
    public TextView countView;
    public TextView unitView;
    public LottieAnimationView lottieView;
    /**
     * Eight icon views, each paired with an animator field; this class does not assign the
     * animator fields.
     */
    public View itemView1, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7, itemView8;
    public ObjectAnimator itemAnimator1, itemAnimator2, itemAnimator3, itemAnimator4, itemAnimator5, itemAnimator6, itemAnimator7, itemAnimator8;
    public ValueAnimator heightAnimator;
    public ObjectAnimator loopAnimator;

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_access_anim, this);
        // backgroundLayout and bgLayout point at the same view, one typed as RelativeLayout and
        // one as View.
        bgLayout = backgroundLayout = findViewById(R.id.layout_access_bg);
        contentLayout = findViewById(R.id.layout_access_content);
        topLayout = findViewById(R.id.layout_access_top);
        marginLayout = findViewById(R.id.layout_access_margin);
        contentView = findViewById(R.id.layout_access_frame);
        frameView = findViewById(R.id.iv_access_frame);
        iconView = findViewById(R.id.iv_access_icon);
        countView = findViewById(R.id.tv_access_count);
        unitView = findViewById(R.id.tv_access_unit);
        scanLayout = findViewById(R.id.layout_access_scan);
        scanView = findViewById(R.id.iv_access_scan);
        extraView = findViewById(R.id.tv_access_extra);
        lottieLayout = findViewById(R.id.layout_access_lottie);
        lottieView = findViewById(R.id.lottie_access);
        itemView1 = findViewById(R.id.iv_access_item1);
        itemView2 = findViewById(R.id.iv_access_item2);
        itemView3 = findViewById(R.id.iv_access_item3);
        itemView4 = findViewById(R.id.iv_access_item4);
        itemView5 = findViewById(R.id.iv_access_item5);
        itemView6 = findViewById(R.id.iv_access_item6);
        itemView7 = findViewById(R.id.iv_access_item7);
        itemView8 = findViewById(R.id.iv_access_item8);
        // One full turn that repeats forever. It is created here but not started; an infinite
        // animator runs until cancel or end is called on it.
        loopAnimator = ObjectAnimator.ofFloat(frameView, View.ROTATION, 0f, 360f);
        loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /* counts the given number of apps down to zero, then plays the rest of the animation */
    public void startCleanAnim(int count) {
        cleanCount = count;
        // The number is set before the fade, so it shows as soon as the content appears.
        countView.setText(String.valueOf(count));
        // The content goes from fully transparent to opaque in 300 ms; the listener goes on with
        // the next steps when this ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f).setDuration(300);
        animator.addListener(new AccessAnimStartListener(this));
        animator.start();
    }

    /* fades one app icon out after delay */
    public ObjectAnimator playItemAnimation(View view, long delay) {
        // Starts at once and the animator applies the delay. Example: a delay of 200 begins the
        // fade 200 ms after the call and hides the icon at 500 ms. The animator is returned so the
        // caller can keep or cancel it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(300);
        animator.setStartDelay(delay);
        animator.start();
        return animator;
    }
}
