/*
 * Base screen that, in onCreate, locks the orientation, inflates the layout from layoutId(),
 * styles the status and navigation bars through ImmersionBar and then attaches a toolbar through
 * the attach style. Subclasses must supply layoutId() and may override createToolbar, attachStyle,
 * defaultScreenOrientation or initImmersionBar to change a step. It also resets the font scale to
 * defaults on every getResources call. It hides the soft keyboard when a touch starts outside the
 * focused EditText.
 */
package com.solroto.base.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.ui.host.ActivityHost;
import app.ui.immersion.ImmersionBarOwner;
import app.widget.adapter.AppAdapterOwner;
import app.widget.toolbar.IToolbar;
import app.widget.toolbar.style.ToolbarAttachStyle;
import com.gyf.immersionbar.ImmersionBar;

import com.ixnovik.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class BaseActivity extends AppCompatActivity implements
        ActivityHost,
        AppAdapterOwner,
        ImmersionBarOwner,
        IToolbar {

    /**
     * Delegates to CoroutineUtils with this activity as owner; the block configures the new
     * adapter.
     */
    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
        return CoroutineUtils.createAppAdapter(this, block);
    }

    @Override
    public ToolbarAttachStyle attachStyle() {
        return ToolbarAttachStyle.Companion.DEFAULT;
    }

    /**
     * Passes createToolbar()'s result, which is null unless a subclass overrides it, to the style
     * together with the top margin.
     */
    public void attachToolbar(Activity activity) {
        ToolbarAttachStyle toolbarAttachStyle = attachStyle();
        int toolbarTopMargin = toolbarTopMargin();
        View toolbar = createToolbar();
        toolbarAttachStyle.attach(activity, toolbar, toolbarTopMargin);
    }

    @Override
    public int toolbarTopMargin() {
        //按名称查找尺寸资源，未找到时返回0
        int identifier = getResources()
                .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""));
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    }

    @Override
    public View createToolbar() {
        // Returning null means no toolbar view; subclasses override this to provide one.
        return null;
    }

    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because onCreate passes a null container and hands the view to
        // setContentView itself.
        return inflater.inflate(layoutId(), container, false);
    }

    abstract public int layoutId();


    @NonNull
    @Override
    public Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // A fresh Configuration after setToDefaults has a font scale of 1.0, so updating with it
        // discards the system font size; because this runs on every getResources call, each lookup
        // reapplies it.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private ImmersionBar mImmersionBar;

    public void setDefaultScreenOrientation() {
        // Called before setContentView in onCreate, so the layout is inflated in portrait unless
        // defaultScreenOrientation is overridden.
        setRequestedOrientation(defaultScreenOrientation());
    }

    public int defaultScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultScreenOrientation();
        View contentView = createContentView(getLayoutInflater(), null);
        setContentView(contentView);
        // Kept in a field so getImmersionBar returns this same instance, which BaseFragment
        // borrows through its activity.
        mImmersionBar = ImmersionBar.with(this);
        initImmersionBar(mImmersionBar);
        // Runs last, after the content view and bars are set up, so the style attaches to a screen
        // that already has its content.
        attachToolbar(this);
    }


    @Override
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    public void initImmersionBar(@Nullable ImmersionBar mImmersionBar) {
        if (mImmersionBar != null) {
            // Dark status bar icons, with 0.2f passed as the library's alpha argument.
            mImmersionBar.statusBarDarkFont(true, 0.2f);
            com.gyf.immersionbar.BarParams config = mImmersionBar.getBarParams();
            // Colour 0 is fully transparent and fitsSystemWindows(false) adds no padding, so
            // content draws under both bars.
            config.statusBarColor = 0;
            config.navigationBarColor = 0;
            mImmersionBar.fitsSystemWindows(false);
            mImmersionBar.init();
        }
    }


    //====    点击空白区域隐藏键盘 start ====
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks for a tap outside the focused EditText; any exception in that
        // path is printed so the event is still dispatched below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            try {
                if (isShouldHideInput(view, ev)) {
                    final InputMethodManager inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        if (view != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
                            // Moving focus to the first child of the content root takes focus off
                            // the EditText, so the cursor leaves it as the keyboard closes.
                            root.getChildAt(0).setFocusable(true);
                            root.getChildAt(0).setFocusableInTouchMode(true);
                            root.getChildAt(0).requestFocus();
                            // The cast holds because isShouldHideInput returns true only when the
                            // view is an EditText.
                            EditText editText = (EditText) view;
                            onHideSoftInput(editText);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The down event is still dispatched normally, so the tapped view receives it after
            // the keyboard closes.
            return super.dispatchTouchEvent(ev);
        } else {//必不可少，否则所有的组件都不会有TouchEvent了
            // Other actions go to the window first and fall back to onTouchEvent when nothing
            // consumes them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    /**
     * Empty hook run after the keyboard is hidden, with the EditText that had focus.
     */
    @CallSuper
    public void onHideSoftInput(@NonNull EditText editText) {

    }

    /**
     * Example: an EditText at (100, 200) sized 300x50 spans x 100 to 400 and y 200 to 250, so a
     * tap at (150, 220) returns false and one at (50, 220) returns true. The bounds are strict, so
     * a tap exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            EditText editText = (EditText) v;
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();

            //保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }
    //====    点击空白区域隐藏键盘 end ====


}
