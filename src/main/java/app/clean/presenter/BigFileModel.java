/*
 * Big-file clean state: totalSize plus five groups, which groupList fixes in the order video,
 * audio, image, document, other; the constructor does nothing with the activity.
 */
package app.clean.presenter;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Big-file clean: the files of 10 MB or more by kind (FileScanSubscriber fills the groups).
 */
public class BigFileModel extends BasePresenter<CleanBigFileActivity, ActivityPresenter> {
    public long totalSize;
    public final SecondLevelEntity videoGroup = new SecondLevelEntity();
    public final SecondLevelEntity audioGroup = new SecondLevelEntity();
    public final SecondLevelEntity imageGroup = new SecondLevelEntity();
    public final SecondLevelEntity docGroup = new SecondLevelEntity();
    public final SecondLevelEntity otherGroup = new SecondLevelEntity();
    /**
     * Arrays.asList gives a fixed-size list over these five fields: set works, but add or remove
     * throws UnsupportedOperationException, and the groups are the same objects as the fields.
     */
    public final List<SecondLevelEntity> groupList = Arrays.asList(videoGroup, audioGroup, imageGroup, docGroup, otherGroup);

    public BigFileModel(RxAppCompatActivity activity) {
    }
}
