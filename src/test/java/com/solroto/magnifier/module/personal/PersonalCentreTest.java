/*
 * Opens the personal centre from the magnifier home tab and checks it. The version row must match
 * the package's versionName. Each link row must start the web page screen with its string resource
 * as an extra. After a tap, recreating the screen must start nothing more. The privacy page must
 * load its address, and back must close it.
 */
package com.solroto.magnifier.module.personal;

import static com.solroto.magnifier.MagnifierTabs.tap;
import static com.solroto.magnifier.MagnifierTabs.tapOpens;
import static com.solroto.magnifier.MagnifierTabs.tapStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.jinshi.jz.R;
import com.solroto.magnifier.MagnifierTabs;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.solroto.magnifier.module.web.MyWebViewActivity;
import com.solroto.widget.SettingItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * Shared by two tests: it opens the home tab and taps the personal button, returning the
     * started activity.
     */
    private static PersonalActivity openFromHome() throws InterruptedException {
        MagnifierMainV2Fragment home = MagnifierTabs.open(MagnifierMainV2Fragment.class);
        return tapOpens(home.requireView().findViewById(R.id.tvPersonal), PersonalActivity.class);
    }

    @Test
    public void homePersonalShowsTheVersionAndEachRowOpensItsPage() throws Exception {
        PersonalActivity personal = openFromHome();
        // The version is read from the package manager, so the test follows whatever versionName
        // the build sets.
        String version = personal.getPackageManager().getPackageInfo(personal.getPackageName(), 0).versionName;
        assertEquals(version, personal.<SettingItem>findViewById(R.id.item_version).getRightText().toString());
        // Each pair is a row's view id and the string resource its started page must carry.
        int[][] rows = {{R.id.item_privacy, R.string.PRIVACY}, {R.id.item_service, R.string.USER}, {R.id.item_feedback, R.string.FEEDBACK}};
        for (int[] row : rows) {
            // tap waits out the click guard before each click, so none of the three row taps is
            // dropped.
            tap(personal.findViewById(row[0]));
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
            // title and address go under one hidden (empty) key: the address stays
            assertEquals(personal.getString(row[1]), page.getStringExtra(""));
        }
    }

    @Test
    public void turningTheScreenAfterOpeningAPageStartsNoOtherPage() throws Exception {
        MagnifierMainV2Fragment home = MagnifierTabs.open(MagnifierMainV2Fragment.class);
        // tapStarts keeps the controller, which the recreate below needs.
        ActivityController<PersonalActivity> personal = tapStarts(home.requireView().findViewById(R.id.tvPersonal), PersonalActivity.class);
        tap(personal.get().findViewById(R.id.item_feedback));
        personal.recreate();
        // Exactly one start may be queued, the feedback page from the tap, and the null check
        // after it proves the rebuilt activity did not start the page again.
        assertEquals(MyWebViewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void privacyPageLoadsItsAddressAndBackLeaves() throws Exception {
        MyWebViewActivity web = tapOpens(openFromHome().findViewById(R.id.item_privacy), MyWebViewActivity.class);
        WebView view = (WebView) web.requireWebViewContainer().getChildAt(0);
        // The URL loaded is the PRIVACY string itself, the same value the row put in its intent.
        assertEquals(web.getString(R.string.PRIVACY), shadowOf(view).getLastLoadedUrl());
        web.onBackPressed(); // no page to go back to
        assertTrue(web.isFinishing());
    }
}
