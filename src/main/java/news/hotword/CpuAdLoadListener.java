/*
 * Bridges a hot-word load to the manager: a non-empty result replaces the manager's cached list,
 * and a hint is then applied from whatever list is cached.
 */
package news.hotword;

import ad.listener.AdRequestListener;
import ad.listener.CpuAdCallback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public class CpuAdLoadListener implements CpuAdCallback {

    public final HotWordManager hotWordManager;
    public final AdRequestListener callback;

    public CpuAdLoadListener(HotWordManager hotWordManager, AdRequestListener callback) {
        this.hotWordManager = hotWordManager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> hotWords) {
        // A null or empty result keeps the previous words, so the hint still comes from the last
        // good list.
        if (hotWords != null && hotWords.size() > 0) {
            hotWordManager.hotWords.clear();
            hotWordManager.hotWords.addAll(hotWords);
        }
        hotWordManager.applyHotWord(callback);
    }

    @Override
    public void onAdError(String message, int code) {}

    @Override
    public void onDisLikeAdClick(int reason, String message) {}
}
