/*
 * Checks that the phone-slimming screen still fills its apps line when the storage size query
 * fails. A primary mounted volume is registered, the activity is set up, and the main looper is
 * polled until that line has text, which must be a count of one joined to the formatted size zero.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;
import app.clean.support.FileSizeFormatter;
import com.jinshi.jz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class PhoneThinActivityTest {
    @Test
    public void aFailedSizeQueryStillShowsTheAppsCounted() throws Exception {
        // Robolectric's storage stats service answers no stats for the volume, so its size query fails
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // The volume is built primary and mounted so the screen has a volume to query, and the
        // query against it still fails as the comment above says.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        TextView apps = activity.findViewById(R.id.tv_thin_apps);
        // The result arrives through work posted back to the main looper, so this polls up to 150
        // rounds of 20 ms, about three seconds, and stops as soon as the line is non-empty.
        for (int i = 0; i < 150 && apps.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected size text comes from the same FileSizeFormatter call, so the assertion
        // holds whatever that formatter writes for zero.
        assertEquals("1 · " + FileSizeFormatter.formatSize(0), apps.getText().toString());
    }
}
