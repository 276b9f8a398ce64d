/*
 * Second home layout that draws under transparent system bars with light status-bar icons. It
 * wires four views from its binding to MainV2MenuClickListener. Each listener gets index 0 to 3
 * and this fragment as owner.
 */
package com.solroto.magnifier.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.clean.presenter.CoroutineUtils;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {

    @Override
    public void initImmersionBar(final ImmersionBar immersionBar) {
        if (null != immersionBar) {
            // Passing false keeps the status-bar icons light, unlike the dark icons on the live
            // screen.
            immersionBar.statusBarDarkFont(false, 0.2f);
            BarParams barParams = immersionBar.getBarParams();
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            // Applies the parameters set above, so they must all be assigned before this call.
            immersionBar.init();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Registrations run after the base call; each index must match a case in
        // MainV2MenuClickListener, which casts the owner to this class.
        super.onViewCreated(view, savedInstanceState);
        // 进入隐私设置
        CoroutineUtils.onClick(getBinding().tvPersonal, new MainV2MenuClickListener(0, this));
        // 进入变焦页面
        CoroutineUtils.onClick(getBinding().tvScale, new MainV2MenuClickListener(1, this));
        // 进入图片缩放页面
        CoroutineUtils.onClick(getBinding().actionScale, new MainV2MenuClickListener(2, this));
        // 进入闪光灯控制
        CoroutineUtils.onClick(getBinding().actionTorch, new MainV2MenuClickListener(3, this));
        FrameLayout adContainer = getBinding().adContainer;
    }

}
