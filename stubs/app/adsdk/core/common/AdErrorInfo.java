// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): why a load failed.
package app.adsdk.core.common;

public class AdErrorInfo {

    public final String message;

    public AdErrorInfo(String message) {
        this.message = message;
    }
}
