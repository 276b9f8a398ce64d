/*
 * Writes each ad event as one debug line through Logger2, with the values joined by slashes.
 * Success, show and click lines log only the placement id, so they look alike in the log.
 */
package app.report;

import app.cache.Logger2;

/**
 * Records the ad layer's events (load success or failure, show, click, progress) in the app's log.
 */
public final class AdReporter {

    private AdReporter() {
    }

    public static void reportSuccess(String placementId) {
        Logger2.logDebug(placementId);
    }

    public static void reportFailure(String placementId, String errorCode, String errorMsg) {
        // For example, (p1, 40001, timeout) logs p1/40001/timeout.
        Logger2.logDebug(placementId + "/" + errorCode + "/" + errorMsg);
    }

    public static void reportShow(String placementId) {
        Logger2.logDebug(placementId);
    }

    public static void reportClick(String placementId) {
        Logger2.logDebug(placementId);
    }

    public static void reportProgress(String placementId, int number, double value) {
        Logger2.logDebug(placementId + "/" + number + "/" + value);
    }

    public static void reportClick(String placementId, int number, double value) {
        // This overload logs exactly as a progress event does.
        reportProgress(placementId, number, value);
    }
}
