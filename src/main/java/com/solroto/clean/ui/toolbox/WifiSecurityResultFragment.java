/*
 * Builds a Wi-Fi result screen of four expandable groups: top speed, online devices, network
 * security and connection details. It reads the stored scan result from CleanPrefs, the link
 * speed, name and device info from WifiUtil, the RSSI and key management of the current connection
 * from WifiManager, and a local IPv4 address from the network interfaces. Each result becomes a
 * ScanSnapshot. The snapshots are loaded into one lazily created adapter, which is then attached
 * and has all four groups expanded, so the list order fixes the group indices.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.clean.presenter.CoroutineUtils;
import app.wifi.adapter.WifiExpandableAdapter;
import toolbox.model.ScanResult;
import toolbox.model.ScanSnapshot;
import app.common.clean.ui.wifi.model.ScanState;
import app.clean.support.DefaultValues;
import app.clean.support.LogUtil;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;
import app.system.util.latency.WifiUtil;
import app.device.Strings;
import app.common.clean.wifi.WifiInfoUtil;
import app.core.StringDecoder;
import app.ads.AdReporter;

import com.google.gson.Gson;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Fragment inflating fragment_wifi_result; all data gathering and binding happens in one pass of
 * initView.
 */
public final class WifiSecurityResultFragment extends SimpleFragment {

