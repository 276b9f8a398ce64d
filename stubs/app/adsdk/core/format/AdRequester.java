// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): loads ads of one placement
// and keeps what it loaded; the stand-in never has an ad cached.
package app.adsdk.core.format;

import android.content.Context;

public class AdRequester {

    public final String placementId;
    private boolean loading;

    public AdRequester(String placementId) {
        this.placementId = placementId;
    }

    public boolean isLoading() {
        return loading;
    }

    public AdResult getCached(Context context, boolean remove) {
        return null;
    }

    /** A load request for the placement. */
    public static class Request {
        public final String placementId;

        public Request(String placementId) {
            this.placementId = placementId;
        }
    }

    /** A loaded ad kept by the requester. */
    public static class AdResult {
        public Object data;
    }
}
