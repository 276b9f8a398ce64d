// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

/**
 * Every Builder setter ignores its value, so build() returns an empty request carrying none of the
 * settings, unlike Baidu's builder.
 */
public class CPUAdRequest {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setListScene(int scene) {
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
