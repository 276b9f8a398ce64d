// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.unitgroup.BaseNativeAd; not served here):
// the base type of a network's native ad, handed to ATNativeAdRenderer.renderAdView.
package com.anythink.nativead.unitgroup;

public abstract class BaseNativeAd {
}
