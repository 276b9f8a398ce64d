/*
 * Holds app entries and files for an install-package screen, and filters the app entries by
 * install state. filterApps reads appList and returns a new list each time, leaving appList
 * unchanged.
 */
package app.clean.presenter;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanInstallPresenter extends BasePresenter<CleanInstallPackageActivity, ActivityPresenter> {

    public RxAppCompatActivity activity;
    public List<AppInfoBean> appList = new ArrayList<>();
    public List<File> fileList = new ArrayList<>();

    public CleanInstallPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Type 0 keeps installed entries and type 1 keeps uninstalled ones, while any other type gives
     * an empty list. In both kept cases an entry whose packageName equals the decoded constant is
     * skipped. Example: type 1 over three entries, one installed and two not, yields the two
     * uninstalled ones, unless one of them matches that constant.
     */
    public List filterApps(int type) {
        List<AppInfoBean> appInfoBeans = new ArrayList<>();
        for (AppInfoBean appInfoBean : appList) {
            if (type == 0 && appInfoBean.isInstall && !StringDecoder.decode("").equals(appInfoBean.packageName)) {
                appInfoBeans.add(appInfoBean);
            } else if (type == 1 && !appInfoBean.isInstall && !StringDecoder.decode("").equals(appInfoBean.packageName)) {
                appInfoBeans.add(appInfoBean);
            }
        }
        return appInfoBeans;
    }
}
