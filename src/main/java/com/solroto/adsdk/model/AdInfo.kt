/*
 * Holds one cached ad and shows it, either as a View or through one of three adapters (splash,
 * interstitial, reward). Each showAd overload uses the first non-null source in a fixed order, so
 * only one form is ever shown per call. Setting isValid to true stamps loadTime with the current
 * time. Native-template and banner views are sized and scaled from adSize before being attached,
 * while other views are added as they are.
 */
package com.solroto.adsdk.model

import ad.callback.AdEventListener
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.cache.Logger2
import app.cache.ScreenUtils
import app.core.StringDecoder
import com.qq.e.mediation.interfaces.BaseInterstitialAd
import com.qq.e.mediation.interfaces.BaseRewardAd
import com.qq.e.mediation.interfaces.BaseSplashAd

/**
 * 缓存广告信息
 */
data class AdInfo(
    val adPositionId: String,
    val adType: AdType,
    var adSize: AdSize = AdSize(),
    var union: String = "",
    var codeId: String = "",
    var view: View? = null,
    var splashAdapter: BaseSplashAd? = null,
    var interstitialAdapter: BaseInterstitialAd? = null,
    var rewardVideoAdapter:BaseRewardAd? = null,
    var isRewarded: Boolean = false
) {
    var loadTime: Long = 0//缓存时加载时间
    /**
     * Every assignment of true resets loadTime, even if the ad was already valid; assigning false
     * leaves loadTime unchanged.
     */
    var isValid: Boolean = false //广告是否有效，默认无效
        set(value) {
        field = value
        if (field) {
            loadTime = System.currentTimeMillis()// 只要有效 记录一下有效时间
        }
    }
    var cacheCallback: AdEventListener? = null

    /**
     * 展示广告View
     */
    fun showAd(targetViewGroup: ViewGroup) {
        // Visibility is set before any branch, so the group turns visible even when view and all
        // adapters are null.
        targetViewGroup.visibility = View.VISIBLE
        if (view != null) {
            view?.let { showADView ->
                removeFromParent(showADView)// 先删除可能自己已经添加了的view
                // Clearing after the detach leaves the ad view as the container's only child.
                targetViewGroup.removeAllViews()
                //view要加在其他的parent里面时，需要删除parent
                when (adType) {
                    // Only these two types get explicit size and scale; other views keep whatever
                    // layout params they already carry.
                    AdType.NATIVE_TEMPLATE, AdType.BANNER -> {
                        //广告view 模版和banner 模式，原始的size为0，必须转化为设置的size
                        addInView(targetViewGroup)
                    }
                    else -> {
                        targetViewGroup.addView(showADView)
                    }
                }
            }
        } else {
            // Checked in the order splash, interstitial, reward; later adapters are ignored once
            // an earlier one is non-null.
            if (splashAdapter != null) {
                splashAdapter?.showAd(targetViewGroup)
            } else if (interstitialAdapter != null) {
                interstitialAdapter?.show()
            }else if(rewardVideoAdapter != null){
                rewardVideoAdapter?.showAD()
            }
        }
    }

    // 为了通用为interstitialAdapter
    fun showAd(activity: Activity) {
        Logger2.logDebug(StringDecoder.decode("") + "$adPositionId/$adType/$union/$codeId")
        // The interstitial gets the activity; the reward path calls showAD without it.
        if (interstitialAdapter != null) {
            interstitialAdapter?.show(activity)
            Logger2.logDebug(StringDecoder.decode("") + "$adPositionId/$adType/$union/$codeId")
        }else if(rewardVideoAdapter != null){
            rewardVideoAdapter?.showAD()
        }
    }

    /**
     * Only detaches the view; adapter-based ads are not touched, and view is kept so showAd can
     * attach it again.
     */
    fun hideAd() {
        view?.let {
            removeFromParent(it)
        }
    }

    // 为了通用为interstitialAdapter
    fun showAd() {
        Logger2.logDebug(StringDecoder.decode("") + "$adPositionId/$adType/$union/$codeId")
        if (interstitialAdapter != null) {
            interstitialAdapter?.show()
            Logger2.logDebug(StringDecoder.decode("") + "$adPositionId/$adType/$union/$codeId")
        }else if(rewardVideoAdapter != null){
            rewardVideoAdapter?.showAD()
        }
    }


    private fun addInView(groupView: ViewGroup) {
        if (view == null) {
            return
        }
        try {
            // Any width of 0 or less falls back to the screen width, including the default
            // MATCH_PARENT of -1.
            val contentWidth = if (adSize.width > 0) adSize.width else ScreenUtils.getScreenWidth()
            val contentHeight = adSize.height
            val scale = adSize.scale
            // Scaling only while scaleX is still 1 keeps repeated showAd calls from compounding,
            // e.g. scale 0.5 stays 0.5, not 0.25; the top-left pivot keeps the shrunken view
            // anchored at the corner.
            if (view?.scaleX == 1f) {
                view?.pivotX = 0f
                view?.pivotY = 0f
                view?.scaleX = scale
                view?.scaleY = scale
            }
            groupView.addView(view, ViewGroup.LayoutParams(contentWidth, contentHeight))
        } catch (e: Exception) {
            // Failures here are only printed, so the ad is silently not attached.
            e.printStackTrace()
        }
    }


    /**
    * 从父view删除， view要加在其他的parent里面时，需要删除原来的parent
    */
    private fun removeFromParent(adView: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
    }
}
