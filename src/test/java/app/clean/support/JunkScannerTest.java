/*
 * Runs the junk scanner and its helpers against Robolectric's emulated storage, package manager
 * and activity manager. One test writes two files under external storage, then checks how the scan
 * groups and sizes them and what it reports to the listener. Another backdates a file to test the
 * age check. The third installs one user and one system package, then one user and one system
 * service, and checks the filters that tell them apart by flags.
 */
package app.clean.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {
    @Test
    public void scanCountsTheFilesUnderTheStorageAndReportsTheirSize() throws Exception {
        // The check comes before any write, so if the storage root lay outside the temp folder, no
        // file would be created.
        File root = Environment.getExternalStorageDirectory();
        // Robolectric's storage is a temp folder of this test; the scan only reads
        assertTrue(root.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath()));
        File dir = new File(root, "junktest/sub");
        dir.mkdirs();
        // 300 and 200 bytes total 500, the figure expected both as the group's size and as the
        // single size report.
        write(new File(dir, "a.log"), 300);
        write(new File(root, "junktest/b.tmp"), 200);

        JunkScanner scanner = new JunkScanner();
        List<Long> reported = new ArrayList<>();
        // The listener is a plain field set before scanning; the scan reports paths and sizes
        // through it.
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onPathScanned(String path) {
            }

            @Override
            public void onSizeScanned(long size) {
                reported.add(size);
            }
        };
        // result.get on a type missing from the map would return null, so both types read below
        // must be keys of the result.
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> result = scanner.scanJunkFiles();

        // no path DB rows: no app cache junk; the hidden folder names all point at the storage root
        assertEquals(0, result.get(ScanningResultType.CACHE_JUNK).size());
        ArrayList<FirstJunkInfo> ad = result.get(ScanningResultType.AD_JUNK);
        // Both files fall into one AD_JUNK entry. Its first sub-entry counts 2 files, one in
        // junktest and one in junktest/sub, so the count reaches into nested folders.
        assertEquals(1, ad.size());
        assertEquals(500, ad.get(0).getTotalSize());
        assertEquals(2, ad.get(0).getSubGarbages().get(0).getFilesCount());
        // The listener gets exactly one size callback, the 500-byte total, not one per file.
        assertEquals(List.of(500L), reported);
        // The file still exists after the scan, so scanning deletes nothing.
        assertTrue(new File(dir, "a.log").exists());
    }

    @Test
    public void aFileFromAnEarlierYearIsOlderThanAWeek() throws Exception {
        File old = new File(Environment.getExternalStorageDirectory(), "old.log");
        write(old, 10);
        // 400 days back is more than a year, so the last-modified time falls in an earlier year;
        // against a 7-day limit the check must report the file old.
        old.setLastModified(System.currentTimeMillis() - Duration.ofDays(400).toMillis());
        assertTrue(FileUtils.isFileOlderThanDays(old, 7));
    }

    @Test
    public void systemAppsAndServicesAreToldApartByTheirOwnFlags() {
        Context app = RuntimeEnvironment.getApplication();
        for (String name : List.of("com.a.user", "com.b.system")) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Only the package whose name ends in system gets FLAG_SYSTEM, so exactly one of the
            // two is a system app.
            info.applicationInfo.flags = name.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // num counts the system apps returned, whatever their place among the installed ones
        assertEquals(1, PackageUtils.getSystemAppJunk(app, 1).size());

        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (String name : List.of("com.a.user", "com.b.system")) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.service = new ComponentName(name, name + ".Service");
            // Both services share one uid, so only their flags set them apart.
            service.uid = 10100;
            // The system service carries FLAG_SYSTEM_PROCESS and the user service FLAG_STARTED.
            service.flags = name.endsWith("system") ? ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS : ActivityManager.RunningServiceInfo.FLAG_STARTED;
            services.add(service);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(services);
        JunkScanner scanner = new JunkScanner();
        List<String> scanned = new ArrayList<>();
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onPathScanned(String path) {
                scanned.add(path);
            }

            @Override
            public void onSizeScanned(long size) {
            }
        };
        // With false as the second argument, only the user package's name reaches onPathScanned,
        // and nothing does for the system service.
        scanner.getRunningServiceMemory(app, false);
        assertEquals(List.of("com.a.user"), scanned);
    }

    /**
     * Writes the given number of zero bytes, so the file's length equals bytes.
     */
    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
