/*
 * Shows battery and CPU readings and animates a cool-down. initView binds the views and asks
 * HardwareInfoPresenter to load hardware info. showHardwareInfo fills the two texts and, when its
 * flag is true, starts three one-second animations together: the temperature counted up from 0,
 * the cool panel's height grown from 0 to its layout height, and a colour sweep. The updater
 * listeners are given this activity, which exposes mLayoutCoolView, mTextTemperatureNumber and
 * showBarColor. The cool button opens the result page straight away and finishes this screen.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.HardwareInfoPresenter;
import app.clean.support.DeviceMonitor;
import app.cleanui.listener.PhoneCoolingColorUpdater;
import app.cleanui.listener.PhoneCoolingHeightUpdater;
import app.cleanui.listener.PhoneCoolingTemperatureUpdater;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.bean.HardwareInfo;

/**
 * Phone cooling: battery and CPU state from HardwareInfoPresenter, the temperature counted up,
 * then the cool-down button leads to the result page.
 */
public final class PhoneCoolingActivity extends BaseMvpActivity<HardwareInfoPresenter> {
    /**
     * The panel whose height the height animator drives; it is read for its RelativeLayout params.
     */
    public View mLayoutCoolView;
    /**
     * The text the temperature count is shown in; it is public and handed over with the activity.
     */
    public TextView mTextTemperatureNumber;
    private View viewBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        mLayoutCoolView = findViewById(R.id.layout_cool_view);
        mTextTemperatureNumber = findViewById(R.id.tv_temperature_number);
        viewBar = findViewById(R.id.view_bar);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The result page opens at once, whether or not the animations have ended, and finish
        // keeps this screen off the back stack.
        findViewById(R.id.btn_cool).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_phone_temperature_low));
            bundle.putBoolean(StringDecoder.decode(""), true);
            startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
            finish();
        });
        // Loading starts only after every view is bound, since showHardwareInfo reads
        // mLayoutCoolView and the texts.
        mPresenter.loadHardwareInfo(true);
    }

    public void showHardwareInfo(HardwareInfo info, boolean isCooling) {
        ((TextView) findViewById(R.id.tv_battery)).setText(info.getBatteryLevel());
        ((TextView) findViewById(R.id.tv_cpu)).setText(info.getCPUCore());
        // When isCooling is false, only the two texts are filled and no animation starts.
        if (!isCooling) {
            return;
        }
        // The value is cast to int for ofInt, so a fractional reading such as 38.7 is truncated to
        // 38 and the counter runs from 0 to 38.
        int temperature = (int) DeviceMonitor.companion.getInstance().getCoolDownTemperature(this);
        ValueAnimator temperatureAnimator = ValueAnimator.ofInt(0, temperature);
        temperatureAnimator.addUpdateListener(new PhoneCoolingTemperatureUpdater(this));
        // The cast needs the cool view's parent to be a RelativeLayout. params.height is read
        // before any animation starts, so it is the height the panel grows to.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutCoolView.getLayoutParams();
        ValueAnimator heightAnimator = ValueAnimator.ofInt(0, params.height);
        heightAnimator.addUpdateListener(new PhoneCoolingHeightUpdater(this, params));
        // ofArgb interpolates each ARGB channel separately, so the colour passes through
        // in-between shades instead of jumping.
        ValueAnimator colorAnimator = ValueAnimator.ofArgb(0xff06c581, 0xfffd6f46);
        colorAnimator.addUpdateListener(new PhoneCoolingColorUpdater(this));
        // All three animators share the 1000 ms duration and are started back to back, so they run
        // in step.
        for (ValueAnimator animator : new ValueAnimator[]{temperatureAnimator, heightAnimator, colorAnimator}) {
            animator.setDuration(1000);
            animator.start();
        }
    }

    /**
     * Sets the top bar's background to the given ARGB colour.
     */
    public void showBarColor(int color) {
        viewBar.setBackgroundColor(color);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
