/*
 * Puts an APK and a text file in the Download folder of Robolectric's external storage. It then
 * checks that CleanInstallPackageActivity lists only the APK, shows it under the installed tab
 * rather than the uninstalled one, and deletes it once checked. open() builds the activity and
 * waits for the list to fill.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import com.jinshi.jz.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanInstallPackageActivityTest {
    @Test
    public void apkFilesOnStorageAreListedByInstallStateAndTheCheckedOneDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The storage root must lie under the temp directory, so the writes and the deletion below
        // stay out of real user storage.
        assertTrue(root.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath()));
        File apk = new File(root, "Download/tool.apk");
        apk.getParentFile().mkdirs();
        // the app's own resource package: an archive with this app's manifest (same package and version)
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        Files.write(new File(root, "Download/notes.txt").toPath(), new byte[10]);

        CleanInstallPackageActivity activity = open();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // An item's string form begins with its file name.
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("tool.apk"));
        activity.findViewById(R.id.tv_tab_uninstalled).performClick();
        // The uninstalled tab is empty because the archive's package is the app under test, which
        // is installed.
        assertEquals(0, list.getAdapter().getCount());

        activity.findViewById(R.id.tv_tab_installed).performClick();
        // On the installed tab, row 0 is tool.apk.
        list.setItemChecked(0, true);
        activity.findViewById(R.id.tv_delete).performClick();
        assertFalse(apk.exists());
        assertEquals(0, list.getAdapter().getCount());
        // The text file is untouched, and it was never listed.
        assertTrue(new File(root, "Download/notes.txt").exists());
    }

    private static CleanInstallPackageActivity open() throws InterruptedException {
        CleanInstallPackageActivity activity = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Each round sleeps 20 ms and then idles the main looper, so results posted by the loader
        // can reach the adapter.
        for (int i = 0; i < 100 && list.getAdapter() == null || list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
