/*
 * Sets up the personal-center screen. It shows the installed package's version name and wires
 * three setting rows to OpenPageAction with page codes 0, 1 and 2, so each opens its web page. It
 * also places an ad in a container nearly as wide as the screen.
 */
package com.solroto.magnifier.module.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.core.view.AdReporter;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.core2.AppHolder;

import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.SettingItem;
import com.ixnovik.magnifier.databinding.MfActivityPersonalCenterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalActivity extends BindingActivity<MfActivityPersonalCenterBinding> {

    @Override
    public View createToolbar() {
        // The title bar text is a decoded string; the two false flags and the trailing 6 are
        // passed through to CoroutineUtils unchanged.
        return CoroutineUtils.createTitleBar(this, StringDecoder.decode(""), false, false, 6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 版本
        SettingItem itemVersion = getBinding().itemVersion;
        Context context = AppHolder.application;
        // AppHolder.application must already be set before this screen opens, otherwise an
        // uninitialized-property exception is thrown.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String packageName = context.getPackageName();
        String versionName;
        // Any lookup failure, or a null versionName, leaves the row showing empty text instead of
        // crashing the screen.
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            versionName = "";
        }
        itemVersion.setRightText(versionName);

        // 隐私政策
        SettingItem itemPrivacy = getBinding().itemPrivacy;
        CoroutineUtils.click(itemPrivacy, new OpenPageAction(0, this));

        // 用户协议
        SettingItem itemService = getBinding().itemService;
        CoroutineUtils.click(itemService, new OpenPageAction(1, this));

        // 意见反馈
        SettingItem itemFeedback = getBinding().itemFeedback;
        CoroutineUtils.click(itemFeedback, new OpenPageAction(2, this));

        // 广告
        FrameLayout adContainer = getBinding().adContainer;
        // Ad width is the screen width minus 20dp in pixels; for example, a 1080px screen at
        // density 3 gives 1080 - 60 = 1020px.
        AdReporter.showAd(adContainer, R.string.ad_wifi_setting,
                AdSize.Companion.width(CoroutineUtils.getScreenWidth() - CoroutineUtils.dp2px(20)));
    }
}
