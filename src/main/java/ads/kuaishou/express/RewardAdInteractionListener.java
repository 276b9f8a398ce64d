/*
 * Passes Ks playback callbacks for one RewardAd on to that ad's ADListener, either as ADEvent
 * objects or as EventSender codes. Each callback reads the listener at call time and does nothing
 * if it is null. A playback error is logged with its code and message and then sent as error 5003
 * through RewardAd.notifyError.
 */
package ads.kuaishou.express;

import android.util.Log;

import app.core.StringDecoder;

import common.event.EventSender;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

/**
 * 广告交互监听
 */
public class RewardAdInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final RewardAd rewardAd;
    public RewardAdInteractionListener(RewardAd rewardAd){
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdClicked() {
        ADListener l = rewardAd.adListener;
        if(l!=null){
            // Clicks and reward verification are ADEvent objects built here, with codes 6 and 5.
            l.onADEvent(new ADEvent(6,new Object[]{""}));
        }
    }

    @Override
    public void onPageDismiss() {
        ADListener l = rewardAd.adListener;
        if(l!=null){
            // Page dismissal is sent as code 8 and playback end as code 7.
            EventSender.send(8,l);
        }
    }

    @Override
    public void onRewardVerify() {
        ADListener l = rewardAd.adListener;
        if(l!=null){
            l.onADEvent(new ADEvent(5,new Object[]{""}));
        }
    }

    @Override
    public void onVideoPlayStart() {
        ADListener l = rewardAd.adListener;
        if(l!=null){
            // Code 3 then code 4 are sent for one start callback; the second send reads the field
            // again instead of using l.
            EventSender.send(3,l);
            EventSender.send(4,rewardAd.adListener);
        }
    }

    @Override
    public void onVideoSkipToEnd(long l) {

    }

    @Override
    public void onVideoPlayEnd() {
        ADListener l = rewardAd.adListener;
        if(l!=null){
            EventSender.send(7,l);
        }
    }

    @Override
    public void onVideoPlayError(final int code, final int msg) {
        Log.d(RewardAd.logTag, StringDecoder.decode("")+code+StringDecoder.decode("")+msg);
        // notifyError does its own null check, so no listener check is needed here.
        RewardAd.notifyError(rewardAd,5003);
    }
}
