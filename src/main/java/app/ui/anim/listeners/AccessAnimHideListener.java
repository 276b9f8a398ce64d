/*
 * Once the animation it listens to ends, sets the whole animation view to GONE, which removes it
 * from layout as well as from sight.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public class AccessAnimHideListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public AccessAnimHideListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.GONE);
    }
}
