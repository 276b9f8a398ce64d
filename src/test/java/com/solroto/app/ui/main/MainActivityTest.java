/*
 * Drives MainActivity under Robolectric to check three things: tab switching, the main screen's
 * method channel handler, and the back button's exit dialog. Each test gets an activity that
 * startMainScreen has built and resumed, and closeMainScreen tears it down afterwards. After each
 * action, idle advances the main looper by a simulated second so posted work and fragment
 * transactions complete before anything is asserted. shownPage identifies the visible page as the
 * one resumed fragment whose view sits under the view pager. Tabs are found by walking the
 * navigation bar's view tree.
 */
package com.solroto.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import app.ads.ui.ExitDialog;
import app.cache.MmkvStore;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;
import com.ixnovik.privacy.ui.PrivacySettingsFragment;
import com.jinshi.jz.R;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import ui.bottomtab.BottomTabView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startMainScreen() {
        // setup() runs create, start and resume and makes the activity visible; the idle that
        // follows lets the first page's fragment reach RESUMED before any test asserts on it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void closeMainScreen() {
        // Runs the activity down to destroyed in lifecycle order, so each test's instance has
        // ended before the next @Before builds a fresh one.
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsSwitchPagesFromTheBarAndFromTheMethodChannel() {
        // Before any click, the first tab's page is the resumed one.
        assertEquals(MagnifierMainV2Fragment.class, shownPage());
        List<BottomTabView> tabs = new ArrayList<>();
        // Tabs are collected in depth-first child order, so index 1 is the second BottomTabView in
        // the bar's layout, and it maps to pager index 1.
        collectTabs(activity.getBinding().navTab, tabs);
        tabs.get(1).performClick();
        idle();
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(MagnifierLiveFragment.class, shownPage());

        // the main screen's handler: the Integer argument is a tab id (7 = mine), answered Success(true)
        List<Result> results = new ArrayList<>();
        MethodChannel channel = new MethodChannel("");
        // Every reply is appended to results and checked with contains, so replies from any other
        // registered handlers cannot make the assertion fail.
        channel.invokeMethod("", MainViewModel.TAB_MINE, r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        assertTrue(results.contains(new Result.Success(true)));
        // TAB_MINE lands on pager index 2, so PrivacySettingsFragment is the third page.
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(PrivacySettingsFragment.class, shownPage());

        // an id without a tab (news is filtered out) is answered too, and the page stays
        results.clear();
        // The same channel is reused; results was cleared first, so the check below sees only this
        // call's replies, and the pager must still be at index 2.
        channel.invokeMethod("", MainViewModel.TAB_NEWS, r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        assertTrue(results.contains(new Result.Success(true)));
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());

        // the id as a Long is no Integer argument: the main screen does not answer
        results.clear();
        // Only the absence of Success(true) is asserted, so other replies to this call are
        // allowed.
        channel.invokeMethod("", 6L, r -> { results.add(r); return Unit.INSTANCE; });
        idle();
        assertFalse(results.contains(new Result.Success(true)));
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsStayOrLeave() {
        // With the activity not finishing, a back press shows an ExitDialog; getLatestDialog
        // returns the most recently shown dialog.
        activity.onBackPressed();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof ExitDialog);
        assertTrue(first.isShowing());
        // The continue button only dismisses the dialog, and the activity keeps running.
        first.findViewById(R.id.uikitTvAdContinueBrowsing).performClick();
        assertFalse(first.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        // assertNotSame shows that each back press builds a new dialog instead of showing the
        // earlier one again.
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        // The confirm button both dismisses the dialog and finishes the activity.
        second.findViewById(R.id.uikitTvAdConfirmExit).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());

        // once finishing, back shows no dialog
        activity.onBackPressed();
        // The latest dialog is still the second one, so this press showed none.
        assertEquals(second, ShadowDialog.getLatestDialog());
    }

    /* with the config's exit_wp_setting on, back marks the flag under its (hidden, so shared) key, where a number stands */
    @Test
    public void backWithTheWallpaperSwitchOnMarksItsFlagAndOpensTheExitDialog() {
        // The switch is flipped by reflection on the shared config object; the finally block sets
        // it back to 0 so later code sees it off even if an assertion fails.
        AppConfig.Switch switches = ConfigManager.getAppConfig().getSwitch();
        ReflectionHelpers.setField(switches, "exit_wp_setting", 1);
        try {
            MmkvStore.putLong("", 0L);
            activity.onBackPressed();
            idle();
            // The flag is read straight from the MMKV store named by MmkvStore.storeId rather than
            // through MmkvStore's own helpers.
            assertTrue(MMKV.mmkvWithID(MmkvStore.storeId, 2).decodeBool(""));
            assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        } finally {
            ReflectionHelpers.setField(switches, "exit_wp_setting", 0);
        }
    }

    /* the class of the pager's resumed page */
    private Class<?> shownPage() {
        // Stays null if no page is resumed; the assertion inside the loop fails as soon as a
        // second fragment qualifies.
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not under the pager are excluded, and of those under it,
            // only a RESUMED one counts, so pages that exist without being shown are skipped.
            if (isInside(fragment.getView(), activity.getBinding().viewPager)
                    && fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                assertEquals("one page resumed", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    /**
     * Walks up the parent chain until the parent is not a View or is null; a view counts as inside
     * itself, and a null view, such as a fragment without one, gives false.
     */
    private static boolean isInside(View view, View parent) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == parent) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recursion stops at a BottomTabView, so a tab nested inside another tab is not collected on
     * its own.
     */
    private static void collectTabs(View view, List<BottomTabView> tabs) {
        if (view instanceof BottomTabView) {
            tabs.add((BottomTabView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    private static void idle() {
        // Advances the paused main looper's clock by one second and runs every message due within
        // it, including work posted with delays of up to 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
