// Stand-in for the Bytedance/Volcengine AppLog analytics SDK's com.bytedance.applog.InitConfig (not served here):
// holds the values it is given; nothing reads them.
package com.bytedance.applog;

public class InitConfig {

    private final String appId;
    private final String channel;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public InitConfig setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }
}
