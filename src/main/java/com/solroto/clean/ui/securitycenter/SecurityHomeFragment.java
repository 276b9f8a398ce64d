/*
 * Runs the security home tab: it fills the header, the function grid, a recommend bar and two
 * function bars, then sends card taps to the matching screens. initView builds everything in a
 * fixed order and registers the fragment on the EventBus; onDestroyView unregisters it. Bus events
 * and presenter callbacks then refresh grid warnings or the header state. The header animation
 * runs only while the fragment both has window focus and is not hidden. Tap handling goes through
 * functionViewClick, and every recognised or unrecognised card name that gets there is also passed
 * to the presenter.
 */
package com.solroto.clean.ui.securitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.StringDecoder;
import app.clean.event.FunctionCompleteEvent;
import app.model.FileEntry;
import app.clean.support.ToastUtils;
import app.clean.support.CleanPrefs;
import app.tool.navigator.ToolNavigator;
import app.clean.main.di.component.core.AppComponent;
import app.common.prefs.ByteCodec;
import app.clean.support.LogUtil;
import security.home.model.SecurityCardList;
import security.home.view.SecurityHomeView;
import security.home.presenter.SecurityHomePresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeHeadView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.widget.CommonTitleLayout;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SecurityHomeFragment
        extends BaseMvpFragment<SecurityHomePresenter>
        implements SecurityHomeView {
    public static final SecurityHomeFragment.Companion Companion = new SecurityHomeFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Set to true by the scroll listener whenever the scroll offset is not zero, and reset to
     * false once it returns to zero.
     */
    private boolean isSlide;
    /**
     * Last window-focus state passed to onWindowFocusChanged; starts false, so the header
     * animation stays paused until focus is reported.
     */
    private boolean mHasFocus;
    /**
     * True while the fragment is shown; starts false and only changes in onHiddenChanged.
     */
    private boolean notHidden;
    /**
     * Card data for the camera and battery bars, set by initBaseData; reading it through
     * getFunctionBarData before then throws.
     */
    public SecurityCardList functionBarData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_home_tab_layout;
    }

    /**
     * The view must already exist: each lookup below casts findViewById and calls it at once, so a
     * null view ends in a NullPointerException. initBaseData runs before loadBarListView because
     * that method reads functionBarData. updateHeadState later replaces the translucent title
     * colour set here. The final scrollTo resets the scroll view to the top once every section is
     * filled.
     */
    @Override
    public void initView() {
        View root = this.getView();
        CommonTitleLayout titleLayout = (CommonTitleLayout)(root == null ? null : root.findViewById(R.id.commonTitleLayout));
        titleLayout.initTitleBar();
        titleLayout.setTitleBarColor(R.color.translucent);
        this.initBaseData();
        this.loadRecommendView();
        this.loadBarListView();
        this.updateHeadState();
        this.initEvent();
        root = this.getView();
        ((ObservableScrollView)(root == null ? null : root.findViewById(R.id.layout_scroll))).scrollTo(0, 0);
    }

    @Subscribe
    public final void changeLifeCycleEvent(FileEntry event) {
        View root = this.getView();
        ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).updateWarnings();
        this.updateHeadState();
    }

    /**
     * The presenter is created only when a component is given; with a null component mPresenter
     * stays unset, and initBaseData's requireNonNull then throws.
     */
    @Override
    public void inject(AppComponent component) {
        if (component != null) {
            this.mPresenter = new SecurityHomePresenter();
        }

    }

    public void _$_clearFindViewByIdCache() {

    }

    /**
     * Codes 101, 102 and 105 are forwarded to the presenter, 104 clears the warning on grid item4
     * (as toSoftDetection does), and 107 redraws the header. Every other code, and a null event,
     * is ignored.
     */
    @Subscribe
    public final void fromFunctionCompleteEvent(FunctionCompleteEvent ev) {
        if (ev != null) {
            View root;
            switch(ev.code) {
                case 101:
                    this.mPresenter.onEventReceived(StringDecoder.decode(""));
                    break;
                case 102:
                    this.mPresenter.onEventReceived(StringDecoder.decode(""));
                    break;
                case 104:
                    root = this.getView();
                    ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).item4.hideWarning();
                    break;
                case 105:
                    this.mPresenter.onEventReceived(StringDecoder.decode(""));
                    break;
                case 107:
                    this.updateHeadState();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Gives the bars a fresh SecurityCardList and checks that inject has already set the
     * presenter, throwing if it has not.
     */
    public final void initBaseData() {
        this.setFunctionBarData(new SecurityCardList());
        Objects.requireNonNull(this.mPresenter);
    }

    /**
     * Registers on the bus first so events can arrive while listeners are attached. The recommend
     * bar and the grid both send the tapped card name to functionViewClick. The two function bars
     * ignore the name they receive and call their own handlers.
     */
    public final void initEvent() {
        EventBus.getDefault().register(this);
        View root = this.getView();
        ((SecurityHomeRecommendBarView)(root == null ? null : root.findViewById(R.id.recommend_bar))).setListener(new SecurityHomeRecommendBarView.BarClickListener() {
            @Override
            public void onBarSelected(String cardName) {
                SecurityHomeFragment.this.functionViewClick(cardName);
            }
        });
        root = this.getView();
        ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).setOnItemClickListener(new SecurityHomeFunctionGridView.ItemClickListener() {
            @Override
            public void onItemSelected(String cardName) {
                Intrinsics.checkNotNullParameter(cardName, StringDecoder.decode(""));
                SecurityHomeFragment.this.functionViewClick(cardName);
            }
        });
        root = this.getView();
        ((SecurityFunctionBarView)(root == null ? null : root.findViewById(R.id.bar_camera))).setListener(new SecurityFunctionBarView.OnBarClickListener() {
            @Override
            public void onBarClick(String cardName) {
                SecurityHomeFragment.this.onCameraBarClick();
            }
        });
        root = this.getView();
        ((SecurityFunctionBarView)(root == null ? null : root.findViewById(R.id.bar_battery))).setListener(new SecurityFunctionBarView.OnBarClickListener() {
            @Override
            public void onBarClick(String cardName) {
                SecurityHomeFragment.this.onBatteryBarClick();
            }
        });
        root = this.getView();
        TextView allKillVirus = (TextView)(root == null ? null : root.findViewById(R.id.tv_allKillVirus));
        allKillVirus.setOnClickListener(view -> goAllKillVirus());
        root = this.getView();
        ((ObservableScrollView)(root == null ? null : root.findViewById(R.id.layout_scroll))).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollY(int y) {
                LogUtil.logInfo(Intrinsics.stringPlus(StringDecoder.decode(""), y));
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, boolean isTouch) {
                if (scrollY == 0) {
                    if (SecurityHomeFragment.this.isSlide) {
                        SecurityHomeFragment.this.isSlide = false;
                    }
                } else {
                    SecurityHomeFragment.this.isSlide = true;
                }

            }
        });
    }

    /**
     * Chooses one of two header looks from CleanPrefs.isReportDue(). When it is true, the title
     * bar and title use color_FFFF7526, the head view's titleText and descriptionText feed the
     * Lottie assets folder and animation, and the un_clean gradient is set. When it is false,
     * color_28D0AA, summaryText, statusText and the clean_finish gradient are used. The title
     * layout and title are dereferenced without a null check, but the head view is updated only if
     * it is found.
     */
    public final void updateHeadState() {
        if (CleanPrefs.isReportDue()) {
            View root = this.getView();
            CommonTitleLayout titleLayout = (CommonTitleLayout)(root == null ? null : root.findViewById(R.id.commonTitleLayout));
            titleLayout.initTitleBar();
            titleLayout.setTitleBarColor(R.color.color_FFFF7526);
            root = this.getView();
            ((TextView)(root == null ? null : root.findViewById(R.id.tv_security_title))).setBackgroundColor(this.getResources().getColor(R.color.color_FFFF7526));
            root = this.getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView)(root == null ? null : root.findViewById(R.id.headView));
            // The animation is set to loop and started anew each time, so repeated calls restart
            // it rather than stack copies.
            if (headView != null) {
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).setImageAssetsFolder(headView.titleText);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).setAnimation(headView.descriptionText);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).loop(true);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).playAnimation();
                ((TextView)headView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
                headView.setBackground(headView.getResources().getDrawable(R.drawable.bg_gradient_security_home_head_un_clean));
                ((TextView)headView.findViewById(R.id.tv_allKillVirus)).setTextColor(headView.getResources().getColor(R.color.color_FFFF4115));
            }
        } else {
            View root = this.getView();
            CommonTitleLayout titleLayout = (CommonTitleLayout)(root == null ? null : root.findViewById(R.id.commonTitleLayout));
            titleLayout.initTitleBar();
            titleLayout.setTitleBarColor(R.color.color_28D0AA);
            root = this.getView();
            ((TextView)(root == null ? null : root.findViewById(R.id.tv_security_title))).setBackgroundColor(this.getResources().getColor(R.color.color_28D0AA));
            root = this.getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView)(root == null ? null : root.findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).setImageAssetsFolder(headView.summaryText);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).setAnimation(headView.statusText);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).loop(true);
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).playAnimation();
                ((TextView)headView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
                headView.setBackground(headView.getResources().getDrawable(R.drawable.bg_gradient_clean_finish));
                ((TextView)headView.findViewById(R.id.tv_allKillVirus)).setTextColor(headView.getResources().getColor(R.color.color_FF28D1A7));
            }
        }

    }

    /**
     * Resumes the Lottie animation only when mHasFocus and notHidden are both true; any other
     * combination pauses it. For example, gaining focus while hidden gives true && false, so the
     * animation pauses.
     */
    public final void postHeadViewLifecycle() {
        View root;
        SecurityHomeHeadView headView;
        if (this.mHasFocus && this.notHidden) {
            root = this.getView();
            headView = (SecurityHomeHeadView)(root == null ? null : root.findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).resumeAnimation();
            }
        } else {
            root = this.getView();
            headView = (SecurityHomeHeadView)(root == null ? null : root.findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView)headView.findViewById(R.id.lottie)).pauseAnimation();
            }
        }

    }

    /**
     * Stores the inverse of hidden before updating the animation, so postHeadViewLifecycle sees
     * the new visibility.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.notHidden = !hidden;
        this.postHeadViewLifecycle();
        if (!hidden) {
            this.getActivity();
        }

    }

    /**
     * Fragment has no window-focus callback of its own, so this only runs when a caller passes in
     * the activity's focus state.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.mHasFocus = hasFocus;
        this.postHeadViewLifecycle();
    }

    /**
     * Asks the presenter to refresh, then redraws the grid warnings without waiting for the
     * refresh result.
     */
    public final void loadRecommendView() {
        this.mPresenter.refresh();
        View root = this.getView();
        ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).updateWarnings();
    }

    /**
     * Card entry 0 goes to the camera bar and entry 1 to the battery bar, so the list must hold
     * both; a null entry fails the Kotlin null check. Only the battery bar gets showMark.
     */
    public final void loadBarListView() {
        View root = this.getView();
        SecurityFunctionBarView barView = (SecurityFunctionBarView)(root == null ? null : root.findViewById(R.id.bar_camera));
        Object item = this.getFunctionBarData().cards.get(0);
        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
        barView.setViewData((SecurityCardList.CardItem)item);
        root = this.getView();
        barView = (SecurityFunctionBarView)(root == null ? null : root.findViewById(R.id.bar_battery));
        item = this.getFunctionBarData().cards.get(1);
        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
        barView.setViewData((SecurityCardList.CardItem)item);
        root = this.getView();
        ((SecurityFunctionBarView)(root == null ? null : root.findViewById(R.id.bar_battery))).showMark();
    }

    @Override
    public void inVisibleRecommendBarView() {
        View root = this.getView();
        ((SecurityHomeRecommendBarView)(root == null ? null : root.findViewById(R.id.recommend_bar))).setVisibility(View.GONE);
    }

    /**
     * Network errors are ignored here; the screen keeps whatever it already shows.
     */
    @Override
    public void netError() {

    }

    /**
     * The model is null-checked twice and the bar once before the bar stores the model and shows
     * its icon and title. The stored model is what the bar hands back as a card name when tapped.
     */
    @Override
    public void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        View root = this.getView();
        SecurityHomeRecommendBarView barView = (SecurityHomeRecommendBarView)(root == null ? null : root.findViewById(R.id.recommend_bar));
        Objects.requireNonNull(barView);
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        barView.model = model;
        ((ImageView)barView.findViewById(R.id.image_icon)).setImageResource(model.iconRes);
        ((TextView)barView.findViewById(R.id.tv_title)).setText(model.title);
    }

    /**
     * Does nothing if the fragment is detached or the name is null; in that case the presenter is
     * not told either. Each case matches on hashCode first and then on equals, because different
     * strings can share a hash. Pairs of different hashes lead to the same launcher call: two to
     * openPayEnvironment, two to openAccountDetection and two to openWifiSecurity.
     */
    public final void functionViewClick(String cardName) {
        if (this.getActivity() != null && cardName != null) {
            switch(cardName.hashCode()) {
                case -2141182506:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        this.toSoftDetection();
                    }
                    break;
                case -2141069119:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openPayEnvironment(activity);
                    }
                    break;
                case -1914501948:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openPayEnvironment(activity);
                    }
                    break;
                case -1331312137:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        Context context = this.getActivity();
                        Intrinsics.checkNotNull(context);
                        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                        // This case starts VirusLibraryUpdateActivity directly from the activity
                        // context instead of going through the launcher.
                        context.startActivity(new Intent(context, VirusLibraryUpdateActivity.class));
                    }
                    break;
                case -338859751:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openAccountDetection(activity);
                    }
                    break;
                case -281304546:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openWifiSecurity(activity);
                    }
                    break;
                case 806307266:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        // Goes through toAutoKill so that the grid's item3 warning is also cleared
                        // after the screen opens.
                        this.toAutoKill();
                    }
                    break;
                case 1177852284:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openAccountDetection(activity);
                    }
                    break;
                case 1744693505:
                    if (cardName.equals(StringDecoder.decode(""))) {
                        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
                        FragmentActivity activity = this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        launcher.openWifiSecurity(activity);
                    }
                    break;
                default:
                    break;
            }

            // Runs for every name that passes the guard, whether or not a case above matched.
            this.mPresenter.onEventReceived(cardName);
            Intrinsics.checkNotNullParameter(cardName, StringDecoder.decode(""));
            // Picks the event name for the clicked card; the comparison result is not used.
            String eventName = "";
            switch(cardName.hashCode()) {
                case -2141182506:
                    eventName = "";
                    break;
                case -2141069119:
                    eventName = "";
                    break;
                case -1914501948:
                    eventName = "";
                    break;
                case -1331312137:
                    eventName = "";
                    break;
                case -338859751:
                    eventName = "";
                    break;
                case -281304546:
                    eventName = "";
                    break;
                case 806307266:
                    eventName = "";
                    break;
                case 1177852284:
                    eventName = "";
                    break;
                case 1744693505:
                    break;
                default:
                    // A hash outside the listed cases returns here, so no comparison runs for
                    // unknown names.
                    return;
            }
            cardName.equals(StringDecoder.decode(eventName));
        }

    }

    /**
     * Opens the automatic virus screen first, then clears the warning badge on grid item3; it
     * throws if the fragment is detached.
     */
    public final void toAutoKill() {
        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        launcher.openAutomaticVirus(activity);
        View root = this.getView();
        ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).item3.hideWarning();
    }

    /**
     * Opens the software check screen, then clears the warning on grid item4, the same badge that
     * event code 104 clears.
     */
    public final void toSoftDetection() {
        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        launcher.openSoftwareCheck(activity);
        View root = this.getView();
        ((SecurityHomeFunctionGridView)(root == null ? null : root.findViewById(R.id.function_gridView))).item4.hideWarning();
    }

    /**
     * Target of the tv_allKillVirus text click set in initEvent; it opens the virus kill screen.
     */
    public final void goAllKillVirus() {
        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        launcher.openVirusKill(activity);
    }

    /**
     * Checks three cases in order: without Wi-Fi it only shows a toast; when
     * CleanPrefs.isNotifyDue() is true it starts CameraScanActivity; otherwise it calls
     * openDorveLia with 108. The Wi-Fi check comes first, so no screen opens offline.
     */
    @Override
    public void goCameraDetectionView() {
        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
        Context context = this.getActivity();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        if (!ToolNavigator.wifiStateChecker.isWifiConnected(context)) {
            ToastUtils.show(StringDecoder.decode(""), 0);
        } else if (CleanPrefs.isNotifyDue()) {
            Intent intent = new Intent(context, CameraScanActivity.class);
            context.startActivity(intent);
        } else {
            launcher.openDorveLia(context, 108);
        }

    }

    /**
     * Goes through the presenter's view rather than calling this fragment directly, and does so
     * only when that view reports an attached activity.
     */
    public final void onCameraBarClick() {
        SecurityHomePresenter presenter = this.mPresenter;
        presenter.getView();
        if (presenter.getView().getActivity() != null) {
            presenter.getView().goCameraDetectionView();
        }

    }

    /**
     * With no stored timestamp the default 0L makes the gap huge, so the check screen opens.
     * Worked case: a value stored 120000 ms ago gives 120000, which is not above 180000, so
     * openDorveLia runs with 109. The Bundle put on the intent is empty.
     */
    public final void onBatteryBarClick() {
        ToolNavigator.Launcher launcher = ToolNavigator.launcher;
        Context context = this.getActivity();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        int mode = CleanPrefs.DEFAULT_STATE;
        long lastTime = ByteCodec.openPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0L);
        // The battery check opens again only when the last one is more than three minutes old.
        if (System.currentTimeMillis() - lastTime > 180000L) {
            Bundle data = new Bundle();
            Intent intent = new Intent(context, BatteryCheckActivity.class);
            intent.putExtras(data);
            context.startActivity(intent);
        } else {
            launcher.openDorveLia(context, 109);
        }

    }

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so the throw null after it
     * is never reached; callers get either a set list or an exception.
     */
    public final SecurityCardList getFunctionBarData() {
        SecurityCardList data = this.functionBarData;
        if (data != null) {
            return data;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Throws on null, so once set, functionBarData always holds a list.
     */
    public final void setFunctionBarData(SecurityCardList functionBarData) {
        Intrinsics.checkNotNullParameter(functionBarData, StringDecoder.decode(""));
        this.functionBarData = functionBarData;
    }

    /**
     * Plain accessors for the two flags; the setters do not refresh the animation, unlike
     * onWindowFocusChanged and onHiddenChanged.
     */
    public final boolean getMHasFocus() {
        return this.mHasFocus;
    }

    public final void setMHasFocus(boolean mHasFocus) {
        this.mHasFocus = mHasFocus;
    }

    public final boolean getNotHidden() {
        return this.notHidden;
    }

    public final void setNotHidden(boolean notHidden) {
        this.notHidden = notHidden;
    }

    /**
     * Undoes the register from initEvent, so each view's bus registration ends before a recreated
     * view registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds no members; it exists only so the static Companion field has an instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
