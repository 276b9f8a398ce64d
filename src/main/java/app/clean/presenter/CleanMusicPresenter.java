/*
 * Presenter for the music management screen that holds the music entries and files it works on,
 * plus the activity it was built with.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanMusicPresenter extends BasePresenter<CleanMusicManageActivity, ActivityPresenter> {
    /**
     * Both lists start empty and are public, so callers fill and read them directly.
     */
    public List<MusciInfoBean> musicList = new ArrayList<>();
    public List<File> fileList = new ArrayList<>();
    public RxAppCompatActivity activity;

    public CleanMusicPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

}
