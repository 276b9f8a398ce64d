/*
 * Click handler that closes the PhoneSuperPowerActivity it was built with by calling finish on it.
 */
package app.cleanui.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

public final class PhoneSuperPowerCloseListener implements View.OnClickListener {
    public final PhoneSuperPowerActivity activity;

    public PhoneSuperPowerCloseListener(PhoneSuperPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
