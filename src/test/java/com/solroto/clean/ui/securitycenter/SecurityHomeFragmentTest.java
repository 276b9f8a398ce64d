/*
 * Checks that a security home fragment added to a bare activity shows its recommendation bar on
 * first start, with a model set and the bar's title view showing that model's title.
 */
package com.solroto.clean.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jinshi.jz.R;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityHomeFragmentTest {
    @Test
    public void firstStartShowsTheFirstDueRecommendation() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SecurityHomeFragment fragment = new SecurityHomeFragment();
        // commitNow attaches the fragment and creates its view at once, so getView on the next
        // lines is not null; a plain commit would leave the transaction pending.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // nothing was ever used: the first item (account detection) is due and shown in the bar
        SecurityHomeRecommendBarView bar = fragment.getView().findViewById(R.id.recommend_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNotNull(bar.model);
        // The title is compared with the model's own title rather than a fixed string, so the test
        // does not depend on the wording of the chosen item.
        assertEquals(bar.model.title, ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
    }
}