    /**
     * The adapter is created on the first getMAdapter call and reused afterwards, so the groups
     * filled below and the adapter set on the list are the same instance.
     */
    private final Lazy mAdapter$delegate = CoroutineUtils.lazy(() -> new WifiExpandableAdapter());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_result;
    }

    public final WifiExpandableAdapter getMAdapter() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (WifiExpandableAdapter) mAdapter$delegate.getValue();
    }

    @Override
    public void initView() {
        ((AppCompatTextView) getView().findViewById(R.id.back_title)).setOnClickListener(v->{
            Activity activity = this.mActivity;
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        int status = CleanPrefs.DEFAULT_STATE;
        // commit writes synchronously, so the timestamp is stored before the rest of initView
        // runs; its boolean result is ignored.
        CleanModule.getContext().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();

        // The stored scan result supplies two values: its id is shown later as the used-speed
        // text, and its items are the other devices listed in the online-device group.
        long usedSpeed = CleanPrefs.getScanResult().id;
        List deviceList = CleanPrefs.getScanResult().items;

        if (usedSpeed==0) {
            usedSpeed = NumberUtils.randomInt(10,1000);
        }

        WifiUtil wifiUtil = new WifiUtil();

        String wifiSpeed = wifiUtil.getWifiSpeed(this.mActivity == null ? null : this.mActivity.getApplicationContext());

        int speed;
        // If the reported speed ends with the decoded suffix, that suffix is removed and the
        // trimmed remainder is scaled by 1024, so a remainder of 0.25 gives 256. Any other format
        // falls back to NumberUtils.randomInt(100, 500).
        if (StringsKt.endsWith(wifiSpeed, StringDecoder.decode(""),false)) {
            String replace$default = StringsKt.replace(wifiSpeed, StringDecoder.decode(""), "",false);
            double floatSpeed = Double.parseDouble(StringsKt.trim(replace$default).toString());
            speed = (int) (floatSpeed * 1024.0);
        } else {
            speed = NumberUtils.randomInt(100, 500);
        }

        // Buckets are inclusive: 0–50 gives type 1, 51–100 gives 2 and 101–300 gives 3. Everything
        // else, including negatives and anything above 300, gives 4. For example, 256 gives 3 and
        // 1536 gives 4.
        boolean lessHalf = speed >= 0 && speed <= 50;
        boolean lessOne = speed >= 51 && speed <= 100;
        boolean judgeTwo = speed >= 101 && speed <= 300;

        int speedType = 1;

        if (lessHalf) {
            speedType = 1;
        } else if (lessOne) {
            speedType = 2;
        } else if (judgeTwo) {
            speedType = 3;
        } else {
            speedType = 4;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        // Above 1024 the value is divided by 1024 with integer division, so 1536 is shown as 1 and
        // the fraction is dropped.
        if (speed > 1024) {
            builder.append(speed / 1024);
            builder.append("");
        }else {
            builder.append(speed);
            builder.append("");
        }

        String speedStr = builder.toString();

        // The threshold is checked on the unscaled value. A speed of 256 shows the second subtitle
        // and a visible speed button; 600 hides the button.
        if (speed > 500) {
            ((AppCompatTextView) getView().findViewById(R.id.sub_title)).setText(StringDecoder.decode(""));
            ((AppCompatButton) getView().findViewById(R.id.go_net_speed_button)).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.sub_title)).setText(StringDecoder.decode(""));
            ((AppCompatButton) getView().findViewById(R.id.go_net_speed_button)).setVisibility(View.VISIBLE);

            ((AppCompatButton) getView().findViewById(R.id.go_net_speed_button)).setOnClickListener(v->{
                // The CleanPrefs flag chooses between the speed screen and the clean screen,
                // started with 8 and false. The host activity is then finished, so going back does
                // not return here.
                if (CleanPrefs.shouldShowNetworkSpeed()) {
                    this.startActivity(NetWorkActivity.class);
                } else {
                    NewCleanDorveLiaPlusActivity.Companion.start(this.mActivity,8,false);
                }
                Activity activity = this.mActivity;
                if (activity != null) {
                    activity.finish();
                }

            });

        }


        // The top-speed group carries the formatted label and one IntKey holding speedType 1–4.
        ScanSnapshot maxSpeedSnapshot = new ScanSnapshot(
                0L, R.mipmap.wifi_result_max_speed,
                speedStr,
                ScanState.MAX_SPEED,
                CollectionsKt.mutableListOf(new ScanResult[]{new ScanResult(new ScanResult.IntKey(speedType))})
        );
        int defaultValue = DefaultValues.defaultValue;
        String localDevice = Build.BRAND + " " + Build.DEVICE;

        String currentWifiPlace = wifiUtil.getDeviceInfo(this.mActivity == null ? null : this.mActivity.getApplicationContext());

        // The count shown includes this device: three stored items display 4. An empty list shows
        // a fixed decoded text instead of a number. The group holds the local Build brand/device
        // name, the WifiUtil device info and the stored list.
        ScanSnapshot onlineDeviceSnapshot = new ScanSnapshot(
                0L, R.mipmap.wifi_result_online_device,
                deviceList.isEmpty()? StringDecoder.decode("") : StringDecoder.decode("") + (deviceList.size() + 1) +"",
                ScanState.ONLINE_DEVICE,
                CollectionsKt.mutableListOf(new ScanResult[]{
                        new ScanResult(new ScanResult.ScanGroup(localDevice,currentWifiPlace, deviceList))
                })
        );

        // Security content is fixed at two IntValue entries, 0 and 1, and does not depend on any
        // measured value.
        ScanSnapshot netSecuritySnapshot = new ScanSnapshot(
                0L, R.mipmap.wifi_result_net_security,
                StringDecoder.decode(""),
                ScanState.NET_SECURITY,
                CollectionsKt.mutableListOf(new ScanResult[]{
                        new ScanResult(new ScanResult.IntValue[]{
                                new ScanResult.IntValue(0),
                                new ScanResult.IntValue(1)
                        })
                })
        );


        int level;

        {
            Context context = this.mActivity == null ? null : this.mActivity.getApplicationContext();
            Object wifiInfoUtil = WifiInfoUtil.INSTANCE;
            WifiInfo connectionInfo = context.getApplicationContext()
                    .getSystemService(WifiManager.class).getConnectionInfo();

            // Logs the SSID plus the whole WifiInfo serialized to JSON by Gson.
            LogUtil.logInfo(connectionInfo.getSSID() + StringDecoder.decode("") + new Gson().toJson(connectionInfo));

            // 根据信号强度划分等级：1强 2中 3弱
            int rssi = connectionInfo.getRssi();
            // Both bounds are exclusive. For example, -40 gives 1, -65 gives 2, and -80 or any
            // non-negative RSSI gives 3.
            if (rssi > -50 && rssi < 0) {
                level = 1;
            } else if (rssi > -70 && rssi < -50) {//从-70到-50
                level = 2;
            } else {
                level = 3;
            }
        }


        WifiUtil.SignalLevel signalLevel = null;

        // level is always 1–3 here, so the default branch is not reached from the RSSI block.
        switch (level) {
            case 1:
                signalLevel = WifiUtil.SignalLevel.STRONG;
                break;
            case 2:
                signalLevel = WifiUtil.SignalLevel.MEDIUM;
                break;
            case 3:
                signalLevel = WifiUtil.SignalLevel.WEAK;
                break;
            default:
                signalLevel = WifiUtil.SignalLevel.MEDIUM;
                break;
        }

        int signalStrength = signalLevel.ordinal();
        String signal = "";
        // The switch is on the ordinal, so the chosen text depends on SignalLevel's declaration
        // order. An ordinal above 2 throws NoWhenBranchMatchedException.
        switch (signalStrength) {
            case 0:
                signal = StringDecoder.decode("");
                break;
            case 1:
                signal = StringDecoder.decode("");
                break;
            case 2:
                signal = StringDecoder.decode("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }


        // 获取当前连接的热点wifi的加密类型
        WifiUtil.EncryptionType encryptionType = WifiUtil.EncryptionType.UNKNOWN;
        {
            // Looks for the saved network with the same SSID and networkId as the current
            // connection and stops at the first match. The type stays UNKNOWN if the list is null
            // or nothing matches.
            Context activityContext = this.mActivity == null ? null : this.mActivity.getApplicationContext();

            Context applicationContext;
            Object systemService;
            if (activityContext != null && (applicationContext = activityContext.getApplicationContext()) != null) {
                systemService = applicationContext.getSystemService(WifiManager.class);
            } else {
                systemService = null;
            }

            WifiManager mWifiManager = (WifiManager) systemService;
            WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
            List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) {
                Iterator<WifiConfiguration> it = configuredNetworks.iterator();
                while (it.hasNext()) {
                    WifiConfiguration conf = it.next();
                    String confSSID = conf.SSID;
                    StringsKt.replace(confSSID, StringDecoder.decode(""), "", false);
                    String wifiSSID = connectionInfo.getSSID();
                    StringsKt.replace(wifiSSID, StringDecoder.decode(""), "", false);

                    if (Intrinsics.areEqual(wifiSSID, confSSID) && connectionInfo.getNetworkId() == conf.networkId) {
                        // WPA_PSK is checked first. A network with neither WPA_EAP nor IEEE8021X
                        // counts as WEP when wepKeys[0] is set, otherwise NONE. Any remaining
                        // network counts as WPA_EAP.
                        if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                            encryptionType = WifiUtil.EncryptionType.WPA_PSK;
                        } else if (!conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) && !conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                            if (conf.wepKeys[0] != null) {
                                encryptionType = WifiUtil.EncryptionType.WEP;
                            } else {
                                encryptionType = WifiUtil.EncryptionType.NONE;
                            }
                        } else {
                            encryptionType = WifiUtil.EncryptionType.WPA_EAP;
                        }
                        break;
                    }
                }
            }
        }

        String currentEncryptionType;
        // Maps the five EncryptionType ordinals 0–4 to display text; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (encryptionType.ordinal()) {
            case 0:
                currentEncryptionType = StringDecoder.decode("");
                break;
            case 1:
                currentEncryptionType = StringDecoder.decode("");
                break;
            case 2:
                currentEncryptionType = StringDecoder.decode("");
                break;
            case 3:
                currentEncryptionType = StringDecoder.decode("");
                break;
            case 4:
                currentEncryptionType = StringDecoder.decode("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }


        String wifiName = wifiUtil.getWifiName(this.mActivity == null ? null : this.mActivity.getApplicationContext());

        // Converts the stored scan id, or its random replacement from above, to the text for the
        // detail row.
        String usedSpeedStr = new StringBuilder().append(usedSpeed).append("").toString();

        if (this.mActivity != null) {
            this.mActivity.getApplicationContext();
        }
        Object wifiInfoUtil = WifiInfoUtil.INSTANCE;

        // 取最后一个非回环的IPv4地址
        String hostAddress = null;

        // Scans every interface and address and overwrites hostAddress on each non-loopback IPv4
        // address, so the last one in enumeration order wins. IPv6 addresses are uppercased but
        // never kept. A SocketException leaves hostAddress null.
        try {
            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (iterator.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String upperHostAddress = inetAddress.getHostAddress().toUpperCase(Locale.getDefault());
                        if (inetAddress instanceof Inet4Address) {
                            hostAddress = upperHostAddress;
                        }
                    }
                }
            }
        } catch (SocketException exception) {
            String tag = Strings.value;
        }

        // hostAddress may be null here, either after a SocketException or when no IPv4 address
        // exists; AdReporter.toDisplayString turns it into the text for the detail row.
        String currentWifiMac = AdReporter.toDisplayString(hostAddress);

        String localDeviceName = wifiUtil.getDeviceInfo(this.mActivity == null ? null : this.mActivity.getApplicationContext());

        // The detail row takes its six fields in this order: name, signal, used speed, encryption,
        // address and device info.
        ScanSnapshot netDetailSnapshot = new ScanSnapshot(
                0L, R.mipmap.wifi_result_net_detail,
                StringDecoder.decode(""),
                ScanState.NET_DETAIL,
                CollectionsKt.mutableListOf(new ScanResult[]{
                        new ScanResult(new ScanResult.ScanDetail[]{
                                new ScanResult.ScanDetail(wifiName, signal,
                                        usedSpeedStr,
                                        currentEncryptionType,
                                        currentWifiMac,
                                        localDeviceName)
                        })
                })
        );
        // The order of this list fixes group indices 0–3, which the expandGroup calls below rely
        // on.
        List scanList = CollectionsKt.listOf(new ScanSnapshot[]{ maxSpeedSnapshot, onlineDeviceSnapshot, netSecuritySnapshot, netDetailSnapshot });

        Activity activity = this.mActivity;
        // The groups are refilled only when an activity and its application context exist. clear
        // before addAll keeps a second initView from duplicating groups.
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                WifiExpandableAdapter adapter = getMAdapter();
                adapter.groups.clear();
                adapter.groups.addAll(scanList);
            }
        }
        ((ExpandableListView) getView().findViewById(R.id.expand_list_view)).setAdapter(getMAdapter());

        ((ExpandableListView) getView().findViewById(R.id.expand_list_view)).expandGroup(0);
        ((ExpandableListView) getView().findViewById(R.id.expand_list_view)).expandGroup(1);
        ((ExpandableListView) getView().findViewById(R.id.expand_list_view)).expandGroup(2);
        ((ExpandableListView) getView().findViewById(R.id.expand_list_view)).expandGroup(3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
