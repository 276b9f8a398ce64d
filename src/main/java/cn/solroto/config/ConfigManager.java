package cn.solroto.config;

import cn.solroto.config.model.AppConfig;

/**
 * Holds the app's config. getAppConfig is static so that both ConfigManager.INSTANCE.getAppConfig()
 * and Kotlin's ConfigManager.getAppConfig() reach it.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private static final AppConfig appConfig = new AppConfig();

    private ConfigManager() {
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
