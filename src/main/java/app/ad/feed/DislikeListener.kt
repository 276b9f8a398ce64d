/*
 * Forwards a feed ad's dislike click to EventSender as code 7, using the owning ad's listener if
 * one is set.
 */
package app.ad.feed;

import com.baidu.mobads.sdk.api.NativeResponse;

import common.event.EventSender;

/**百度信息流广告不感兴趣点击
 */
internal class DislikeListener(

    private val expressAd: BaiduFeedExpressAd

) : NativeResponse.AdDislikeListener {

    override fun onDislikeClick() {
        // 当点击"不喜欢"选项后会回调
        expressAd.listener?.let { EventSender.send(7, it) }
    }
}
