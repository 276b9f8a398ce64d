package app.ui.anim.listeners;

import android.animation.ObjectAnimator;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AnimatorStarter implements Runnable {
    public final  ObjectAnimator animator;

 @Override
 public final void run() {
        ObjectAnimator objectAnimator = this.animator;
        int state = AccessAnimView.animState;
        objectAnimator.start();
    }

    public AnimatorStarter(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

}
