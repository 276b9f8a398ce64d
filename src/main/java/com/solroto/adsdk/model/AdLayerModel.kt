package com.solroto.adsdk.model

/**
 * 广告item
 */
data class AdLayerModel(
        val adPositionId: String,
        val timeout: Long = 60 * 1000,// 缓存广告的有效时间,默认1分钟
        val source_timeout: Long = 60 * 1000,//逐级请求的最大超时时间
        val ad_type: AdType = AdType.NATIVE_TEMPLATE,
        val ad_list: List<AdCodeIdModel> = emptyList()
)
