/*
 * Receives the Ks load result for one RewardAd. Both callbacks return at once if the ad's closed
 * flag is set. On success only the first ad in the list is kept, expiry is set 1,800,000 ms (30
 * minutes) ahead on the elapsed-realtime clock, and codes 1 then 2 are sent. Load errors are
 * reported as 5004.
 */
package ads.kuaishou.express;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.cache.Logger2;

import app.core.StringDecoder;

import common.event.EventSender;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.comm.adevent.ADListener;

import java.util.List;

/**
 * 视频广告请求监听
 */
public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {

    public final RewardAd rewardAd;
    public RewardVideoLoadListener(RewardAd rewardAd){
        this.rewardAd = rewardAd;
    }
    @Override
    public void onError(final int code, final String msg) {
        if(rewardAd.closed)return;
        Logger2.logDebug(StringDecoder.decode("")+code+StringDecoder.decode("")+msg);
        // notifyError checks for a listener, so the error is dropped when none is set.
        RewardAd.notifyError(rewardAd,5004);
    }

    //广告加载成功后的回调，同时返回获取到的广告数据
    @Override
    public void onRewardVideoAdLoad(@Nullable final List<KsRewardVideoAd> list) {
        if(rewardAd.closed)return;
        // A null or empty list sends nothing, neither success nor error.
        if(list!=null && list.size()>0){
            rewardAd.rewardVideoAd = list.get(0);
            // Example: loaded at elapsed time 5,000 ms, the ad expires at 1,805,000 ms.
            rewardAd.expireTime = SystemClock.elapsedRealtime()+1800000L;
            ADListener l = rewardAd.adListener;
            if(l!=null){
                EventSender.send(1,l);
                EventSender.send(2,rewardAd.adListener);
            }
        }
    }

    @Override
    public void onRequestResult(final int adNumber) {

    }

}
