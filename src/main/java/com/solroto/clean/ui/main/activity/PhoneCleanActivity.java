/*
 * Runs the one-key speed-up screen. The presenter animates the intro views and holds randomCount,
 * the number of apps shown as stopped. Tapping the clean button records that number in strNum,
 * lays a full-screen AccessAnimView over the layout and starts it with the same number; a
 * PhoneCleanStatusListener bound to this activity serves as that view's status and status-bar
 * listener. showBrareTroUI opens the result page and finishes this screen. btnClean is assigned
 * only in initView, so setCanClickDelete and showCleanButton need initView to have run first.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.PhoneCleanPresenter;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * One-key speed-up: PhoneCleanPresenter counts the apps to stop; the button plays the speed-up
 * animation (AccessAnimView), which leads to the result page.
 */
public final class PhoneCleanActivity extends BaseMvpActivity<PhoneCleanPresenter> {
    /**
     * Set to true only in showBrareTroUI, just before the result page is started.
     */
    public boolean mIsFinish;
    public String strNum;
    public String strUnit = "";
    public int featuresPopItemId;
    private View btnClean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_clean;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        btnClean = findViewById(R.id.btn_clean);
        btnClean.setOnClickListener(v -> {
            // The presenter's count is kept as text at the moment of the tap, and the animation
            // below is started with the same count, so the two agree.
            strNum = String.valueOf(mPresenter.randomCount);
            AccessAnimView accessAnimView = new AccessAnimView(this, null);
            PhoneCleanStatusListener listener = new PhoneCleanStatusListener(this);
            // One listener object fills both listener roles of the view, and it carries this
            // activity for whatever the view reports.
            accessAnimView.statusListener = listener;
            accessAnimView.statusBarListener = listener;
            // addContentView puts the view on top of the existing layout rather than replacing it,
            // and MATCH_PARENT on both axes makes it cover the whole window.
            addContentView(accessAnimView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            accessAnimView.startCleanAnim(mPresenter.randomCount);
        });
        // The presenter receives every view it animates: icon, total and unit texts, description,
        // top bar and the clean button. It also receives two opaque ARGB colours, the same pair
        // PhoneCoolingActivity sweeps between.
        mPresenter.startAnimation(findViewById(R.id.iv_icon), (TextView) findViewById(R.id.tv_total),
                (TextView) findViewById(R.id.tv_unit), (TextView) findViewById(R.id.tv_desc),
                findViewById(R.id.view_bar), btnClean, 0xff06c581, 0xfffd6f46);
    }

    /* the speed-up animation's background colour, also given to the status bar */
    public void setStatusBarNum(int color) {
        CoroutineUtils.setStatusBarColor(this, color, false);
    }

    /* the speed-up animation reports to the screen through this */
    public static class PhoneCleanStatusListener implements AccessAnimView.StatusListener, AccessAnimView.StatusBarListener {
        /**
         * The screen this listener reports to; it is fixed at construction.
         */
        public final PhoneCleanActivity activity;

        public PhoneCleanStatusListener(PhoneCleanActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * btnClean is assigned in initView, so this must not run before it.
     */
    public void setCanClickDelete(boolean canClick) {
        btnClean.setEnabled(canClick);
    }

    public void showCleanButton() {
        btnClean.setVisibility(View.VISIBLE);
    }

    /* the result page of the speed-up, with the number of apps stopped */
    public void showBrareTroUI(String num, String unit) {
        // The flag is set first, so it already reads true when the result page is requested.
        mIsFinish = true;
        Bundle bundle = new Bundle();
        // The bundle carries the tool title, the count, its unit and a true flag, each under a key
        // from StringDecoder.
        bundle.putString(StringDecoder.decode(""), getString(R.string.tool_one_key_speed));
        bundle.putString(StringDecoder.decode(""), num);
        bundle.putString(StringDecoder.decode(""), unit);
        bundle.putBoolean(StringDecoder.decode(""), true);
        startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
        // finish removes this screen, so leaving the result page does not come back here.
        finish();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
