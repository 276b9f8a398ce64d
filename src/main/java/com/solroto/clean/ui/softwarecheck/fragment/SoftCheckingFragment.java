/*
 * Checking page that plays a Lottie animation while it runs a 0-to-360 animation on five title
 * icons one after another, marking each icon with a done drawable when its animation ends.
 * initData gathers the icons and starts the first animation. Each animation's end listener calls
 * playNextRoundAnim, which moves the shared index on and either starts the next icon or, after the
 * fifth, records a timestamp in preferences, opens the result activity with a title extra and
 * finishes the host. Pause, resume and destroy act on both the Lottie view and the current icon
 * animator.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.clean.support.CleanPrefs;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;

import java.util.ArrayList;

public final class SoftCheckingFragment extends BaseFragment {
    
    /**
     * Position of the icon being animated. It runs from 0 up to titleList.size(), and reaching the
     * size is what ends the check.
     */
    private int index;
    private ArrayList<ImageView> titleList = new ArrayList<>();
    /**
     * Holds the most recently started icon animator, replaced in playNextRoundAnim, so pause,
     * resume and cancel reach the one that is running.
     */
    private ObjectAnimator rotation;


    /**
     * The order of the adds sets the order in which the icons animate. The lookups read the
     * fragment's view, so this must run after that view exists.
     */
    public void initData() {
        titleList.add((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_title1)));
        titleList.add((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_title2)));
        titleList.add((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_title3)));
        titleList.add((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_title4)));
        titleList.add((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_title5)));
        rotation = playRoundAnim(titleList.get(index));
    }


    public void initViews(Bundle bundle) {
        setToolBarMargin();
        setOnBackClickListener();
        softCheckStart();
    }


    public Boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void onDestroy() {
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise move on to the next icon and could open the result screen while this
        // fragment is being destroyed.
        if (rotation != null) {
            rotation.removeAllListeners();
            rotation.cancel();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
        if (rotation != null) {
            rotation.pause();
        }
    }

    public void onResume() {
        super.onResume();
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
        if (rotation != null) {
            rotation.resume();
        }
    }
    public int setLayout() {
        return R.layout.fragment_soft_checking;
    }

    /**
     * Builds and starts a 500 ms linear animation on the given icon. A repeat count of 2 means
     * three runs, so each icon takes 1500 ms and the end listener fires once, after the third run.
     */
    private final ObjectAnimator playRoundAnim(ImageView imageView) {
        ObjectAnimator rotationY =
                ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0.0f, 360.0f);
        rotationY.cancel();
        rotationY.setDuration(500L);
        rotationY.setRepeatCount(2);
        rotationY.setInterpolator(new LinearInterpolator());
        rotationY.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                playNextRoundAnim();
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotationY.start();
        return rotationY;
    }

    /**
     * Trace with five icons: after the icon at index 4 ends, it is marked, index becomes 5, no new
     * animation starts and softCheckEnd runs, about 7.5 s after the first start. The outer check
     * keeps any late call that comes after the end from indexing past the list.
     */
    private final void playNextRoundAnim() {
        if (index < titleList.size()) {
            titleList.get(index).setImageResource(R.drawable.icon_virus_ok);
            index++;
            if (index < titleList.size()) {
                rotation = playRoundAnim(titleList.get(index));
            }
            if (index == titleList.size()) {
                softCheckEnd();
            }
        }
    }

    private final void setToolBarMargin() {
        ViewGroup.LayoutParams lp =
                (getView() == null ? null : getView().findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
        if (lp == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ((LinearLayout.LayoutParams) lp).topMargin = BaseActivity.Companion.getStatusBarHeight();
    }

    private final void setOnBackClickListener() {
        (((ImageView) (getView() == null ? null : getView().findViewById(R.id.img_back))))
                .setOnClickListener(v -> {
                    FragmentActivity mActivity = getActivity();
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                });
    }

    /**
     * Sets the Lottie animation source and its image asset folder, then starts playback. Playback
     * runs apart from the icon sequence, and only the lifecycle callbacks pause, resume or cancel
     * it.
     */
    private final void softCheckStart() {
        (((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking))))
                .setAnimation(StringDecoder.decode(""));
        (((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking))))
                .setImageAssetsFolder(StringDecoder.decode(""));
        (((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.lottie_soft_checking))))
                .playAnimation();
    }

    private final void softCheckEnd() {
        int value = CleanPrefs.DEFAULT_STATE;
        // Saves the finish time in milliseconds under a preference key. apply writes in the
        // background, so the launch below does not wait for the disk.
        ByteCodec.getPrefs(CleanModule.getContext(), StringDecoder.decode("")).edit()
                .putLong(
                        StringDecoder.decode(""),
                        System.currentTimeMillis())
                .apply();
        // Nothing is launched or finished if the fragment has already lost its activity.
        if (getActivity() != null) {
            Intent newIntent = new Intent()
                    .putExtra(
                            StringDecoder.decode(""),
                            getString(R.string.tool_soft_check));

            Context context = getActivity();
            if (context != null) {
                // A failure to start the result activity is printed and ignored, and the host is
                // still finished below, so the user leaves this screen in either case.
                try {
                    newIntent.setClass(context, NewBrareTroPlusActivity.class);
                    context.startActivity(newIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FragmentActivity mActivity = getActivity();
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

}
