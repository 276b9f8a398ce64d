/*
 * Starts the eight item animations, each later than the one before, when the previous animation
 * ends, and stores each animator back on the view. It then shows and starts a frame-animation
 * icon. Finally it either reveals the extra view or calls the finish callback. Only onAnimationEnd
 * does any work.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.core.StringDecoder;
import app.clean.support.CleanPrefs;
import app.clean.support.LogUtil;
import app.callback2.Callback;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 依次播放各项动画，并显示帧动画图标
 */
public class AccessAnimDrawableListener implements Animator.AnimatorListener {
    public final AccessAnimView view;

    public AccessAnimDrawableListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtil.logError(StringDecoder.decode(""));
        int type = AccessAnimView.DEFAULT_TYPE;
        LogUtil.logError(StringDecoder.decode(""));
        // 各项动画依次错开启动
        view.itemAnimator1 = view.playItemAnimation(view.itemView1, 0L);
        view.itemAnimator2 = view.playItemAnimation(view.itemView2, 80L);
        view.itemAnimator3 = view.playItemAnimation(view.itemView3, 160L);
        view.itemAnimator4 = view.playItemAnimation(view.itemView4, 240L);
        view.itemAnimator5 = view.playItemAnimation(view.itemView5, 320L);
        view.itemAnimator6 = view.playItemAnimation(view.itemView6, 400L);
        view.itemAnimator7 = view.playItemAnimation(view.itemView7, 480L);
        view.itemAnimator8 = view.playItemAnimation(view.itemView8, 540L);
        animation.cancel();

        this.view.iconView.setVisibility(View.VISIBLE);
        this.view.iconView.setImageResource(R.drawable.anim_hj);

        // The cast requires anim_hj to be a frame-animation drawable. The isRunning check keeps a
        // running animation from being restarted.
        AnimationDrawable iconAnimation = (AnimationDrawable) this.view.iconView.getDrawable();
        if (!iconAnimation.isRunning()) {
            iconAnimation.start();
        }

        // The extra view is shown only when mode is non-zero and CleanPrefs.isPushDue() is true.
        // In that branch the finish callback is not called here.
        if (this.view.mode != 0 && CleanPrefs.isPushDue()) {
            this.view.extraView.setVisibility(View.VISIBLE);
        } else {
            Callback callback = this.view.finishCallback;
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
