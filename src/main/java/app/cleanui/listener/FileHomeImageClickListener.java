/*
 * Opens the image screen from the file home screen. Before launching, every entity in the list is
 * deselected. The same list object, not a copy, is then stored in the static
 * FileSizeFormatter.files field.
 */
package app.cleanui.listener;

import android.content.Intent;
import android.view.View;

import app.clean.support.FileSizeFormatter;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

public final class FileHomeImageClickListener implements View.OnClickListener {
    public final FileHomeActivity activity;
    public final List fileList;

    public FileHomeImageClickListener(FileHomeActivity activity, List fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ImageActivity.class);
        // The list is raw, so an element that is not a FileEntity throws ClassCastException here.
        for (FileEntity entity : (List<FileEntity>) fileList) {
            entity.setIsSelect(false);
        }
        FileSizeFormatter.files = fileList;
        activity.startActivity(intent);
    }
}
