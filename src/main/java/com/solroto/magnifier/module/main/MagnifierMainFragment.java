package com.solroto.magnifier.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.core.view.AdReporter;
import app.base.ext.ui.widget.view.ViewExt;
import app.core.StringDecoder;
import sdk.report.LogReporter;

import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;

public final class MagnifierMainFragment extends BindingFragment<MfFragmentMainBinding> {

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 进入个人中心
        ViewExt.setOnSafeClick(getBinding().groupPersonal, new MainMenuClickListener(0, this));
        // 进入变焦页面
        ViewExt.setOnSafeClick(getBinding().groupZoom, new MainMenuClickListener(1, this));
        // 进入图片缩放页面
        ViewExt.setOnSafeClick(getBinding().groupPicScale, new MainMenuClickListener(2, this));
        // 进入闪光灯控制
        ViewExt.setOnSafeClick(getBinding().groupFlashlight, new MainMenuClickListener(3, this));
        // 垃圾清理按钮点击事件
        ViewExt.setOnSafeClick(getBinding().groupTrashClean, MainQuickActionListener.trashClean);
        // 杀毒按钮点击事件
        ViewExt.setOnSafeClick(getBinding().groupKillVirus, MainQuickActionListener.killVirus);
        // 加载广告
        FrameLayout adContainer = getBinding().adContainer;
        AdReporter.showAd(adContainer, com.jinshi.jz.R.string.ad_home_bottom,
                AdSize.Companion.width(ViewExt.getScreenWidth() - ViewExt.dpToPx(20)));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogReporter.INSTANCE.onStart(StringDecoder.decode(""));
        LogReporter.INSTANCE.send(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogReporter.INSTANCE.onStop(StringDecoder.decode(""));
    }
}
