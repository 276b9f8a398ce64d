// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.ATAdInfo; not served here): the information
// about a shown ad; no ad is ever served, so it holds the defaults.
package com.anythink.core.api;

public class ATAdInfo {

    private int networkFirmId = -1;
    private double ecpm;
    private int ecpmLevel = 1;

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getEcpmLevel() {
        return ecpmLevel;
    }
}
