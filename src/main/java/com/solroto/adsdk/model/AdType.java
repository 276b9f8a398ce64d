package com.solroto.adsdk.model;

/**
 * 广告类型; the order is the one the loaders switch on (AdType.ordinal()).
 */
public enum AdType {
    SPLASH,
    NATIVE_TEMPLATE,
    INTERACTION,
    FULL_SCREEN_VIDEO,
    REWARD_VIDEO,
    BANNER,
    NATIVE
}
