package app.common.clean.ui.wifi.model;

/**
 * The groups of the Wi-Fi security result, in the order the result list shows them.
 */
public enum ScanState {
    MAX_SPEED,
    ONLINE_DEVICE,
    NET_SECURITY,
    NET_DETAIL
}
