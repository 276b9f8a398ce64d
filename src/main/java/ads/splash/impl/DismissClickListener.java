/*
 * Click handler that cancels a pending action on the splash ad's main handler and then reports the
 * splash ad as closed.
 */
package ads.splash.impl;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final SplashInteractionListener host;
    public final Runnable action;

    public DismissClickListener(SplashInteractionListener host, Runnable action) {
        super();
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SplashInteractionListener host = this.host;
        Runnable action = this.action;
        // The posted runnable is removed before the close is reported, so it cannot still run
        // later from the handler queue.
        host.loadListener.splashAd.mainHandler
                .removeCallbacks(action);
        SplashAdWrapper.notifyClosed(host.loadListener.splashAd);
    }
}
