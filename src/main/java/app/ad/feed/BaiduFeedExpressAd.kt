/*
 * Adapts Baidu feed ads to the BaseNativeExpressAd mediation interface. The constructor starts the
 * Baidu SDK and creates a BaiduNativeManager for the position id. loadAD requests feed ads and
 * wraps each response in a FeedNativeView with a DislikeListener. It also queues a
 * FeedRegisterTask that later attaches InteractionListener. Those helpers report through the
 * public listener field that setAdListener fills. Errors and empty results become code 1 events,
 * and the views are delivered in one code 2 event.
 */
package app.ad.feed;

import android.content.Context;

import app.ads.baidu.BaiduSdkInit;

import ad.defaults.AdDefaults;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.jinshi.jz.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

/**信息流express广告
 */
 internal class BaiduFeedExpressAd(

    context: Context,

    adSize: ADSize,

    appId: String,

    posId: String,

    requestParameters: String?

) : BaseNativeExpressAd(context, adSize, appId, posId, requestParameters) {

    val context: Context
    val placeId: String
    private val nativeManager: BaiduNativeManager
    /**
     * This field is public so DislikeListener and InteractionListener can read it when their
     * callbacks fire. While it is null, every event is dropped.
     */
    var listener: ADListener? = null

    init {
        this.context = context
        this.placeId = posId

        val key: String = context.getString(R.string.BQT_APPID)
        BaiduSdkInit.init(context, key)
        nativeManager = BaiduNativeManager(context, posId)
    }

    override fun loadAD(adCount: Int) {
        // The download confirm policy is 2 when AdDefaults.downloadConfirm is true and 3
        // otherwise. adCount is not passed to the request.
        val requestBuilder =  RequestParameters.Builder().downloadAppConfirmPolicy(if (AdDefaults.downloadConfirm) 2 else 3)
        val requestParameters: RequestParameters  = requestBuilder.build()
        nativeManager.loadFeedAd(requestParameters, object : BaiduNativeManager.FeedAdListener{

            override fun onNativeLoad(ads: MutableList<out NativeResponse>) {
                // An empty result is reported as failure code 1 with -1, so the caller never gets
                // an empty view list.
                if (ads.isEmpty()) {
                    listener?.onADEvent(ADEvent(1, -1))
                    return
                }
                // 每条广告都包进一个FeedNativeView，等它挂到父容器后再注册监听
                val views = ads.map { ad ->
                    val container = FeedNativeView(context)
                    // Each response must be an XAdNativeResponse; any other type makes the cast
                    // throw.
                    val response = ad as XAdNativeResponse
                    response.setAdDislikeListener(DislikeListener(this@BaiduFeedExpressAd))
                    container.setAdData(response)
                    // View.post holds the task until the view is attached, so the parent that
                    // FeedRegisterTask looks up exists when it runs.
                    container.post(FeedRegisterTask(container, response, this@BaiduFeedExpressAd))
                    container
                }
                // All views go out together in one code 2 event, in the order Baidu returned them.
                listener?.onADEvent(ADEvent(2, views))
            }

            override fun onLpClosed() {

            }

            // Both onNoAd and onNativeFail map to code 1 with Baidu's code and message.
            override fun onNoAd(code: Int, message: String) {
                listener?.onADEvent(ADEvent(1, code, message))
            }

            override fun onVideoDownloadSuccess() {

            }

            override fun onVideoDownloadFailed() {

            }

            override fun onNativeFail(reason: Int, message: String) {
                listener?.onADEvent(ADEvent(1, reason, message))

            }
        });
    }

    override fun getECPM(): Int {

        // No price is reported. The setters below ignore their arguments.
        return -1
    }

    override fun setECPMLevel(arg0: String?) {

    }

    override fun setMaxVideoDuration(arg0: Int) {

    }

    override fun setMinVideoDuration(arg0: Int) {

    }

    override fun setVideoPlayPolicy(arg0: Int) {

    }

    override fun setVideoOption(arg0: VideoOption?) {

    }

    override fun setAdListener(listener: ADListener?) {
        this.listener = listener

    }

    /**
     * LoadAdParams is dropped and loading is delegated to loadAD(count).
     */
    override fun loadAD(count: Int, params: LoadAdParams?) {
        loadAD(count)
    }
}
