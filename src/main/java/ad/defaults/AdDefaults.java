/*
 * Holds process-wide ad defaults: a shared instance with a preload flag, plus static settings,
 * with prefKey filled from a decoded string when the class loads.
 */
package ad.defaults;

import app.core.StringDecoder;

public class AdDefaults {

    public static final AdDefaults INSTANCE = new AdDefaults();

    /** 激励视频关闭后自动预加载下一个 */
    public boolean rewardVideoAutoPreLoad = true;

    /** 下载类广告是否需要二次确认 */
    public static boolean downloadConfirm = false;

    public static String prefKey;

    static {
        StringDecoder.decode("AA==");
        prefKey = StringDecoder.decode("AB4A");
    }

    public static String config = "";
}
