package app.clean.presenter;

import android.os.Environment;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.FragmentPresenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat pictures and videos of WeChat (also read as WXVideoChatPresenter): the files of the chat
 * folders by date (FileTitleEntity groups, FileTimeClassifier fills them).
 */
public class FileOperatePresenter extends BasePresenter<WXVideoChatFragment, FragmentPresenter> {
    public static final String TAG = FileOperatePresenter.class.getSimpleName();
    public String rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public final List<FileTitleEntity> groupList = new ArrayList<>();
    public Disposable disposable;

    /* the size of each group */
    public void updateGroups(List<FileTitleEntity> groups) {
        for (FileTitleEntity group : groups) {
            long size = 0;
            for (FileChildEntity child : group.lists) {
                size += child.size;
            }
            group.size = size;
        }
    }
}
