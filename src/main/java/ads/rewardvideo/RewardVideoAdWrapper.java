/*
 * Adapts the ad SDK's RewardVideoAd to the mediation BaseRewardAd interface. The constructor
 * initializes the SDK and builds the ad with a RewardVideoCallback. That callback turns SDK
 * callbacks into events, which postEvent sends to the main thread. loadAD and showAD forward to
 * the SDK ad, while the callback writes shown and expireTime, which hasShown and
 * getExpireTimestamp read back. Events that run while no listener is set are dropped by
 * AdEventTask.
 */
package ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;

import java.lang.ref.WeakReference;

import app.ads.baidu.BaiduSdkInit;
import app.core.StringDecoder;

public class RewardVideoAdWrapper extends BaseRewardAd {
   public static final String TAG = "";
   /**
    * Held weakly, so showAD does nothing once the context has been collected.
    */
   public WeakReference<Context> contextRef;
   public String placementId;
   public RewardVideoAd rewardVideoAd;
   public Handler mainHandler;
   public ADListener adListener;
   public boolean shown;
   /**
    * Stays zero until a video download succeeds; it is then an elapsedRealtime value, measured
    * from boot and not from wall-clock time.
    */
   public long expireTime;

   public RewardVideoAdWrapper(Context context, String advertiserId, String placementId, String token) {
      super(context, advertiserId, placementId, token);
      // SDK initialization runs before the ad object is built below.
      BaiduSdkInit.init(context, advertiserId);
      this.contextRef = new WeakReference<>(context);
      this.placementId = placementId;
      this.mainHandler = new Handler(Looper.getMainLooper());
      Log.d(TAG, StringDecoder.decode(""));
      // The callback gets this wrapper so it can update shown and expireTime and post events to
      // this wrapper's handler.
      this.rewardVideoAd = new RewardVideoAd(this.contextRef.get(), this.placementId, new RewardVideoCallback(this), false);
   }

   // Delivers the event to the listener on the main thread.
   public static void postEvent(RewardVideoAdWrapper owner, int eventType, Object[] args) {
      // Tasks on the main looper run in posting order, so events posted back to back reach the
      // listener in that order.
      owner.mainHandler.post(new AdEventTask(owner, eventType, args));
   }

   @Override
   public int getECPM() {
      return -1;
   }

   @Override
   public String getECPMLevel() {
      return null;
   }

   @Override
   public long getExpireTimestamp() {
      return this.expireTime;
   }

   @Override
   public int getVideoDuration() {
      return 0;
   }

   @Override
   public boolean hasShown() {
      return this.shown;
   }

   @Override
   public void loadAD() {
      Log.d(TAG, StringDecoder.decode(""));
      this.rewardVideoAd.load();
   }

   @Override
   public void setAdListener(ADListener adListener) {
      this.adListener = adListener;
   }

   @Override
   public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
   }

   @Override
   public void setVolumeOn(boolean volumeOn) {
   }

   @Override
   public void showAD() {
      Log.d(TAG, StringDecoder.decode(""));
      // If the context is gone, the show request is skipped without any event being posted.
      if (this.contextRef.get() != null) {
         this.rewardVideoAd.show();
      }

   }
}
