// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.AdError; not served here): the error a load
// or show reports; the stand-ins report "no fill".
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
