package ad.defaults;

import ad.config.AdConfig;

import app.core.StringDecoder;

public class AdDefaults {

    public static String prefKey;

    static {
        StringDecoder.decode("AA==");
        prefKey = StringDecoder.decode("AB4A");
    }

    public static AdConfig config;
}
