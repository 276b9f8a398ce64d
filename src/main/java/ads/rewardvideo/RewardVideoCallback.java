/*
 * Receives the SDK's rewarded-video callbacks and turns each one into a numbered event for the
 * wrapper's listener, posted to the main thread. It also writes wrapper state: onAdShow sets shown
 * and onVideoDownloadSuccess sets expireTime. A reward can come from playCompletion or from a
 * close with progress of at least 1.0. The rewarded flag lets only the first of these post the
 * reward event. Load failures and video download failures both go through dispatchError.
 */
package ads.rewardvideo;

import android.os.SystemClock;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import app.core.StringDecoder;

public class RewardVideoCallback implements RewardVideoAd.RewardVideoAdListener {
   /**
    * Set when the reward event is first posted and never reset by this class, so later triggers
    * post nothing.
    */
   public boolean rewarded;
   public final RewardVideoAdWrapper owner;

   public RewardVideoCallback(RewardVideoAdWrapper owner) {
      this.owner = owner;
   }

   public final void dispatchError(int errorCode) {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      RewardVideoAdWrapper.postEvent(this.owner, 9, new Object[0]);
   }

   // Posts the reward event at most once per callback instance.
   public final void markRewarded() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      if (!this.rewarded) {
         this.rewarded = true;
         RewardVideoAdWrapper.postEvent(this.owner, 5, new Object[0]);
      }
   }

   @Override
   public void onAdClick() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      RewardVideoAdWrapper.postEvent(this.owner, 6, new Object[0]);
   }

   @Override
   public void onAdClose(float v) {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode("") + v);
      // With no listener, the whole close is skipped: no reward and no close event are posted, and
      // rewarded stays false.
      if (this.owner.adListener != null) {
         // A progress of 1.0 or more counts as a full play; 0.6, for example, closes without a
         // reward.
         if (v >= 1.0F) {
            this.markRewarded();
         }

         // Posted after any reward event, so the listener sees the reward before the close.
         RewardVideoAdWrapper.postEvent(this.owner, 8, null);
      }
   }

   @Override
   public void onAdFailed(String reason) {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode("") + reason);
      this.dispatchError(5004);
   }

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdShow() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      this.owner.shown = true;
      RewardVideoAdWrapper.postEvent(this.owner, 3, null);
      RewardVideoAdWrapper.postEvent(this.owner, 4, null);
   }

   @Override
   public void onAdSkip(float progress) {
   }

   @Override
   public void onVideoDownloadFailed() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      this.dispatchError(5002);
   }

   @Override
   public void onVideoDownloadSuccess() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      RewardVideoAdWrapper.postEvent(this.owner, 1, null);
      RewardVideoAdWrapper.postEvent(this.owner, 2, null);
      // Loaded ad expires after 30 minutes.
      this.owner.expireTime = SystemClock.elapsedRealtime() + 1800000L;
   }

   @Override
   public void playCompletion() {
      Log.d(RewardVideoAdWrapper.TAG, StringDecoder.decode(""));
      RewardVideoAdWrapper.postEvent(this.owner, 7, null);
      // Event 7 is always posted, but the reward is posted only if an earlier close has not
      // already posted it.
      this.markRewarded();
   }

   @Override
   public void onRewardVerify(boolean b) {
   }
}
