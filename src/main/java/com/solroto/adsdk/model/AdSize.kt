/*
 * Width, height and draw scale applied to template and banner ad views; defaults are parent width,
 * height -2, scale 1.
 */
package com.solroto.adsdk.model

/**
 * 广告的view宽高
 */
data class AdSize(
    val width: Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT,
    val height: Int = -2,
    val scale:Float = 1.0F
) {
    companion object {

        /**设置广告的宽
         **/
        @JvmStatic
        fun width(width: Int): AdSize {
            // Height and scale keep their defaults.
            return AdSize(width = width)
        }
    }
}
