/*
 * Adapts one mediation SDK's splash ad to the BaseSplashAd contract. The constructor builds the
 * ATSplashAd together with a callback listener. That listener passes show, dismiss, click, no-fill
 * and load callbacks on as numbered ADEvents to the ADListener set through setADListener, and
 * skips them when none is set. fetchAdOnly passes the screen size as local extras and starts
 * loading. showAd then renders into the given container on the current top activity. adInfo is
 * recorded when the ad shows and feeds the price getters.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import app.cache.ThreadUtils;
import app.core.StringDecoder;
import sdk.report.LogReporter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;

import java.util.HashMap;

public final class SplashAdAdapter extends BaseSplashAd {
    public final ATSplashAd splashAd;
    /**
     * Added to elapsedRealtime in onAdLoaded to give an absolute expiry time.
     */
    public final long expireDuration;
    public ADListener listener;
    public ATAdInfo adInfo;
    public final Context context;

    public SplashAdAdapter(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
        this.context = context;
        // A loaded ad stays valid for 30 minutes.
        this.expireDuration = 1800000L;
        // The listener is bound once at construction, so every load made through this adapter
        // reports into these callbacks.
        this.splashAd = new ATSplashAd(context, posId, new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("");
                String result = String.valueOf(success);
                LogReporter.INSTANCE.log(tag, message, result);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                // Stored before the event is sent, so price getters called from the listener see
                // the shown ad.
                SplashAdAdapter.this.adInfo = info;
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    Object[] params = new Object[2];
                    // The firm id comes from the callback argument and the eCPM from the field
                    // just assigned, which hold the same object here.
                    params[0] = info == null ? null : Integer.valueOf(info.getNetworkFirmId());
                    ATAdInfo priceInfo = SplashAdAdapter.this.adInfo;
                    params[1] = priceInfo != null ? Double.valueOf(priceInfo.getEcpm()) : null;
                    listener.onADEvent(new ADEvent(6, params));
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(1));
                }
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(4));
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    // The error payload is -1 followed by the SDK's error description.
                    listener.onADEvent(new ADEvent(2, new Object[]{Integer.valueOf(-1), error.getDesc()}));
                }
            }

            @Override
            public void onAdLoaded(boolean timeout) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    // Carries a single-element Long array holding the absolute expiry; for
                    // example, elapsedRealtime 100000 gives 1900000. The timeout flag is not used.
                    listener.onADEvent(new ADEvent(7, new Long[]{Long.valueOf(SystemClock.elapsedRealtime() + SplashAdAdapter.this.expireDuration)}));
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo extra) {
            }

            @Override
            public void onAdLoadTimeout() {
            }
        });
    }

    @Override
    public void fetchAdOnly() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String decode = StringDecoder.decode("");
        Context context = this.context;
        // Passes the screen width and height in pixels, read from the application context's
        // display metrics, under decoded keys.
        hashMap.put(decode, Integer.valueOf(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels));
        hashMap.put(StringDecoder.decode(""), Integer.valueOf(this.context.getApplicationContext().getResources().getDisplayMetrics().heightPixels));
        ATSplashAd splashAd = this.splashAd;
        // The extras must be set before loadAd so that they apply to this request.
        splashAd.setLocalExtra(hashMap);
        this.splashAd.loadAd();
    }

    @Override
    public void fetchFullScreenAdOnly() {
        // A full-screen fetch takes the same path as a normal fetch.
        fetchAdOnly();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getECPM() {
        // Returns -1 until the ad has shown; otherwise the eCPM is cast to int.
        ATAdInfo adItem = this.adInfo;
        if (adItem == null) {
            return -1;
        }
        return (int) adItem.getEcpm();
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    public String getECPMLevel() {
        ATAdInfo adItem = this.adInfo;
        // Returns an empty string when no ad has shown yet.
        return adItem != null ? String.valueOf(adItem.getEcpmLevel()) : "";
    }

    @Override
    public void setADListener(ADListener aDListener) {
        this.listener = aDListener;
    }

    @Override
    public void setDeveloperLogo(int i) {
    }

    @Override
    public void setDeveloperLogo(byte[] bArr) {
    }

    @Override
    public void setFetchDelay(int i) {
    }

    @Override
    public void setLoadAdParams(LoadAdParams loadAdParams) {
    }

    @Override
    public void setSkipView(View view) {
    }

    @Override
    public void setSupportZoomOut(boolean z2) {
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // The ad shows only if ThreadUtils reports a top activity; otherwise nothing happens and
        // no event is sent.
        Activity topActivity = ThreadUtils.getTopActivity();
        if (topActivity != null) {
            this.splashAd.show(topActivity, viewGroup);
        }
    }

    @Override
    public void showFullScreenAd(ViewGroup viewGroup) {
        // Does the same as showAd: it needs a top activity and renders into the given container.
        Activity topActivity = ThreadUtils.getTopActivity();
        if (topActivity != null) {
            this.splashAd.show(topActivity, viewGroup);
        }
    }

    @Override
    public void zoomOutAnimationFinish() {
    }
}
