package app.clean.presenter;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Video clean (also read as CleanVideoPresenter): the video files and their rows by date.
 */
public class VideoManagePresenter extends BasePresenter<CleanVideoManageActivity, ActivityPresenter> {
    public final List<File> videoFiles = new ArrayList<>();
    public final List<VideoInfoBean> videoList = new ArrayList<>();

    public VideoManagePresenter(RxAppCompatActivity activity) {
    }
}
