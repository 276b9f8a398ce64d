/*
 * Adapts the SDK's SplashAD to the mediation BaseSplashAd interface and delivers its events to the
 * registered ADListener on the main thread. Each SDK callback becomes an AdEventTask posted to a
 * main-looper handler, and the task reads the listener only when it runs. The finished flag is
 * checked and set while synchronized on this object, so dismissal (code 1) and no-ad (code 2) are
 * together reported at most once. Click and present events are skipped once finished is set, while
 * exposure and load are posted regardless. Fetching, showing, logo and zoom-out calls delegate to
 * the wrapped ad.
 */
package ad.adapter.gdt;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseSplashAd;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class GdtSplashAd extends BaseSplashAd {
    /**
     * Bound to the main looper, so every AdEventTask, and therefore every listener call, runs on
     * the main thread whatever thread the SDK calls back on.
     */
    public final Handler handler;
    /**
     * Set to true by whichever comes first, dismissal or no-ad; this class never resets it.
     */
    public boolean finished;
    public final long expireDelayMillis;
    public final Context context;
    public ADListener adListener;
    public final String placementId;
    public SplashAD splashAd;

    public GdtSplashAd(Context context, String appId, String placementId, String ext) {
        super(context, appId, placementId, ext);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.context = context;
        this.placementId = placementId;
        this.splashAd = new SplashAD(context, placementId, new SplashADListener() {
            @Override 
            public void onADClicked() {
                GdtSplashAd gdtSplashAd = GdtSplashAd.this;
                // A click is posted as event 4 only before the ad has finished, and the ad is then
                // treated as dismissed. Because the handler runs posts in order, a first click
                // yields event 4 followed by event 1.
                if (!gdtSplashAd.finished) {
                    gdtSplashAd.handler.post(new AdEventTask(gdtSplashAd, 4, null));
                }
                GdtSplashAd.notifyDismissed(GdtSplashAd.this);
            }

            @Override
            public void onADDismissed() {
                GdtSplashAd.notifyDismissed(GdtSplashAd.this);
            }

            @Override 
            public void onADExposure() {
                // Exposure is posted without checking finished, so it can arrive after a
                // dismissal.
                GdtSplashAd.postEvent(GdtSplashAd.this, 6, null);
            }

            @Override 
            public void onADLoaded(long j) {
                // The argument is an expiry time on the elapsedRealtime clock. For example, a load
                // at 10,000 ms gives 10,000 + 1,800,000 = 1,810,000.
                GdtSplashAd.postEvent(GdtSplashAd.this, 7, new Object[]{Long.valueOf(SystemClock.elapsedRealtime() + GdtSplashAd.this.expireDelayMillis)});
            }

            @Override 
            public void onADPresent() {
                GdtSplashAd gdtSplashAd = GdtSplashAd.this;
                if (!gdtSplashAd.finished) {
                    gdtSplashAd.handler.post(new AdEventTask(gdtSplashAd, 3, null));
                }
            }

            @Override 
            public void onADTick(long j) {
            }

            @Override 
            public void onNoAD(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                GdtSplashAd gdtSplashAd = GdtSplashAd.this;
                int errorCode = adError.getErrorCode();
                // The check and the set happen under the same lock as notifyDismissed, so when a
                // no-ad races a dismissal only one is reported; the post itself happens outside
                // the lock.
                synchronized (gdtSplashAd) {
                    if (gdtSplashAd.finished) {
                        return;
                    }
                    gdtSplashAd.finished = true;
                }
                gdtSplashAd.sendEvent(2, new Object[]{Integer.valueOf(errorCode)});
            }
        });
        this.handler = new Handler(Looper.getMainLooper());
        // A loaded ad is reported as valid for 30 minutes.
        this.expireDelayMillis = 1800000;
    }

    /**
     * postEvent and sendEvent perform the same unguarded post; only notifyDismissed and onNoAD
     * apply the once-only finished guard.
     */
    public static final void postEvent(GdtSplashAd gdtSplashAd, int i, Object[] objArr) {
        gdtSplashAd.handler.post(new AdEventTask(gdtSplashAd, i, objArr));
    }

    public static final void notifyDismissed(GdtSplashAd gdtSplashAd) {
        synchronized (gdtSplashAd) {
            if (gdtSplashAd.finished) {
                return;
            }
            gdtSplashAd.finished = true;
        }
        gdtSplashAd.sendEvent(1, null);
    }

    public final void sendEvent(int i, Object[] objArr) {
        this.handler.post(new AdEventTask(this, i, objArr));
    }

    @Override
    public void fetchAdOnly() {
        this.splashAd.fetchAdOnly();
    }

    @Override
    public void fetchFullScreenAdOnly() {
        this.splashAd.fetchFullScreenAdOnly();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getECPM() {
        // The value is always -1 here, while the eCPM level below is read from the wrapped ad.
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return this.splashAd.getECPMLevel();
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return this.splashAd.getZoomOutBitmap();
    }

    @Override
    public void setADListener(ADListener aDListener) {
        this.adListener = aDListener;
    }

    @Override
    public void setDeveloperLogo(int i) {
        this.splashAd.setDeveloperLogo(i);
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
    public void setSupportZoomOut(boolean z) {
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        this.splashAd.showAd(viewGroup);
    }

    @Override
    public void showFullScreenAd(ViewGroup viewGroup) {
        this.splashAd.showFullScreenAd(viewGroup);
    }

    @Override
    public void zoomOutAnimationFinish() {
        this.splashAd.zoomOutAnimationFinish();
    }

    @Override
    public void setDeveloperLogo(byte[] bArr) {
        this.splashAd.setDeveloperLogo(bArr);
    }
}
