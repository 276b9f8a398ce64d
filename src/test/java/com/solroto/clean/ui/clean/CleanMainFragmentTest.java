/*
 * Hosts CleanMainFragment in a bare AppCompatActivity and checks that clicking the virus tool item
 * starts VirusKillOverallActivity.
 */
package com.solroto.clean.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import com.jinshi.jz.R;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanMainFragmentTest {
    /* its 30-minute cool-down over (never run yet), the virus tool opens the full scan */
    @Test
    public void virusToolOpensTheFullScan() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CleanMainFragment home = new CleanMainFragment();
        // commitNow attaches the fragment synchronously, so requireView works right away without
        // idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.requireView().findViewById(R.id.item_kill_virus).performClick();
        // The intent is read from the host's shadow, since the fragment starts the activity
        // through its host.
        assertEquals(VirusKillOverallActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
