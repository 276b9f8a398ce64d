package com.solroto.adsdk.widget;

import ad.listener.AdLifecycleListener;

/**
 * 七彩动画回调的宿主: the animator listeners reach the view through this$0.
 */
public final class RadiusTextView$a implements AdLifecycleListener {

    public final RadiusTextView this$0;

    public RadiusTextView$a(RadiusTextView view) {
        this.this$0 = view;
    }
}
