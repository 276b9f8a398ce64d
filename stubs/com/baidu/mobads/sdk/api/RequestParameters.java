// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
