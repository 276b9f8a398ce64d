/*
 * When run, loads a decoded animation and image asset folder into the lottieView of the
 * CleanAnimView held by a CleanAnimCountListener and starts playback. This lets the start be
 * scheduled as a Runnable.
 */
package app.ui.anim.listeners;

import com.solroto.clean.ui.main.widget.CleanAnimView;

import app.core.StringDecoder;

public final class CleanAnimStarter implements Runnable {
    public final CleanAnimCountListener holder ;


    @Override
    public final void run() {
        CleanAnimView view = this.holder.view;
        // Animation and asset folder are both set before playAnimation, so playback starts with
        // its images available.
        view.lottieView.setAnimation( StringDecoder.decode(""));
        view.lottieView.setImageAssetsFolder( StringDecoder.decode(""));
        view.lottieView.playAnimation();
    }

    public CleanAnimStarter(CleanAnimCountListener cleanAnimCountListener) {
        this.holder = cleanAnimCountListener;

    }
}
