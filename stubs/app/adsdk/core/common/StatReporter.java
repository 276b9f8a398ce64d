// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): load/show
// statistics of the TopOn formats; accepts the calls and does nothing else.
package app.adsdk.core.common;

public final class StatReporter {

    private StatReporter() {
    }

    public static void report(String unitId, String format, String action, String value, String extra) {
    }
}
