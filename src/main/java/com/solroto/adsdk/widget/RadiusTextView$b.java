package com.solroto.adsdk.widget;

import ad.listener.AdSlotListener;

/**
 * 引导动画回调的宿主: the animator listener reaches the view through this$0.
 */
public final class RadiusTextView$b implements AdSlotListener {

    public final RadiusTextView this$0;

    public RadiusTextView$b(RadiusTextView view) {
        this.this$0 = view;
    }
}
