// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): no ad is ever served.
package com.kwad.sdk.api;

public class SdkConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
