/*
 * Answers Wi-Fi questions one call at a time through system services taken from the given context;
 * nothing is cached between calls.
 */
package app.system.util.latency;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.device.WifiSpeedInfo;

/**
 * State of the Wi-Fi connection: connected or not, its name, its link speed and this device's name.
 */
public final class WifiUtil {

    public enum SignalLevel {
        STRONG,
        MEDIUM,
        WEAK
    }

    public enum EncryptionType {
        UNKNOWN,
        NONE,
        WEP,
        WPA_PSK,
        WPA_EAP
    }

    public boolean isWifiConnected(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns false when the service or an active network is missing, or when the active
        // network is not a connected Wi-Fi network.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public String getWifiName(Context context) {
        WifiManager manager = context.getApplicationContext().getSystemService(WifiManager.class);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // Android reports SSIDs in quotes, so "Home" becomes Home; a missing info or SSID gives an
        // empty string.
        return info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    }

    public String getWifiSpeed(Context context) {
        // Delegates entirely to WifiSpeedInfo.
        return new WifiSpeedInfo(context).getWifiLinkSpeed();
    }

    public String getDeviceInfo(Context context) {
        // Returns the device model whatever context is passed.
        return Build.MODEL;
    }
}
