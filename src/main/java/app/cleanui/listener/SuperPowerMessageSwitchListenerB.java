package app.cleanui.listener;

import app.core.StringDecoder;

import b.m.a.a.b_2;

import com.solroto.clean.CleanModule;
import com.suke.widget.SwitchButton;

public final class SuperPowerMessageSwitchListenerB implements SwitchButton.OnCheckedChangeListener {

    public static final SuperPowerMessageSwitchListenerB INSTANCE = new SuperPowerMessageSwitchListenerB();

    public SuperPowerMessageSwitchListenerB() {
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        b_2.n0(CleanModule.getContext(), StringDecoder.decode("")).edit().putBoolean(StringDecoder.decode(""), isChecked).commit();
    }
}
