// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    public void setAdDislikeListener(AdDislikeListener listener) {
    }

    public void registerViewForInteraction(View view, AdInteractionListener listener) {
    }
}
