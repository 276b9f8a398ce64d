package app.common.clean.wifi;

/**
 * Wi-Fi info helper object; the result page reads its INSTANCE, whose work was inlined at the call site.
 */
public final class WifiInfoUtil {
    public static final WifiInfoUtil INSTANCE = new WifiInfoUtil();

    private WifiInfoUtil() {
    }
}
