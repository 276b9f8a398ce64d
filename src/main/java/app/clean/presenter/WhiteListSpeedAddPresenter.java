/*
 * Builds appList from the user-installed apps, leaving out those named in a stored exclusion set
 * plus one fixed package. The type argument chooses which stored string supplies the set. appList
 * is appended to and never cleared here, so a second call adds every app again.
 */
package app.clean.presenter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import app.common.EventSender;
import app.common.prefs.ByteCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WhiteListSpeedAddPresenter extends BasePresenter<WhiteListSpeedAddActivity, ActivityPresenter> {

    public RxAppCompatActivity activity;

    public List<AppInfoBean> appList = new ArrayList<>();

    public WhiteListSpeedAddPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the caller's thread and reads the package list synchronously.
     */
    public void loadAppList(String type) {
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);
        Set<String> excludedPkgs = null;
        // A type equal to one decoded value selects one stored key; any other type, null included,
        // selects the other.
        if (StringDecoder.decode("").equals(type)) {
            // The stored text is read and split on a decoded separator into a set of package
            // names.
            excludedPkgs = EventSender.toSet(ByteCodec.readString(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        } else {
            excludedPkgs = EventSender.toSet(ByteCodec.readString(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        }

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo info = packageInfos.get(i);
            // Apps with the FLAG_SYSTEM bit set are skipped before any exclusion check.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {//去掉系统应用
                boolean filter = false;
                // The loop keeps going after a match, but filter stays true once set.
                for (String pkg : excludedPkgs) {
                    if (pkg.equals(info.packageName)) {
                        filter = true;
                    }
                }
                // One more package, named by a decoded string, is always left out whatever the
                // stored set holds.
                if (StringDecoder.decode("")
                        .equals(info.packageName)) {
                    filter = true;
                }
                if (!filter) {
                    AppInfoBean infoBean = new AppInfoBean();
                    infoBean.name = info.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    infoBean.icon = info.applicationInfo.loadIcon(activity.getPackageManager());
                    infoBean.installTime = info.firstInstallTime;
                    infoBean.packageName = info.packageName;
                    // Each kept app gets its label, icon, first install time and package name.
                    appList.add(infoBean);
                }

            }
        }
    }


}
