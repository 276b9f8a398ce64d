/*
 * Writes each change of a switch into a private SharedPreferences boolean, using the CleanModule
 * context and ShadowSharedPreferences. The class has no fields, so the shared INSTANCE behaves the
 * same for every switch it is attached to.
 */
package app.cleanui.listener;

import app.core.StringDecoder;

import com.didiglobal.booster.instrument.ShadowSharedPreferences;

import com.solroto.clean.CleanModule;
import com.suke.widget.SwitchButton;

public final class SuperPowerMessageSwitchListenerC implements SwitchButton.OnCheckedChangeListener {

    public static final SuperPowerMessageSwitchListenerC INSTANCE = new SuperPowerMessageSwitchListenerC();

    public SuperPowerMessageSwitchListenerC() {
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        // commit stores the value synchronously on the UI thread that delivers the callback; the
        // file name and key are decoded on each call.
        ShadowSharedPreferences.getSharedPreferences(CleanModule.getContext(), StringDecoder.decode(""), android.content.Context.MODE_PRIVATE).edit().putBoolean(StringDecoder.decode(""), isChecked).commit();
    }
}
