/*
 * Checks that WechatCleanMediaActivity, opened with the videos extra, scans external storage and
 * stores the total byte size of the videos it finds in a preference. With the single 300-byte file
 * written here, the stored total must be 300. The preference is polled because the total is
 * written only after the scan finishes.
 */
package com.solroto.clean.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanMediaActivityTest {
    @Test
    public void cameraVideosStoreTheirScannedTotal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Files.write(new File(Environment.getExternalStorageDirectory(), "a.mp4").toPath(), new byte[300]);
        SharedPreferences sizes = ByteCodec.getPreferences(app, StringDecoder.decode(""));
        Robolectric.buildActivity(WechatCleanMediaActivity.class, new Intent(app, WechatCleanMediaActivity.class).putExtra("videos", true)).setup();
        // Polls up to 100 rounds of 20 ms, idling the main looper each time so main-thread writes
        // can run.
        for (int i = 0; i < 100 && !sizes.contains(StringDecoder.decode("")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The default of -1 makes a missing key fail differently from a stored total of zero.
        assertEquals(300L, sizes.getLong(StringDecoder.decode(""), -1));
    }
}
