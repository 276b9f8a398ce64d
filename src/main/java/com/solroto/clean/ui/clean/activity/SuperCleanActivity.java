/*
 * Shows a cleaning screen that plays two Lottie animations and counts a size figure down while the
 * top one runs. When the top animation ends, it hands off to NewBrareTroPlusActivity. Callers
 * launch it through a start method, which puts the size and, optionally, an install type into the
 * intent. onCreate reads those values, attaches listeners to the top animation, and starts both
 * animations and the background color chain. When the top animation ends, cleanComplete writes
 * preferences, posts EventBus events, passes the size, unit and install type on in a Bundle, and
 * finishes this activity.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.clean.event.BrareTroEvent;
import app.clean.event.FunctionCompleteEvent;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.CleanPrefs;
import app.clean.support.NoOpAnimatorListener;
import app.clean.support.LogUtil;
import app.core.StringDecoder;
import app.data.model.SwitchInfoStore;
import app.model.StorageInfo;
import app.common.EventSender;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.widget.FuturaRoundTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SuperCleanActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    public TextView tv_back;

    @BindView(R.id.iv_clean_bg01)
    public TextView iv_clean_bg01;
    @BindView(R.id.iv_clean_bg02)
    public TextView iv_clean_bg02;
    @BindView(R.id.iv_clean_bg03)
    public TextView iv_clean_bg03;

    @BindView(R.id.view_lottie_bottom)
    public LottieAnimationView view_lottie_bottom;
    @BindView(R.id.view_lottie_top)
    public LottieAnimationView view_lottie_top;

    @BindView(R.id.tv_clean_count)
    public FuturaRoundTextView tv_clean_count;
    @BindView(R.id.tv_clean_unit)
    public FuturaRoundTextView tv_clean_unit;

    /**
     * The three background blocks in layout order; showColorChange indexes into this array and
     * only acts when it holds exactly three entries.
     */
    private TextView[] ivs;
    /**
     * Index where the color chain starts; onCreate sets it to 2 again just before using it.
     */
    private int shouIndex = 2;

    /**
     * Install type from the launching intent, 0 when the extra is absent; values 1 and 2 skip the
     * extra log lines that other values produce.
     */
    private int isInstall;
    /**
     * Extra key shared by both start methods and onCreate, so the size a launcher writes is the
     * one read back here.
     */
    private static final String INTENT_KEY_SIZE = StringDecoder.decode("");
    private int cleanTotalSize;
    private String cleanTotalUnit;
    /**
     * Set in onCreate and read by setCleanJunkOver to measure how long the screen ran, in
     * milliseconds.
     */
    private long startCleanTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_clean);
        // Binding must happen before any @BindView field is used below, or those fields are still
        // null.
        ButterKnife.bind(this, getWindow().getDecorView());
        CoroutineUtils.setup(this);

        if (getIntent() != null) {
            isInstall = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }
        view_lottie_bottom.clearAnimation();
        view_lottie_bottom.clearAnimation();
        // Order matters: the color chain runs from the last entry toward the first.
        ivs = new TextView[]{iv_clean_bg01, iv_clean_bg02, iv_clean_bg03};

        view_lottie_bottom.setAnimation(StringDecoder.decode(""));
        view_lottie_bottom.setImageAssetsFolder(StringDecoder.decode(""));

        view_lottie_top.setAnimation(StringDecoder.decode(""));
        view_lottie_top.setImageAssetsFolder(StringDecoder.decode(""));

        LogUtil.logInfo(StringDecoder.decode("") + isInstall);

        // Only the top animation has listeners, so its end alone decides when the screen moves on;
        // the bottom animation's timing has no effect on that.
        view_lottie_top.addAnimatorListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                tv_clean_count.setVisibility(View.GONE);
                tv_clean_unit.setVisibility(View.GONE);
                if (isInstall == 2 || isInstall == 1) {

                } else {
                    LogUtil.logInfo(StringDecoder.decode("") + isInstall);
                }

                cleanComplete();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.logInfo(StringDecoder.decode("") + isInstall);

                if (isInstall == 2 || isInstall == 1) {
                } else {
                    LogUtil.logInfo(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {

                if (isInstall == 2 || isInstall == 1) {
                } else {
                    LogUtil.logInfo(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                if (isInstall == 2) {
                } else if (isInstall == 1) {
                }
                // The overload that also carries a reverse flag runs cleanComplete too.
                cleanComplete();

            }
        });
        startCleanTime = System.currentTimeMillis();
        // Falls back to 52 when the intent has no size extra.
        cleanTotalSize = getIntent().getIntExtra(INTENT_KEY_SIZE, 52);
        cleanTotalUnit = StringDecoder.decode("");

        tv_clean_count.setText(String.valueOf(cleanTotalSize));
        tv_clean_unit.setText(cleanTotalUnit);
        // Counts the displayed size down while the top animation runs
        view_lottie_top.addAnimatorUpdateListener(animation -> {
            float factor = animation.getAnimatedFraction();
            float temp = cleanTotalSize;
            // The 1.5 factor makes the count reach zero at two thirds of the animation. With size
            // 52 and fraction 0.5, this gives 52 × (1 − 0.75) = 13.
            float remainingSize = temp * (1 - factor * 1.5f);

            BigDecimal exactSize = new BigDecimal(remainingSize);
            // ROUND_FLOOR at scale 2 drops digits rather than rounding, so the shown figure never
            // exceeds the computed remaining size.
            float shownSize = exactSize.setScale(2, BigDecimal.ROUND_FLOOR).floatValue();
            tv_clean_count.setText(String.format(StringDecoder.decode(""), shownSize));
            tv_clean_unit.setText(cleanTotalUnit);
            // From a fraction of about 0.67 on (1.5 × 0.67 = 1.005), the count and unit are
            // hidden, so the negative values computed after that point never show.
            if (factor * 1.5f > 0.99f) {
                tv_clean_unit.setVisibility(View.GONE);
                tv_clean_count.setVisibility(View.GONE);
            }

        });
        // Each animation is started only if it is not already running, so it does not restart.
        if (!view_lottie_bottom.isAnimating()) {
            view_lottie_bottom.playAnimation();
        }

        if (!view_lottie_top.isAnimating()) {
            view_lottie_top.playAnimation();
        }

        shouIndex = 2;
        showColorChange(ivs, shouIndex);
    }

    /**
     * 清理结束后执行
     */
    private void cleanComplete() {

        SwitchInfoStore switchInfoStore = SwitchInfoStore.SwitchInfoStoreHolder.instance;
        StringDecoder.decode("");

        // Temp data is cleared only when CleanPrefs reports that a cooldown is due.
        if (CleanPrefs.isCoolingDownDue()) {
            CleanPrefs.clearTempData();
        }
        // Stores the current time as a long under a key built by EventSender.
        EventSender.openEditor("",
                CleanModule.getContext()).
                putLong(EventSender.buildKey("",
                        EventSender.keyBuilder(StringDecoder.decode(""))), System.currentTimeMillis()).
                apply();
        StorageInfo storageInfo = new StorageInfo();
        storageInfo.type = StringDecoder.decode("");
        storageInfo.index = 0;
        // Subscribers to StorageInfo receive one with index 0 and the decoded type.
        EventBus.getDefault().post(storageInfo);

        // 记录清理的时间
        setCleanJunkOver();

        CleanPrefs.setFirstRunDone(true);
        EventBus.getDefault().post(new BrareTroEvent());
        EventBus.getDefault().post(new FunctionCompleteEvent(getString(R.string.tool_suggest_clean)));

        // NewBrareTroPlusActivity receives the title, the size as a string, the unit, a true flag
        // and the install type under these keys.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), getResources().getString(R.string.tool_suggest_clean));
        bundle.putString(StringDecoder.decode(""), String.valueOf(cleanTotalSize));
        bundle.putString(StringDecoder.decode(""), cleanTotalUnit);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putInt(StringDecoder.decode(""), isInstall);

        CleanPrefs.appendLogEntry(String.valueOf(cleanTotalSize), cleanTotalUnit);

        // If starting the next activity throws, the exception is printed and finish() still runs,
        // so this screen closes either way.
        try {
            Intent intent = new Intent();
            intent.setClass(this, NewBrareTroPlusActivity.class);
            if ((Object) this instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
        }
        finish();
    }

    /**
     * NEW_TASK allows launching from a non-activity Context; together with CLEAR_TASK, it clears
     * the existing task so this activity becomes its root. No install type is added, so onCreate
     * reads 0.
     */
    public static void start(Context context, int size) {
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The empty body does not call super, so Back does nothing; the screen only leaves through
     * cleanComplete.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Null checks cover the case where the views were never bound.
        if (view_lottie_bottom != null) {
            view_lottie_bottom.clearAnimation();
        }

        if (view_lottie_top != null) {
            view_lottie_top.clearAnimation();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (isInstall == 1) {
        } else if (isInstall == 2) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInstall == 1) {
        } else if (isInstall == 2) {
        }
    }

    //记录清理的时间
    public void setCleanJunkOver() {
        // Elapsed time in milliseconds since onCreate set startCleanTime.
        long costTime = System.currentTimeMillis() - startCleanTime;

        Map<String, Long> map = new HashMap<>();
        map.put(StringDecoder.decode(""), costTime);

    }

    /**
     * 自定义loading色块渐变
     */
    public void showColorChange(TextView[] ivs, int index) {
        // Only indices 1 and 2 pass the guard. Starting from 2, the chain animates ivs[2], then
        // ivs[1], and stops when index reaches 0, so ivs[0] is never animated.
        if (ivs.length == 3 && index <= 2 && index > 0) {
            Drawable drawable = ivs[index].getBackground();
            // Animates one int property of the view's background drawable to 0 over one second.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(drawable,
                    PropertyValuesHolder.ofInt(StringDecoder.decode(""), 0));


            objectAnimator.setTarget(drawable);

            objectAnimator.setDuration(1000L);

            if (!objectAnimator.isRunning()) {
                objectAnimator.start();
            }

            // The listener is added after start(), but it still receives the end callback because
            // the animation ends later.
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each finished step starts the next one down, which makes the chain
                    // sequential rather than parallel.
                    showColorChange(ivs, index - 1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }


    }

    /**
     * Same as the two-argument start, but it logs the install type and adds it under its own
     * extra, which onCreate reads into isInstall.
     */
    public static void start(Context context, int size, int installType) {
        LogUtil.logInfo(StringDecoder.decode("") + installType);

        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), installType);
        context.startActivity(intent);
    }
}
