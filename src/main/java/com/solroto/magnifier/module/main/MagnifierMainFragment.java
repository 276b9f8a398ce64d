/*
 * Home screen that registers six click handlers. Four are MainMenuClickListener instances indexed
 * 0 to 3 with this fragment as owner, and two are shared MainQuickActionListener instances. It
 * also shows a bottom banner ad sized from the screen width. While visible, it reports a start
 * event in onResume and a stop event in onPause through LogReporter.
 */
package com.solroto.magnifier.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.core.view.AdReporter;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import sdk.report.LogReporter;

import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;

public final class MagnifierMainFragment extends BindingFragment<MfFragmentMainBinding> {

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The indexes given to MainMenuClickListener must match its switch, because each branch
        // casts the owner back to this class.
        super.onViewCreated(view, savedInstanceState);
        // 进入个人中心
        CoroutineUtils.onClick(getBinding().groupPersonal, new MainMenuClickListener(0, this));
        // 进入变焦页面
        CoroutineUtils.onClick(getBinding().groupZoom, new MainMenuClickListener(1, this));
        // 进入图片缩放页面
        CoroutineUtils.onClick(getBinding().groupPicScale, new MainMenuClickListener(2, this));
        // 进入闪光灯控制
        CoroutineUtils.onClick(getBinding().groupFlashlight, new MainMenuClickListener(3, this));
        // 垃圾清理按钮点击事件
        CoroutineUtils.onClick(getBinding().groupTrashClean, MainQuickActionListener.trashClean);
        // 杀毒按钮点击事件
        CoroutineUtils.onClick(getBinding().groupKillVirus, MainQuickActionListener.killVirus);
        // 加载广告
        FrameLayout adContainer = getBinding().adContainer;
        // The ad width is the screen width minus the value dpToPx gives for 20. For example, a
        // screen width of 1080 with dpToPx(20) of 60 gives an ad width of 1020.
        AdReporter.showAd(adContainer, com.jinshi.jz.R.string.ad_home_bottom,
                AdSize.Companion.width(CoroutineUtils.getScreenWidth() - CoroutineUtils.dpToPx(20)));
    }

    @Override
    public void onResume() {
        // onStart is paired with the onStop in onPause, so each visible period of the fragment is
        // bracketed; send follows right after the start event.
        super.onResume();
        LogReporter.INSTANCE.onStart(StringDecoder.decode(""));
        LogReporter.INSTANCE.send(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the reporting period opened in onResume.
        LogReporter.INSTANCE.onStop(StringDecoder.decode(""));
    }
}
