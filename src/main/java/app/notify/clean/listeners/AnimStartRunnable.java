/*
 * Loads a decoded animation and its image asset folder into the view's lottie view and plays it;
 * CountAnimListener posts it 600 ms after the count rotation starts.
 */
package app.notify.clean.listeners;

import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

public final class AnimStartRunnable implements Runnable {
    public final CountAnimListener listener;

    @Override
    public final void run() {
        NotityCleanAnimView view = listener.animView;
        // Both animation and asset folder are set before playAnimation so playback uses the new
        // assets.
        view.lottieView.setAnimation(StringDecoder.decode(""));
        view.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        view.lottieView.playAnimation();
    }

    public AnimStartRunnable(CountAnimListener countAnimListener) {
        listener = countAnimListener;
    }
}
