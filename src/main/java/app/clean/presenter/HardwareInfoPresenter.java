/*
 * Gathers device status into one HardwareInfo and hands it to the view, which is cast to
 * PhoneCoolingActivity. The data covers battery level and charging, Bluetooth, a location
 * provider, Wi-Fi, CPU type, core count and a CPU load figure. Battery data comes from a sticky
 * broadcast captured once in the constructor, so every later loadHardwareInfo call reads that same
 * snapshot. Each source is read on its own, and a missing or failing source leaves its
 * HardwareInfo field untouched.
 */
package app.clean.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.clean.support.JunkScanner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class HardwareInfoPresenter extends BasePresenter {

    public final HardwareInfo hardwareInfo;
    public final JunkScanner helper = new JunkScanner();
    /**
     * Null when no sticky broadcast matched the filter; every battery value then stays -1.
     */
    public Intent batteryIntent;

    public HardwareInfoPresenter(RxAppCompatActivity activity) {
        IntentFilter batteryIntentFilter = new IntentFilter(StringDecoder.decode(""));
        // registerReceiver with a null receiver registers nothing and returns the current sticky
        // intent, or null.
        batteryIntent = CleanModule.getContext().registerReceiver(null, batteryIntentFilter);
        hardwareInfo = new HardwareInfo();
    }

    public void loadHardwareInfo(boolean isCooling) {
        // values read before a failure are kept, the rest stay -1
        int rawlevel = -1;
        int scale = -1;
        int status = -1;
        try {
            // Each value defaults to -1 when the intent is absent or lacks the extra.
            rawlevel = batteryIntent==null?-1:batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
            scale = batteryIntent==null?-1:batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
            status = batteryIntent==null?-1:batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Battery level is set only when both values were found; otherwise the field keeps its
        // earlier value.
        if (rawlevel != -1 && scale != -1) {
            // The raw level is scaled to a percent and rounded. For example, 45 of 50 gives 90,
            // and 1 of 3 gives 33.33, which rounds to 33.
            int bl = Math.round((float) rawlevel / (float) scale * 100);
            hardwareInfo.setBatteryLevel(String.valueOf(bl) + StringDecoder.decode(""));
        }

        // Counts as charging when the battery is charging or full; a missing status (-1) gives
        // false.
        boolean isCharge = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        hardwareInfo.setCharge(isCharge);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and the Bluetooth field is
        // then left unset.
        if (bluetoothAdapter != null) {
            boolean isBluetoothOpen = bluetoothAdapter.isEnabled();
            hardwareInfo.setBluetoothOpen(isBluetoothOpen);
        }

        LocationManager lm = CleanModule.getContext().getSystemService(LocationManager.class);
        // Asks whether the location provider with the decoded name is enabled.
        boolean isGPSOpen = lm.isProviderEnabled(StringDecoder.decode(""));
        hardwareInfo.setGPSOpen(isGPSOpen);

        WifiManager wm = CleanModule.getContext().getApplicationContext().getSystemService(WifiManager.class);
        boolean isWiFiOpen = wm.isWifiEnabled();
        hardwareInfo.setWiFiOpen(isWiFiOpen);

        File cpuInfoFile = new File(StringDecoder.decode(""));
        if (cpuInfoFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(cpuInfoFile));
                // Each line is split on a decoded separator. setCPUType runs for every matching
                // line, so the last match in the file wins.
                for (String line = br.readLine(); line != null; line = br.readLine()) {
                    String[] kvStr = line.split(StringDecoder.decode(""));
                    // Lines that don't split into exactly two parts are skipped.
                    if (kvStr.length == 2) {
                        String key = kvStr[0];
                        String value = kvStr[1];
                        if (key.contains(StringDecoder.decode(""))) {
                            hardwareInfo.setCPUType(value);
                        }
                    }

                }
                br.close();
            } catch (Exception ignored) {
            }
        }

        int cpuNum = Runtime.getRuntime().availableProcessors();
        // The core count comes from the JVM's processor count, with a decoded suffix appended.
        hardwareInfo.setCPUCore(cpuNum + StringDecoder.decode(""));
        File cpuStatFile = new File(StringDecoder.decode(""));
        if (cpuStatFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(cpuStatFile))) {
                String readLine = reader.readLine();
                while (readLine != null) {
                    // Only the first line is used, because any split result has at least one
                    // element and the loop breaks at once. The second space-separated token
                    // becomes the load text; if there is none, the exception is caught and the
                    // load stays unset.
                    String[] result = readLine.split(" ");
                    if (result.length > 0) {
                        String value = result[1];
                        hardwareInfo.setCPULoad(value +StringDecoder.decode(""));
                        break;
                    }

                }
            } catch (Exception ignored) {

            }
        }

        ((PhoneCoolingActivity)view).showHardwareInfo(hardwareInfo, isCooling);
    }
}
