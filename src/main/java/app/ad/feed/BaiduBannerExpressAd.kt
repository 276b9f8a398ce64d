/*
 * Adapts a Baidu banner AdView to the BaseNativeExpressAd mediation interface. The constructor
 * starts the Baidu SDK and builds the AdView for the position id. loadAD attaches a Baidu
 * listener, then hands the view to the ADListener stored by setAdListener. Baidu callbacks become
 * ADEvent objects or EventSender calls, so setAdListener must run before loadAD for the view event
 * to be delivered.
 */
package app.ad.feed;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.jinshi.jz.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import app.ads.baidu.BaiduSdkInit;
import app.core.StringDecoder;

import common.event.EventSender;

import org.json.JSONObject;

/**横幅
 */
internal class BaiduBannerExpressAd(

    context: Context,

    adSize: ADSize,

    appId: String,

    posId: String,

    requestParameters: String?

) : BaseNativeExpressAd(context, adSize, appId, posId, requestParameters) {

    val context: Context
    val placeId: String
    private var adView: AdView
    private var listener: ADListener? = null

    init {
        this.context = context
        this.placeId = posId

        // The SDK key comes from R.string.BQT_APPID, not from the appId argument, and the SDK is
        // initialised before the AdView is built.
        val key: String = context.getString(R.string.BQT_APPID)
        BaiduSdkInit.init(context, key)
        adView = AdView(context, posId)
    }


    override fun loadAD(adCount: Int) {
        // Each call to loadAD replaces the previous listener. Callbacks read the listener field
        // when they fire, so a listener set later still receives them.
        adView.setListener(object : AdViewListener {
            override fun onAdReady(view: AdView) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + view.measuredWidth + " " + view.measuredHeight)
            }

            override fun onAdShow(temp: JSONObject?) {
                listener?.let { EventSender.send(5,it) }
            }

            override fun onAdSwitch() {}
            override fun onAdFailed(arg0: String) {
                arg0.let {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
                }
                // A failure is forwarded as code 1 with -1 and the Baidu message.
                listener?.onADEvent(ADEvent(1, -1, arg0))
            }

            override fun onAdClick(arg0: JSONObject?) {
                listener?.let { EventSender.send(6,it) }
            }

            override fun onAdClose(obj: JSONObject?) {
                listener?.let { EventSender.send(7,it) }
            }
        })
        // The view is reported as code 2 as soon as the listener is attached, without waiting for
        // onAdReady, so onAdFailed can still arrive after this event.
        listener?.onADEvent(ADEvent(2, adView))
    }

    override fun getECPM(): Int {

        // No price is reported. The video and ECPM setters below ignore their arguments.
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
     * LoadAdParams is dropped. Loading behaves as loadAD(count), and the count is not used there
     * either.
     */
    override fun loadAD(count: Int, params: LoadAdParams?) {
        loadAD(count)
    }
}
