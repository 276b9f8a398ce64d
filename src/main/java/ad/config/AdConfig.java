/*
 * Immutable ad settings copied field by field from a mutable builder at construction, so later
 * changes to the builder do not affect an existing config.
 */
package ad.config;

/**
 * @description 广告配置
 */
public class AdConfig {

    public final String adUnitId;
    public final boolean debugMode;
    public final boolean skipEnabled;

    public AdConfig(AdConfigBuilder builder) {
        this.adUnitId = builder.adUnitId;
        this.debugMode = builder.debugMode;
        this.skipEnabled = builder.skipEnabled;
    }

    /**
     * @description 构建器
     */
    public static class AdConfigBuilder {

        public String adUnitId;
        /**
         * Off unless set on the builder before the config is constructed.
         */
        public boolean debugMode = false;
        public boolean skipEnabled;
        public boolean cacheEnabled = true;

    }
}
