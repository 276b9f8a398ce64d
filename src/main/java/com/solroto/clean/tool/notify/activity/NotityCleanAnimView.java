/*
 * Custom view driven by the notification clean screen. It inflates its own layout and keeps public
 * references to its parts and callbacks, so listener classes in another package can reach them.
 * startCleanAnim starts only the first step, the height change. The scan-layer fade is handed to
 * ScanAnimListener rather than started here.
 */
package com.solroto.clean.tool.notify.activity;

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
import app.callback2.Marker;
import app.notify.clean.listeners.CallbackClickListener;
import app.notify.clean.listeners.HeightUpdateListener;
import app.notify.clean.listeners.NoOpClickListener;
import app.notify.clean.listeners.ScanAnimListener;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.CountEntity;

/**
 * Notification clean animation: the area grows, a ring sweeps while the number of notifications
 * counts down, then the finish Lottie plays and cleanCallback runs (listeners in app.notify.clean.listeners).
 */
public class NotityCleanAnimView extends RelativeLayout {

    public interface OnCleanClickListener {
        void onClick();
    }

    public Marker cleanCallback;
    public OnCleanClickListener clickListener;
    public ProgressListener progressListener;
    public CountEntity countEntity;
    public AnimatorSet rotateAnimatorSet;
    public View animLayout;
    public View headerLayout;
    public View contentLayout;
    public View scanInfoLayout;
    public View scanLayer;
    public View finishLayout;
    public ImageView circleImage;
    public ImageView sweepImage;
    public TextView countText;
    public LottieAnimationView lottieView;

    public NotityCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view itself, so the lookups below search its
        // children.
        inflate(context, R.layout.view_notify_clean_anim, this);
        animLayout = findViewById(R.id.layout_notify_anim);
        headerLayout = findViewById(R.id.layout_notify_header);
        contentLayout = findViewById(R.id.layout_notify_content);
        scanInfoLayout = findViewById(R.id.layout_notify_scan_info);
        scanLayer = findViewById(R.id.layout_notify_scan_layer);
        finishLayout = findViewById(R.id.layout_notify_finish);
        circleImage = findViewById(R.id.iv_notify_circle);
        sweepImage = findViewById(R.id.iv_notify_sweep);
        countText = findViewById(R.id.tv_notify_count);
        lottieView = findViewById(R.id.lottie_notify);
        findViewById(R.id.iv_notify_back).setOnClickListener(new CallbackClickListener(this));
        finishLayout.setOnClickListener(new NoOpClickListener(this));
    }

    /* plays the clean of countEntity's number of notifications */
    public void startCleanAnim(CountEntity countEntity) {
        this.countEntity = countEntity;
        // The count shows at once as given, e.g. "5", before any animation moves.
        countText.setText(countEntity.getTotalSize());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animLayout.getLayoutParams();
        // Grows the area from half its layout height to full over 500 ms, e.g. 600 px animates 300
        // to 600. This assumes a fixed pixel height, since MATCH_PARENT and WRAP_CONTENT are
        // negative markers, not sizes.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(params.height / 2, params.height);
        heightAnimator.setDuration(500);
        // The listener gets the same params instance the view holds, not a copy, on every frame.
        heightAnimator.addUpdateListener(new HeightUpdateListener(this, params));
        // The scan layer's fade from transparent to opaque is created now but given to
        // ScanAnimListener, which listens to the height animation, instead of being started here.
        heightAnimator.addListener(new ScanAnimListener(this, ObjectAnimator.ofFloat(scanLayer, View.ALPHA, 0f, 1f)));
        heightAnimator.start();
    }
}
