/*
 * Returns the current Wi-Fi link speed as text, passing the result through AdReporter.safeString.
 * The speed is read only when a permission check passes, a connected active network exists and the
 * connection reports a non-empty SSID. Otherwise the value stays null until that final call.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import app.core.StringDecoder;
import app.ads.AdReporter;

public class WifiSpeedInfo {
    public static final String WIFI_TAG = StringDecoder.decode("");
    public final Context context;

    public WifiSpeedInfo(Context context) {
        this.context = context;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE})
    public final String getWifiLinkSpeed() {
        String wifiSpeed = null;
        // Each nested check guards against a missing service or a disconnected state, and any
        // failed check leaves wifiSpeed null.
        if (AdReporter.hasPermission(context, StringDecoder.decode(""))) {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                if (activeInfo != null && activeInfo.isConnected()) {
                    WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
                    if (wifiManager != null) {
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        // Skips reporting when the connection info is absent or its SSID is null
                        // or empty.
                        if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                            // The int link speed is turned into text with a decoded suffix
                            // appended, so 72 becomes "72" followed by that suffix.
                            wifiSpeed = connectionInfo.getLinkSpeed() + StringDecoder.decode("");
                        }
                    }
                }
            }
        }
        return AdReporter.safeString(wifiSpeed);
    }




}
