/*
 * Runs a junk scan through CleanViewModel, keeps its groups in JunkCache, and checks that
 * SpeedUpResultActivity lists each group as a header row followed by an app row. A system app
 * package and a 300-byte log file are installed first, so the scan and the list both have content.
 */
package com.solroto.clean.ui.clean.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.model.JunkCache;
import com.jinshi.jz.R;
import com.solroto.clean.ui.clean.CleanViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedUpResultActivityTest {
    @Test
    public void afterAJunkScanTheListShowsEachKindWithItsApps() throws Exception {
        PackageInfo settings = new PackageInfo();
        settings.packageName = "com.example.settings";
        settings.applicationInfo = new ApplicationInfo();
        settings.applicationInfo.packageName = settings.packageName;
        // FLAG_SYSTEM makes the package a system app; the final assertion expects it in the list,
        // under its nonLocalizedLabel.
        settings.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        settings.applicationInfo.nonLocalizedLabel = "Settings";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(settings);
        File junk = new File(Environment.getExternalStorageDirectory(), "junk/a.log");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300]);
        }

        // the clean home's scan, its result kept as the home tab keeps it
        JunkCache.getInstance().junkGroups.clear();
        CleanViewModel scan = new CleanViewModel();
        scan.setScanFinishListener(groups -> {
            JunkCache.getInstance().updateGroups(groups);
            return Unit.INSTANCE;
        });
        scan.readyScanningJunk();
        scan.scanningJunk();
        // Polls up to 100 rounds of 20 ms until the finish listener has filled the cache, idling
        // the main looper each round.
        for (int i = 0; i < 100 && JunkCache.getInstance().junkGroups.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        SpeedUpResultActivity result = Robolectric.buildActivity(SpeedUpResultActivity.class).setup().get();
        // One second of looper time lets the activity's posted loading and the RecyclerView's
        // layout complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = result.findViewById(R.id.recycle_view);
        int kinds = JunkCache.getInstance().junkGroups.size();
        // Rows alternate, with type 1 at even positions and type 2 at odd ones; for 3 kinds there
        // are 6 rows, typed 1, 2, 1, 2, 1, 2.
        assertEquals(2 * kinds, list.getAdapter().getItemCount());
        for (int row = 0; row < 2 * kinds; row++) {
            assertEquals(row % 2 == 0 ? 1 : 2, list.getAdapter().getItemViewType(row));
        }
        // the scanned files belong to no app: each kind is filled with the installed system apps
        assertEquals("Settings", list.getChildAt(1).<TextView>findViewById(R.id.tv_junk_name).getText().toString());
    }
}
