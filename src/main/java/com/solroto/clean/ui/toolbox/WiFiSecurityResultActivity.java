package com.solroto.clean.ui.toolbox;

import androidx.fragment.app.Fragment;

/**
 * Wi-Fi security result: hosts WifiSecurityResultFragment (in the scan screen's frame).
 */
public final class WiFiSecurityResultActivity extends WiFiSecurityScanActivity {

    @Override
    protected Fragment createFragment() {
        return new WifiSecurityResultFragment();
    }
}
