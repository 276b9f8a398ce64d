package app.adswitch.data.config;

/**
 * The ad switch: enabled stays false (ads off) unless a config turns it on.
 */
public final class AdSwitchConfig {
    public static AdSwitchConfig instance = new AdSwitchConfig();

    public boolean enabled;
}
