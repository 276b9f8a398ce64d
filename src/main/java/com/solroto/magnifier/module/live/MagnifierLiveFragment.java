package com.solroto.magnifier.module.live;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.base.ext.ui.widget.view.ViewExt;
import b.q.a.b_2;
import b.q.a.f_2;

import com.solroto.base.binding.BindingFragment;
import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;

public final class MagnifierLiveFragment extends BindingFragment<MfFragmentMagnifierLiveBinding> {

    @Override
    public void initImmersionBar(final f_2 immersionBar) {
        if (null != immersionBar) {
            immersionBar.k(true, 0.2f);
            b_2 barParams = immersionBar.B;
            barParams.q = 0;
            barParams.r = 0;
            immersionBar.d(false);
            immersionBar.f();
        }
    }

    /**
     * 初始化业务逻辑
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取图片缩放点击事件
        ViewExt.setOnSafeClick(getBinding().tvLivePicScale, new LiveClickListener(0, this));
        // 获取闪光灯点击事件
        ViewExt.setOnSafeClick(getBinding().tvLiveTorch, new LiveClickListener(1, this));
        // 获取SOS点击事件
        ViewExt.setOnSafeClick(getBinding().tvLiveSos, new LiveClickListener(2, this));
        // 获取镜子功能点击事件
        ViewExt.setOnSafeClick(getBinding().tvLiveMirror, new LiveClickListener(3, this));
        FrameLayout adContainer = getBinding().adContainer;
    }

}
