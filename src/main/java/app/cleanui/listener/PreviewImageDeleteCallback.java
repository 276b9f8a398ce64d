/*
 * Stores the preview screen and a file list while implementing PreviewImageContract. It adds no
 * methods, so it only carries these two references.
 */
package app.cleanui.listener;

import app.clean.presenter.PreviewImagePresenter;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;

import java.util.List;

public class PreviewImageDeleteCallback implements PreviewImagePresenter.PreviewImageContract{
    public final  PreviewImageActivity activity;
    public final List fileList;


    public PreviewImageDeleteCallback(PreviewImageActivity activity, List fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }


}
