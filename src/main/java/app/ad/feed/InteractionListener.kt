/*
 * Turns feed interaction callbacks into EventSender calls through the owning ad's listener:
 * exposure sends code 5 and a click sends code 6.
 */
package app.ad.feed;

import com.baidu.mobads.sdk.api.NativeResponse;

import common.event.EventSender;

/**百度信息流广告监听（曝光、点击）
 */
internal class InteractionListener(
    private val expressAd: BaiduFeedExpressAd
) : NativeResponse.AdInteractionListener {

    override fun onAdUnionClick() {

    }

    override fun onADExposed() {
        // 广告已曝光
        expressAd.listener?.let { EventSender.send(5, it) }
    }

    /**
     * Exposure failures are ignored, so no event is sent for them.
     */
    override fun onADExposureFailed(errCode: Int) {

    }

    override fun onAdClick() {
        // 广告被点击
        expressAd.listener?.let { EventSender.send(6, it) }
    }

    override fun onADStatusChanged() {

    }
}
