/*
 * Hands two 100-byte pictures to ImageActivity through the static FileSizeFormatter.files list and
 * checks the grid, the select-all box and the delete flow. Delete does nothing while no item is
 * checked. Once all items are checked, it asks for confirmation in an AlertDialog, and the
 * dialog's OK button removes the files. The test then checks the list, the files on disk and the
 * delete button's selected state.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import app.clean.support.FileSizeFormatter;
import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FileEntity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    @Test
    public void handedOverPicturesAreListedAndTheCheckedOnesDeleted() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics");
        dir.mkdirs();
        List<FileEntity> images = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[100]);
            }
            // FileEntity takes the byte count as a string, then the path.
            images.add(new FileEntity(String.valueOf(file.length()), file.getPath()));
        }
        // The list is assigned before the activity is built, so it is in place when the activity
        // reads it.
        FileSizeFormatter.files = images;

        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertEquals(2, activity.recycle_view.getAdapter().getItemCount());
        // the grid fills the screen's width
        assertEquals(((View) activity.recycle_view.getParent()).getWidth(), activity.recycle_view.getWidth());
        // An unselected delete button means nothing is checked yet.
        assertFalse(activity.tv_delete.isSelected());
        activity.tv_delete.performClick();
        // A null latest dialog shows that the click opened no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.cb_checkall.performClick();
        // After select-all, the delete button turns selected.
        assertTrue(activity.tv_delete.isSelected());
        activity.tv_delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.btnOk).performClick();
        // Polls up to 50 rounds of 20 ms until the adapter's image list is empty, idling the main
        // looper each round.
        for (int i = 0; i < 50 && activity.imageAdapter.getListImage().size() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, activity.recycle_view.getAdapter().getItemCount());
        assertFalse(new File(dir, "a.jpg").exists());
        assertFalse(new File(dir, "b.jpg").exists());
        // With every checked item deleted, nothing remains checked, so the button is unselected
        // again.
        assertFalse(activity.tv_delete.isSelected());
    }
}
