/*
 * Abstract contract for ad handlers: subclasses report tracking events, deliver ad results and
 * release resources.
 */
package ad.callback;

import com.solroto.adsdk.model.AdInfo;

public abstract class AdActionHandler {

    public abstract void onTrack(String eventName, String params, String adId);

    public abstract void onAdResult(String type, AdInfo adInfo);

    public abstract void release();
}
