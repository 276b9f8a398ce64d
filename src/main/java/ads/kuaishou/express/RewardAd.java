/*
 * Wraps a Ks reward video ad behind the mediation base class BaseRewardAd. The constructor turns
 * placementId into a scene id and extData into a landscape flag. loadAD clears the old ad and asks
 * KsAdSDK's load manager for a new one through RewardVideoLoadListener, which stores the ad and
 * its expiry time. showAD attaches a RewardAdInteractionListener and plays the ad. Both helper
 * classes read and write this class's public fields, so those fields are state shared between
 * them.
 */
package ads.kuaishou.express;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.main.sdk.ads.util.ActivityHelper;

import app.core.StringDecoder;

import app.platform.sdk.ads.AdReporter;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;

import java.lang.ref.WeakReference;

public class RewardAd extends BaseRewardAd {
    /**
     * Held weakly; once the activity is gone, showAD plays nothing.
     */
    public WeakReference<Activity> activityRef;
    public boolean landscape;
    public long sceneId;
    public KsRewardVideoAd rewardVideoAd;
    public ADListener adListener;
    public boolean shown;
    /**
     * Measured on the elapsed-realtime clock, not wall-clock time; zero until a load succeeds.
     */
    public long expireTime;
    public boolean closed;
    public static final String logTag = "";

    public RewardAd(final Context context, final String appId, final String placementId, final String extData) {
        super(context, appId, placementId, extData);
        // A non-numeric placementId throws NumberFormatException; the landscape flag is true only
        // for "true" in any letter case, and a null extData gives false.
        sceneId = Long.parseLong(placementId);
        landscape = Boolean.parseBoolean(extData);
        AdReporter.init(appId);
        activityRef = new WeakReference<Activity>(ActivityHelper.getActivity(context));
    }

    @Override
    public int getECPM() {
        KsRewardVideoAd k = rewardVideoAd;
        return k!=null?k.getECPM():-1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public long getExpireTimestamp() {
        return expireTime;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public void loadAD() {
        // Cleared first so getECPM returns -1 and showAD skips playback until the new ad arrives.
        rewardVideoAd = null;
        KsScene scene = new KsScene.Builder(sceneId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,new RewardVideoLoadListener(this));
        // The FeedReadyTask is posted to the main thread 10 seconds later, whether or not the load
        // has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new FeedReadyTask(this),10000L);
    }

    @Override
    public void setAdListener(final ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void showAD() {
        KsVideoPlayConfig k = new KsVideoPlayConfig.Builder().showLandscape(landscape).build();
        // Plays only when an ad is loaded and the activity is still alive; otherwise it only logs.
        if(rewardVideoAd!=null && activityRef.get()!=null){
            rewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionListener(this));
            rewardVideoAd.showRewardVideoAd(activityRef.get(), k);
        }else{
            Log.d(logTag,StringDecoder.decode(""));
        }
        // Set even when nothing was played, so hasShown turns true after any showAD call.
        shown = true;
    }

    @Override
    public void setServerSideVerificationOptions(final ServerSideVerificationOptions options) {

    }

    @Override
    public void setVolumeOn(final boolean volumnOn) {

    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    /**
     * Shared by both listener classes; sends event 9 carrying the error code and does nothing when
     * no listener is set.
     */
    public static void notifyError(RewardAd rewardAd,int error){
        ADListener l = rewardAd.adListener;
        if(l!=null){
            l.onADEvent(new ADEvent(9,new Object[]{error}));
        }
    }
}
