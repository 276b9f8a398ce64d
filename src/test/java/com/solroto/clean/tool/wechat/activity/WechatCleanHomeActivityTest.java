/*
 * Exercises WechatCleanHomeActivity and WxCleanScanner in three tests. The first runs a full scan
 * of empty storage through to the result view. The second checks that scanned images are grouped
 * by the day they were modified. The third checks that the heads are merged only after type code 2
 * is reported. The scanner's image, video, voice and emoji infos are static, so the tests that
 * read them reset them first with reDataInfo.
 */
package com.solroto.clean.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import app.wechat.scan.clean.ScanResultSubscriber;
import app.wechat.scan.clean.WxCleanScanner;
import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanHomeActivityTest {
    @Test
    public void scanOfAnEmptyStorageEndsInTheResultAndDeleteOpensTheResultPage() throws Exception {
        // Building the activity starts the scan; lineSming is the in-progress view and lineSmed
        // the finished one.
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.lineSming.getVisibility());
        // The scan ends off the main thread, so the loop polls up to 100 times at 20 ms (about two
        // seconds), idling the looper each round so posted UI updates apply, and stops early once
        // the finished view is visible.
        for (int i = 0; i < 100 && activity.lineSmed.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.lineSmed.getVisibility());
        assertEquals(View.GONE, activity.lineSming.getVisibility());
        // nothing found: delete goes straight to the result page
        activity.tvDelete.performClick();
        assertEquals(WechatClean2ResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedImagesAreGroupedByTheDayTheyWereModified() throws Exception {
        // The two files are dated today and three days ago, which always fall on different days,
        // so two head entries are expected.
        File dir = new File(Environment.getExternalStorageDirectory(), "images");
        dir.mkdirs();
        for (int daysAgo : new int[]{0, 3}) {
            File image = new File(dir, daysAgo + ".jpg");
            Files.write(image.toPath(), new byte[10]);
            image.setLastModified(System.currentTimeMillis() - Duration.ofDays(daysAgo).toMillis());
        }
        // Resets the static image info so items from earlier scans cannot add extra heads.
        WxCleanScanner.imageInfo.reDataInfo();
        WxCleanScanner scanner = new WxCleanScanner();
        // scanDirectory gathers temporary items, and mergeTempItems then moves them into imageInfo
        // together with one CleanWxHeadInfo per modification day.
        scanner.scanDirectory(dir, List.of(new WxAndQqScanPathInfo(1, dir.getPath())));
        scanner.mergeTempItems(WxCleanScanner.imageInfo);
        // Only head rows are counted; the file rows are excluded by the instanceof filter.
        long days = WxCleanScanner.imageInfo.getList().stream().filter(item -> item instanceof CleanWxHeadInfo).count();
        assertEquals(2, days);
    }

    @Test
    public void mediaResultWaitsForTheVideoScan() {
        for (CleanWxEasyInfo info : List.of(WxCleanScanner.imageInfo, WxCleanScanner.videoInfo, WxCleanScanner.voiceInfo, WxCleanScanner.emojiInfo)) {
            info.reDataInfo();
        }
        WxCleanScanner scanner = new WxCleanScanner();
        // The subscriber is fed type codes as finished scans would report them; codes 1, 3 and 4
        // arrive first.
        ScanResultSubscriber scans = new ScanResultSubscriber(scanner);
        for (int type : new int[]{1, 3, 4}) {
            scans.onNext(type);
        }
        // After those three codes the video info is unfinished and nothing is merged; the merge
        // happens only once code 2 arrives.
        assertFalse(WxCleanScanner.videoInfo.isFinished());
        assertFalse(scanner.headsMerged);
        scans.onNext(2);
        assertTrue(scanner.headsMerged);
    }
}
