/*
 * Start page of the software check. It moves its toolbar below the status bar, makes two texts
 * bold and loops an animation on a board-line image while it waits for a tap. Tapping the start
 * button stores a preference string and adds a single reused checking fragment over this page in
 * the frame container, and the back icon hands control to the host activity. The looping animator
 * is created in initViews, paused and resumed with the fragment, and cancelled on destroy. Every
 * setup step reads views through getView, so initViews must run once the view exists.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.clean.support.CleanPrefs;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

public final class SoftCheckStartFragment extends BaseFragment {

    /**
     * Stays null until startPropertyAnim runs, and the lifecycle callbacks check for null, so
     * before that they do nothing.
     */
    private ObjectAnimator animator;
    /**
     * One instance is created along with this fragment and reused, so isAdded can tell whether an
     * earlier tap already placed it.
     */
    private final SoftCheckingFragment mFragmentSoftChecking = new SoftCheckingFragment();
    private final String fragmentTag = StringDecoder.decode("");

    public void initData() {

    }

    public void initViews(Bundle bundle) {
        setToolBarMargin();
        setTextThickness();
        startPropertyAnim();
        setStartClickListener();
        setOnBackClickListener();

    }

    public Boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        if (animator != null) {
            animator.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (animator != null) {
            animator.resume();
        }
    }

    public int setLayout() {
        return R.layout.fragment_soft_chek_start;
    }

    private final void startPropertyAnim() {
        animator = ObjectAnimator.ofFloat(
                getView() == null ? null : getView().findViewById(R.id.iv_board_line), StringDecoder.decode(""), 1.0f, 0.1f);
        if (animator != null) {
            animator.setDuration(500L);
            // Repeat mode 2 is reverse and a count of -1 is infinite, so the value goes from 1.0
            // to 0.1 in 500 ms, back to 1.0 in the next 500 ms, and keeps going until it is
            // cancelled.
            animator.setRepeatMode(2);
            animator.setRepeatCount(-1);
            animator.start();
        }
    }


    private final void setStartClickListener() {
        View start_check = getView() == null ? null : getView().findViewById(R.id.start_check);
        ((Button) start_check).setOnClickListener(v -> {
            int value = CleanPrefs.DEFAULT_STATE;
            ByteCodec.getPrefs(CleanModule.getContext(), StringDecoder.decode("")).edit()
                    .putString(StringDecoder.decode(""), StringDecoder.decode("")).apply();
            // Prevents a second add when the button is tapped again. Because this is an add and
            // not a replace, this page stays underneath the checking fragment.
            if (!mFragmentSoftChecking.isAdded()) {
                FragmentManager fragmentManager = getFragmentManager();
                if ((fragmentManager == null ? null : fragmentManager.findFragmentByTag(fragmentTag)) == null) {
                    FragmentManager mFragmentManager = getFragmentManager();
                    if (mFragmentManager != null) {
                        mFragmentManager.beginTransaction().add(R.id.frame_layout, mFragmentSoftChecking).commitAllowingStateLoss();
                    }
                }
            }

        });
    }


    /**
     * Pushes the toolbar down by the status bar height. The params are cast to
     * LinearLayout.LayoutParams, so the toolbar's parent must be a LinearLayout or a
     * ClassCastException is thrown.
     */
    private final void setToolBarMargin() {
        ViewGroup.LayoutParams lp = (getView() == null ? null : getView().findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
        if (lp == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ((LinearLayout.LayoutParams) lp).topMargin = BaseActivity.Companion.getStatusBarHeight();
    }

    private final void setTextThickness() {
        (((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_soft_check_tips))))
                .getPaint().setFakeBoldText(true);
        (((Button) (getView() == null ? null : getView().findViewById(R.id.start_check))))
                .getPaint().setFakeBoldText(true);
    }

    /**
     * The back icon forwards to the activity's own back handling and does nothing if the fragment
     * has already lost its activity.
     */
    private final void setOnBackClickListener() {
        (((ImageView) (getView() == null ? null : getView().findViewById(R.id.img_back))))
                .setOnClickListener(v -> {
                    FragmentActivity mActivity = getActivity();
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                });
    }
}
