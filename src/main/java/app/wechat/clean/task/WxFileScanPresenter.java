package app.wechat.clean.task;

import android.os.Environment;
import android.util.Log;

import app.clean.support.DateUtils;
import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.FragmentPresenter;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WxFileScanPresenter extends BasePresenter<WXFileFragment, FragmentPresenter> {

    public static final String TAG = StringDecoder.decode("");
    public String rootPath;
    public String wechatPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public List<FileTitleEntity> titleGroups = new ArrayList<FileTitleEntity>();

    public int totalBytes = 0; // 要复制的文件总字节数
    public int copiedBytes = 0;

    public WxFileScanPresenter() {
        new ArrayList<>();
    }

    public final void scanDirectory(String directory) {
        File file = new File(directory);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory()) {
                        scanDirectory(directory + StringDecoder.decode("") + file1.getName());
                    } else if (file1.getName().startsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = file1.getName() + StringDecoder.decode("");
                        entity.path = file1.getPath();
                        entity.size = file1.length();
                        entity.parentId = 0;
                        Log.i(TAG,StringDecoder.decode("") + file1.getName() + StringDecoder.decode("") + file1.getPath() + StringDecoder.decode("") + file1.lastModified());
                        titleGroups.get(0).lists.add(entity);
                    } else if (file1.getName().endsWith(StringDecoder.decode("")) || file1.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = file1.getName();
                        entity.path = file1.getPath();
                        entity.size = file1.length();
                        Log.i(TAG,StringDecoder.decode("") + file1.getName() + StringDecoder.decode("") + file1.lastModified());
                        if (file1.getName().contains(StringDecoder.decode(""))){
                            entity.parentId = 0;
                            titleGroups.get(0).lists.add(entity);
                            continue;
                        }

                        if (DateUtils.isSameDay(System.currentTimeMillis(),file1.lastModified())){
                            entity.parentId = 1;
                            titleGroups.get(1).lists.add(entity);
                            continue;
                        }
                        if (DateUtils.isYesterday(file1.lastModified())){
                            entity.parentId = 2;
                            titleGroups.get(2).lists.add(entity);
                            continue;
                        }
                        if (DateUtils.isSameMonth(System.currentTimeMillis(),file1.lastModified())){
                            entity.parentId = 3;
                            titleGroups.get(3).lists.add(entity);
                            continue;
                        }

                    }
                }


            }
        }
    }

    public void sumGroupSizes(List<FileTitleEntity> groups) {
        if (groups == null) return;
        if (groups.size() == 0) return;
        for (FileTitleEntity group : groups) {
            long total = 0;
            for (FileChildEntity child : group.lists) {
                total += child.size;
            }
            group.size = total; // 更新分组总文件大小
        }
    }


}
