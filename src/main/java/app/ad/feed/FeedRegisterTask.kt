/*
 * A Runnable posted on a FeedNativeView that registers the Baidu response for exposure and click
 * tracking on the view's parent container.
 */
package app.ad.feed;

import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

/**百度信息流广告view挂到父容器后，在父容器上注册曝光和点击监听
 */
internal class FeedRegisterTask(

    private val feedView: FeedNativeView,
    private val adResponse: XAdNativeResponse,
    private val expressAd: BaiduFeedExpressAd

) : Runnable {

    override fun run() {

        val group = feedView.parent?.let {
            if (it is ViewGroup) it else null
        }

        // With no parent, or a parent that isn't a ViewGroup, nothing is registered.
        if (group != null) {

            adResponse.registerViewForInteraction(group, InteractionListener(expressAd))
        }
    }
}
