/*
 * Shows a battery report. initViews sets up the toolbar and the back and optimize buttons, starts
 * a Lottie animation and bolds the value labels, while initData reads battery values into fields
 * and then writes them into text views. The fields are filled only by getBatteryInfo, so
 * setValueToViews has to run after it. The optimize button adds a BatteryOptimizeFragment into the
 * host activity's frame_layout while it is not already present. The animation is paused, resumed
 * and cancelled in step with the fragment's lifecycle.
 */
package com.solroto.clean.ui.battery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.ads.AdReporter;
import app.core.StringDecoder;
import app.device.BatteryInfo;
import app.clean.support.DeviceMonitor;
import app.clean.support.CleanPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

import java.text.DecimalFormat;

public final class BatteryInfoFragment extends BaseFragment {

    /**
     * Tag under which the optimize fragment is added and later looked up, so a repeated tap can
     * detect the existing one.
     */
    private final String fragmentTag = StringDecoder.decode("");
    /**
     * Created in initViews and reused by every optimize click.
     */
    private BatteryOptimizeFragment fragmentBatteryOptimize;
    /**
     * Battery level in percent; getBatteryInfo also uses it to scale the total capacity.
     */
    private Integer electricity;// 电量
    /**
     * Stays null when getContext() returns null at read time.
     */
    private Integer restHour;// 剩余可用时
    /**
     * Filled from CleanPrefs.getMaxItems() and shown unchanged.
     */
    private Integer restSeconds;
    private Integer health;// 健康状态，1好，0不好
    private Float temperature;// 温度
    private Double totalCapacity;// 总容量
    private Double currentCapacity;// 当前容量
    private String voltage;// 电压
    private String technology;// 技术

    @Override
    public int setLayout() {
        return R.layout.fragment_battery_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle();

        setToolBarMargin();

        setOnBackClickListener();

        setOnOptimizeClickListener();

        batteryCheckAnimation();

        setTextThickness();

        // Assigned after the optimize listener is registered, which works because the listener
        // reads this field only when the button is tapped.
        fragmentBatteryOptimize = new BatteryOptimizeFragment();
    }

    @Override
    public void initData() {
        getBatteryInfo();

        setValueToViews();
    }

