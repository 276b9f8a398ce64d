/*
 * Live magnifier screen that draws under transparent system bars with dark status-bar icons. It
 * wires four views from its binding to LiveClickListener. Each listener gets its own index and
 * this fragment as owner.
 */
package com.solroto.magnifier.module.live;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.clean.presenter.CoroutineUtils;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;

public final class MagnifierLiveFragment extends BindingFragment<MfFragmentMagnifierLiveBinding> {

    @Override
    public void initImmersionBar(final ImmersionBar immersionBar) {
        // When no ImmersionBar is passed, bar styling is skipped entirely.
        if (null != immersionBar) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            BarParams barParams = immersionBar.getBarParams();
            // A colour of 0 is fully transparent ARGB. Together with fitsSystemWindows(false), the
            // layout extends behind the status and navigation bars.
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            // init applies the settings, so every parameter must be set before this call.
            immersionBar.init();
        }
    }

    /**
     * 初始化业务逻辑
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The base call runs before any getBinding use. The four registrations below pass indexes
        // 0 to 3, which must match the switch in LiveClickListener.
        super.onViewCreated(view, savedInstanceState);
        // 获取图片缩放点击事件
        CoroutineUtils.onClick(getBinding().tvLivePicScale, new LiveClickListener(0, this));
        // 获取闪光灯点击事件
        CoroutineUtils.onClick(getBinding().tvLiveTorch, new LiveClickListener(1, this));
        // 获取SOS点击事件
        CoroutineUtils.onClick(getBinding().tvLiveSos, new LiveClickListener(2, this));
        // 获取镜子功能点击事件
        CoroutineUtils.onClick(getBinding().tvLiveMirror, new LiveClickListener(3, this));
        FrameLayout adContainer = getBinding().adContainer;
    }

}
