package com.solroto.magnifier.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.base.ext.ui.widget.view.ViewExt;
import b.q.a.b_2;
import b.q.a.f_2;

import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {

    @Override
    public void initImmersionBar(final f_2 immersionBar) {
        if (null != immersionBar) {
            immersionBar.k(false, 0.2f);
            b_2 barParams = immersionBar.B;
            barParams.q = 0;
            barParams.r = 0;
            immersionBar.d(false);
            immersionBar.f();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 进入隐私设置
        ViewExt.setOnSafeClick(getBinding().tvPersonal, new MainV2MenuClickListener(0, this));
        // 进入变焦页面
        ViewExt.setOnSafeClick(getBinding().tvScale, new MainV2MenuClickListener(1, this));
        // 进入图片缩放页面
        ViewExt.setOnSafeClick(getBinding().actionScale, new MainV2MenuClickListener(2, this));
        // 进入闪光灯控制
        ViewExt.setOnSafeClick(getBinding().actionTorch, new MainV2MenuClickListener(3, this));
        FrameLayout adContainer = getBinding().adContainer;
    }

}
