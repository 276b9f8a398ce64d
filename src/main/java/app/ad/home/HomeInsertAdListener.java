/*
 * Ad callbacks that record each shown home insert ad in the shared storage and schedule the next
 * check once the ad is closed.
 */
package app.ad.home;

import app.core.StringDecoder;
import ad.callback.AdEventListener;

import com.solroto.adsdk.model.AdInfo;

public final class HomeInsertAdListener extends AdEventListener {
    public HomeInsertAdListener() {
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        adInfo.showAd();
        // Stores the current show count plus one, then the current time in milliseconds.
        HomeInsertAdManager.storage.encode(StringDecoder.decode(""), HomeInsertAdManager.INSTANCE.getShowCount() + 1);
        HomeInsertAdManager.storage.encode(StringDecoder.decode(""), System.currentTimeMillis());
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        HomeInsertAdManager.INSTANCE.launchNextCheck();
    }
}
