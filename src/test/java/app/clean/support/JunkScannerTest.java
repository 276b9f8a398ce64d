package app.clean.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {
    @Test
    public void scanCountsTheFilesUnderTheStorageAndReportsTheirSize() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Robolectric's storage is a temp folder of this test; the scan only reads
        assertTrue(root.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath()));
        File dir = new File(root, "junktest/sub");
        dir.mkdirs();
        write(new File(dir, "a.log"), 300);
        write(new File(root, "junktest/b.tmp"), 200);

        JunkScanner scanner = new JunkScanner();
        List<Long> reported = new ArrayList<>();
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onPathScanned(String path) {
            }

            @Override
            public void onSizeScanned(long size) {
                reported.add(size);
            }
        };
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> result = scanner.scanJunkFiles();

        // no path DB rows: no app cache junk; the hidden folder names all point at the storage root
        assertEquals(0, result.get(ScanningResultType.CACHE_JUNK).size());
        ArrayList<FirstJunkInfo> ad = result.get(ScanningResultType.AD_JUNK);
        assertEquals(1, ad.size());
        assertEquals(500, ad.get(0).getTotalSize());
        assertEquals(2, ad.get(0).getSubGarbages().get(0).getFilesCount());
        assertEquals(List.of(500L), reported);
        assertTrue(new File(dir, "a.log").exists());
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
