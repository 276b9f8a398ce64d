/*
 * Wraps a UnifiedInterstitialAD behind the mediation BaseInterstitialAd interface. At construction
 * the SDK receives an anonymous listener that relays each SDK callback to the listener field.
 * setAdListener can replace that field at any time, and callbacks that arrive while it is null are
 * lost. Loading, showing, closing, destroying, the video settings and the eCPM, duration and
 * validity queries all delegate directly to the wrapped ad. The full-screen, reward,
 * download-policy and server-side verification methods do nothing.
 */
package ad.adapter.gdt;

import android.app.Activity;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class GdtInterstitialAd extends BaseInterstitialAd {
    public final Activity activity;
    public UnifiedInterstitialADListener listener;
    public UnifiedInterstitialMediaListener mediaListener;
    public final String placementId;
    public UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd(Activity activity, String appId, String placementId, String ext) {
        super(activity, appId, placementId, ext);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.activity = activity;
        this.placementId = placementId;
        // Each relay method reads GdtInterstitialAd.this.listener at call time instead of
        // capturing it here, so callbacks always reach the most recently registered listener.
        this.interstitialAd = new UnifiedInterstitialAD(activity, placementId, new UnifiedInterstitialADListener() {
            @Override 
            public void onADClicked() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADClicked();
                }
            }

            @Override 
            public void onADClosed() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADClosed();
                }
            }

            @Override 
            public void onADExposure() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADExposure();
                }
            }

            @Override 
            public void onADLeftApplication() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADLeftApplication();
                }
            }

            @Override 
            public void onADOpened() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADOpened();
                }
            }

            @Override 
            public void onADReceive() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onADReceive();
                }
            }

            @Override 
            public void onNoAD(AdError adError) {
                // A null AdError throws here, so the outer listener's onNoAD only ever sees a
                // non-null error.
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onNoAD(adError);
                }
            }

            // Render results are not relayed. The outer listener hears only receive, exposure,
            // open, click, leave-application, close, video-cached and no-ad.
            @Override 
            public void onRenderFail() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onVideoCached() {
                UnifiedInterstitialADListener unifiedInterstitialADListener = GdtInterstitialAd.this.listener;
                if (unifiedInterstitialADListener != null) {
                    unifiedInterstitialADListener.onVideoCached();
                }
            }
        });
    }

    @Override
    public void close() {
        this.interstitialAd.close();
    }

    @Override
    public void destory() {
        this.interstitialAd.destroy();
    }

    @Override
    public int getAdPatternType() {
        // Pattern type, eCPM, level, duration and validity are read live from the wrapped ad each
        // time; nothing is cached in this class.
        return this.interstitialAd.getAdPatternType();
    }

    public final Activity getContext() {
        return this.activity;
    }

    @Override
    public int getECPM() {
        return this.interstitialAd.getECPM();
    }

    @Override
    public String getECPMLevel() {
        return this.interstitialAd.getECPMLevel();
    }

    @Override
    public int getVideoDuration() {
        return this.interstitialAd.getVideoDuration();
    }

    @Override
    public boolean isValid() {
        return this.interstitialAd.isValid();
    }

    @Override
    public void loadAd() {
        // The load's outcome reaches the caller only through the relay listener installed in the
        // constructor, as onADReceive or onNoAD.
        this.interstitialAd.loadAD();
    }

    @Override
    public void loadFullScreenAD() {
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener unifiedInterstitialADListener) {
        // This replaces the listener rather than adding one, so exactly one outer listener
        // receives relayed callbacks.
        this.listener = unifiedInterstitialADListener;
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {
    }

    @Override
    public void setMaxVideoDuration(int i) {
        this.interstitialAd.setMaxVideoDuration(i);
    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener unifiedInterstitialMediaListener) {
        this.mediaListener = unifiedInterstitialMediaListener;
    }

    @Override
    public void setMinVideoDuration(int i) {
        this.interstitialAd.setMinVideoDuration(i);
    }

    @Override
    public void setRewardListener(ADRewardListener aDRewardListener) {
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        this.interstitialAd.setVideoOption(videoOption);
    }

    @Override
    public void setVideoPlayPolicy(int i) {
        this.interstitialAd.setVideoPlayPolicy(i);
    }

    @Override
    public void show() {
        // The four show variants differ only in whether an Activity is passed and whether the ad
        // appears as a popup; each forwards unchanged to the wrapped ad.
        this.interstitialAd.show();
    }

    @Override
    public void showAsPopupWindow() {
        this.interstitialAd.showAsPopupWindow();
    }

    @Override
    public void show(Activity activity) {
        this.interstitialAd.show(activity);
    }

    @Override
    public void showAsPopupWindow(Activity activity) {
        this.interstitialAd.showAsPopupWindow(activity);
    }

    @Override
    public void showFullScreenAD(Activity activity) {
    }
}
