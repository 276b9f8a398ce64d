package cn.solroto.wifi;

import android.content.Context;
import android.content.ContextWrapper;

/* The Wi-Fi module, built at start beside CleanModule */
public final class WifiModule extends ContextWrapper {
    public WifiModule(Context context) {
        super(context);
    }
}
