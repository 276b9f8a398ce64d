// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.unitgroup.api.CustomNativeAd; not served here):
// the ad content read by ad.adapter.NativeAdRender. No ad is ever loaded, so it holds no content.
package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.nativead.unitgroup.BaseNativeAd;

/**
 * Every content getter returns null or false whatever the ad, whereas the SDK's class returns the
 * content its network adapter filled in; only the close view passed through ExtraInfo is kept.
 */
public abstract class CustomNativeAd extends BaseNativeAd {

    private ExtraInfo extraInfo;

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public static class ExtraInfo {

        private View closeView;

        public View getCloseView() {
            return closeView;
        }

        public static class Builder {

            private final ExtraInfo extraInfo = new ExtraInfo();

            public Builder setCloseView(View closeView) {
                extraInfo.closeView = closeView;
                return this;
            }

            public ExtraInfo build() {
                return extraInfo;
            }
        }
    }
}