    /**
     * 电池检测动画
     */
    private void batteryCheckAnimation() {
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_check))
                .setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_check))
                .setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_check)).playAnimation();
    }

    /**
     * 将毫伏转换成伏
     *
     * @param voltVal 毫伏
     * @return 单位为伏的字符串
     */
    private String formatVol(int voltVal) {
        String result = StringDecoder.decode("");
        // Millivolts become volts as a float, so 3850 gives 3.85 before the decoded DecimalFormat
        // pattern sets the digits.
        float floatVol = voltVal / 1000f;
        // If building the format or formatting throws, the decoded default assigned above is
        // returned instead.
        try {
            result = new DecimalFormat(StringDecoder.decode("")).format(floatVol);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void getBatteryInfo() {
        BatteryInfo batteryInfo = new BatteryInfo(getContext());
        electricity = batteryInfo.getBatteryLevel();
        // A missing extra defaults to 0, which is not BATTERY_HEALTH_GOOD, so only an explicit
        // good reading yields 1.
        health = (batteryInfo
                .getBatteryIntent()
                .getIntExtra(StringDecoder.decode(""),
                        0) == android.os.BatteryManager.BATTERY_HEALTH_GOOD) ? 1 : 0;
        temperature = batteryInfo.getBatteryTemperature();
        totalCapacity = batteryInfo.getBatteryCapacity();
        // Total capacity scaled by the level percentage in floating point, so 4000.0 × 55 / 100 =
        // 2200.0.
        currentCapacity = (batteryInfo.getBatteryCapacity() * batteryInfo.getBatteryLevel()) / 100;
        // A missing voltage extra defaults to 0 and is formatted as 0 / 1000 volts.
        voltage = formatVol(batteryInfo
                .getBatteryIntent()
                .getIntExtra(StringDecoder.decode(""),
                        0));
        technology = AdReporter.normalizeText(batteryInfo
                .getBatteryIntent()
                .getStringExtra(StringDecoder.decode("")));

        Context context = getContext();
        // getContext() is checked again because the fragment may be detached by now; with no
        // context the remaining-hour value stays null.
        restHour = context == null ? null
                : Integer.valueOf(DeviceMonitor.companion.getInstance().pickRandomBatteryLevel(context));
        restSeconds = CleanPrefs.getMaxItems();
    }

    /**
     * 设置标题名称
     */
    private void setHeaderTitle() {
        ((TextView) getView().findViewById(R.id.tv_title_name)).setText(StringDecoder.decode(""));
    }

    /**
     * 设置返回键
     */
    private void setOnBackClickListener() {
        // getActivity() is null once the fragment is detached, and a tap arriving then is ignored.
        getView().findViewById(R.id.img_back).setOnClickListener(v -> {
            if (null != getActivity()) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * 设置一键优化
     */
    private void setOnOptimizeClickListener() {
        getView().findViewById(R.id.btn_onkey_optimize).setOnClickListener(v -> {
            // Proceeds only if this instance is not added and no fragment carries fragmentTag, so
            // repeated taps add it only once; the transaction targets the activity's frame_layout
            // and adds no back-stack entry.
            if (!fragmentBatteryOptimize.isAdded() && (null == getFragmentManager()
                    || null == getFragmentManager().findFragmentByTag(fragmentTag))) {
                if (null != getFragmentManager()) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    if (null != transaction) {
                        FragmentTransaction ft = transaction.add(R.id.frame_layout,
                                fragmentBatteryOptimize,
                                fragmentTag);
                        if (null != ft) {
                            // commitAllowingStateLoss lets a tap that arrives after state saving
                            // still commit, though the add can then be lost when state is
                            // restored.
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置toolbar的间距
     */
    private void setToolBarMargin() {
        // The cast requires the toolbar content's parent to be a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) getView().findViewById(
                R.id.include_toolbar_start_content).getLayoutParams();
        if (null != layout) {
            // Pushes the toolbar content below the status bar, using the height reported by
            // BaseActivity.
            layout.topMargin = BaseActivity.Companion.getStatusBarHeight();
        } else {
            // Missing layout params stop here with an exception rather than leaving the toolbar
            // where it is.
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    /**
     * 设置文本的粗细
     */
    private void setTextThickness() {
        ((TextView) getView().findViewById(R.id.tv_health)).getPaint().setFakeBoldText(true);
        ((TextView) getView().findViewById(R.id.tv_temperature)).getPaint().setFakeBoldText(true);
        ((TextView) getView().findViewById(R.id.tv_total_capacity)).getPaint()
                .setFakeBoldText(true);
        ((TextView) getView().findViewById(R.id.tv_current_capacity)).getPaint()
                .setFakeBoldText(true);
        ((TextView) getView().findViewById(R.id.tv_voltage)).getPaint().setFakeBoldText(true);
        ((TextView) getView().findViewById(R.id.tv_technology)).getPaint().setFakeBoldText(true);
    }

    /**
     * 设置值到view上
     */
    @SuppressLint("")
    private void setValueToViews() {
        ((TextView) getView().findViewById(R.id.tv_surplus_percent)).setText(" " + electricity + "");
        ((TextView) getView().findViewById(R.id.tv_available_hour)).setText(" " + restHour + " ");
        ((TextView) getView().findViewById(R.id.tv_available_seconds)).setText(" " + restSeconds + " ");
        ((TextView) getView().findViewById(R.id.tv_temperature)).setText(temperature + "");
        ((TextView) getView().findViewById(R.id.tv_total_capacity)).setText(
                totalCapacity + StringDecoder.decode(""));
        ((TextView) getView().findViewById(R.id.tv_current_capacity)).setText(
                currentCapacity + StringDecoder.decode(""));
        ((TextView) getView().findViewById(R.id.tv_voltage)).setText(voltage + StringDecoder.decode(
                ""));
        ((TextView) getView().findViewById(R.id.tv_health)).setText(health + "");
        ((TextView) getView().findViewById(R.id.tv_technology)).setText(technology);
    }

    @Override
    public Boolean onBackPressed() {
        // Leaves back handling entirely to BaseFragment.
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // getView() is already null if the view was destroyed before onDestroy, so the lookup is
        // guarded; cancelling stops the playback started in batteryCheckAnimation.
        View view = getView();
        LottieAnimationView lottieAnimationView = view == null ? null
                : (LottieAnimationView) view.findViewById(R.id.lottie_battery_check);
        if (null != lottieAnimationView) {
            lottieAnimationView.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        // Pauses playback while the fragment is not in the foreground; onResume continues it from
        // the same frame.
        LottieAnimationView lottieAnimationView = view == null ? null
                : (LottieAnimationView) view.findViewById(R.id.lottie_battery_check);
        if (null != lottieAnimationView) {
            lottieAnimationView.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView lottieAnimationView = view == null ? null
                : (LottieAnimationView) view.findViewById(R.id.lottie_battery_check);
        if (null != lottieAnimationView) {
            // Continues the paused animation instead of restarting it from the beginning.
            lottieAnimationView.resumeAnimation();
        }
    }

    public void _$_clearFindViewByIdCache() {

    }
}
