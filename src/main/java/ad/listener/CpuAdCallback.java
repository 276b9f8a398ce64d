/*
 * Receives hot-word load results: the loaded list, an error with its code, or a dislike click.
 */
package ad.listener;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * @description 热词数据加载回调接口
 */
public interface CpuAdCallback {

    void onAdLoaded(List<IBasicCPUData> hotWords);

    void onAdError(String message, int code);

    void onDisLikeAdClick(int position, String reason);
}
