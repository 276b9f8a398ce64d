// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): a loaded ad (network, price).
package app.adsdk.core.format.model;

public class AdItem {

    public int sourceId;
    public double ecpm;
    public int ecpmLevel;

    public static AdItem from(Object data) {
        return data instanceof AdItem ? (AdItem) data : null;
    }
}
