/*
 * Plays a full-window Lottie animation under a transparent status bar and passes its animation
 * events to an AccDesktopAnimatorListener built with this activity.
 */
package com.solroto.clean.ui.accwidget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.core.StringDecoder;
import app.clean.accwidget.listener.AccDesktopAnimatorListener;
import app.clean.presenter.CoroutineUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;

public final class AccDesktopAnimationActivity extends Activity {
    public Context context = this;

    /**
     * Asset folder and file for the Lottie view, decoded when the activity is constructed.
     */
    public String animationImage = StringDecoder.decode("");

    public String animationJson = StringDecoder.decode("");


    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent on every version; only the final flag differs, true
        // from API 23 (M) upward and false below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CoroutineUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), true);
        } else {
            CoroutineUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), false);
        }

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_widget_acc_animation_layout);
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).setAnimation(animationJson);

        ((LottieAnimationView) findViewById(R.id.lottie_animation)).playAnimation();
        // listener for animation
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).addAnimatorListener(new AccDesktopAnimatorListener(this));
    }
}
