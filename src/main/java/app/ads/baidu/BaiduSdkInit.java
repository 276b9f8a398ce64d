/*
 * Initialises the Baidu ad SDK once per process with the app name and the given app id, then
 * switches on the SDK's device ID, location, storage and app list permissions. A fast
 * unsynchronised check returns early, and a second check under the class lock stops two threads
 * from both building the config.
 */
package app.ads.baidu;

import android.content.Context;
import android.util.Log;

import app.cache.AppInfoUtils;
import app.core.StringDecoder;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

public class BaiduSdkInit {
    /**
     * 是否初始化
     */
    public static boolean isInit = false;

    public static void init(Context context, String appId) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") + appId + StringDecoder.decode("") + isInit);
        if (isInit) {
            return;
        }
        synchronized (BaiduSdkInit.class) {
            if (!isInit) {
                // The flag is set before config.init() runs, so if initialisation throws, later
                // calls still return early and never retry.
                isInit = true;

                BDAdConfig config = new BDAdConfig.Builder()
                        .setAppName(AppInfoUtils.getAppName())
                        .setAppsid(appId)
                        .build(context);
                config.init();

                // 设置是否允许读取设备ID
                MobadsPermissionSettings.setPermissionReadDeviceID(true);
                // 设置是否允许"GPS位置信息-类型1"
                MobadsPermissionSettings.setPermissionLocation(true);
                // 设置是否允许"手机存储信息-APK等"
                MobadsPermissionSettings.setPermissionStorage(true);
                // 设置是否允许"应用列表采集-安装列表"
                MobadsPermissionSettings.setPermissionAppList(true);
            }
        }
    }
}
