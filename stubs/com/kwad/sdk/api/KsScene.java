// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): no ad is ever served.
package com.kwad.sdk.api;

public class KsScene {
    public void setAdNum(int adNum) {
    }

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
