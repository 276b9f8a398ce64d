// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    interface AdDislikeListener {
        void onDislikeClick();
    }

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int errorCode);

        void onADStatusChanged();

        void onAdUnionClick();
    }
}
