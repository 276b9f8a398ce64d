/*
 * Lists video files in categories on an expandable list, lets the user tick files, delete them or
 * copy them to a folder under DCIM, and preview or play a single file. All shared state is the
 * group list held by the adapter: each FileTitleEntity carries its children and a selection flag,
 * and every count, size and button label is recomputed by walking that list. Loading, deleting and
 * copying run as RxJava Observables on the io scheduler, and their consumers, which are given the
 * presenter, receive results on the main thread. updateImgCamera, updateDelFileView, copySuccess,
 * onCopyFaile and updateDIM are not called within this file, so they are entry points for other
 * code to refresh the screen.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.StringDecoder;
import app.clean.main.di.component.core.AppComponent;
import app.clean.module.ui.main.adapter.FileExpandableAdapter;
import app.model.ImageEntry;
import app.clean.module.ui.main.presenter.CopyVideosConsumer;
import app.clean.module.ui.main.presenter.CopyVideosTask;
import app.clean.module.ui.main.presenter.DeleteVideosConsumer;
import app.clean.module.ui.main.presenter.DeleteVideosTask;
import app.clean.module.ui.main.presenter.LoadVideosConsumer;
import app.clean.module.ui.main.presenter.LoadVideosTask;
import app.clean.module.ui.main.presenter.PathHelper;
import app.clean.module.ui.main.presenter.VideoCameraPresenter;
import app.ui.dialog.ConfirmContentDialogFragment;
import app.ui.dialog.FileCopyProgressDialogFragment;
import app.ui.dialog.FileSuccessDialogFragment;
import app.ui.dialog.MemoryFullDialogFragment;
import app.ui.dialog.VideoPlayDialog;
import app.clean.support.FileSizeFormatter;
import app.clean.support.FileUtils;
import app.clean.support.ToastUtils;
import app.common.prefs.ByteCodec;

import butterknife.BindView;
import butterknife.OnClick;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXVideoCameraFragment extends BaseMvpFragment<VideoCameraPresenter> {

    /**
     * Request code for the preview activity; onActivityResult matches it before it reads the
     * preview list back and syncs the selection.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 4130;

    @BindView(R.id.list_view_camera)
    public ExpandableListView mListView;
    @BindView(R.id.btn_del)
    public Button mBtnDel;
    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;
    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    /**
     * Progress dialog for saving; copySuccess moves its bar and dismisses it once it reaches 100,
     * and onCopyFaile dismisses it on failure.
     */
    private FileCopyProgressDialogFragment mProgress;
    /**
     * Loading dialog shown when a delete is confirmed; updateDelFileView dismisses it.
     */
    private CleanFileLoadingDialogFragment mLoading;

    /**
     * The adapter's groups list is the single source that the selection, size and file helpers
     * below read and change.
     */
    private FileExpandableAdapter mAdapter;
    /**
     * Group opened for preview, kept so refreshData knows which group's children to sync when the
     * preview returns.
     */
    private int mGroupPosition;
    /**
     * Flipped on each click of the check-all row; it is not recomputed when single items are
     * ticked.
     */
    private boolean mIsCheckAll;

    public static WXVideoCameraFragment newInstance() {
        WXVideoCameraFragment fragment = new WXVideoCameraFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void initView() {
        // Both dialogs are built once and reused for every delete and save.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // The loop only locates the clicked index so its isExpand flag can be flipped; returning
        // false leaves the list's default expand or collapse in place, and isExpand follows it.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> groups = mAdapter.groups;
                for (int i = 0; i < groups.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity entity = groups.get(groupPosition);
                        if (entity.isExpand) {
                            entity.isExpand = false;
                        } else {
                            entity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                // The new state goes to every non-empty group and its children, then the delete
                // button's size label is recomputed.
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });
        mAdapter.listener = new FileExpandableAdapter.FileActionListener() {
            @Override
            public void onChildCheck(int groupPosition, int childPosition, boolean isChecked) {
                //更新当前分类的选中状态
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                // The preview list is passed through the static FileSizeFormatter.files field, not
                // the intent; onActivityResult reads the same field back.
                FileSizeFormatter.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onVideoClick(int groupPosition, int childPosition) {
                List<FileTitleEntity> groups = mAdapter.groups;
                // Both indices are checked against the current lists, so a click on a position
                // that is no longer present plays nothing and does not throw.
                if (groupPosition < groups.size()) {
                    FileTitleEntity entity = groups.get(groupPosition);
                    List<FileChildEntity> lists = entity.lists;
                    if (childPosition < lists.size()) {
                        FileChildEntity fileEntity = lists.get(childPosition);
                        play(fileEntity.name, fileEntity.path, fileEntity.size);
                    }
                }
            }
        };
    }

    @Override
    public void netError() {
    }

    @Override
    public void inject(AppComponent componentHolder) {
        AppComponent component = (AppComponent) componentHolder;
        // The presenter is created here and not taken from the component. Its titles get one group
        // per string-array entry, with the array index as type and as id; the third entry, for
        // example, gets type 2 and id "2".
        VideoCameraPresenter presenter = new VideoCameraPresenter();
        component.injectPresenter();
        mPresenter = presenter;
        Context context = getContext();
        //按分类标题初始化分组
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            presenter.titles.add(entity);
        }
        String path = presenter.dirPath + "";
        LoadVideosTask task = new LoadVideosTask(presenter, path);
        // subscribeOn puts the load on an io thread and observeOn hands results to
        // LoadVideosConsumer on the main thread; the order of the two calls does not change this.
        io.reactivex.Observable.create(task).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new LoadVideosConsumer(presenter));
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_del) {
            // Delete asks for confirmation first and puts the selected count in the message;
            // nothing is removed until onConfirm runs.
            ConfirmContentDialogFragment dialog = ConfirmContentDialogFragment.newInstance(
                    String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.msg_del_video));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.listener = new ConfirmContentDialogFragment.ConfirmContentListener() {
                @Override
                public void onConfirm() {
                    //需要删除的文件
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    // The selection is read at confirm time, and the same list goes to both the
                    // task and the consumer, so the consumer knows which entries were removed.
                    List<FileChildEntity> files = getDelFile();
                    VideoCameraPresenter presenter = mPresenter;
                    DeleteVideosTask task = new DeleteVideosTask(presenter, files);
                    io.reactivex.Observable.create(task).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new DeleteVideosConsumer(presenter, files));
                }
            };
        } else if (viewId == R.id.btn_save) {
            List<File> files = getSelectFiles();
            // With nothing selected, saving only shows a toast and starts no copy.
            if (files.size() == 0) {
                ToastUtils.show(StringDecoder.decode(""), 0);
            } else {
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                mProgress.show(fragmentManager, "");
                VideoCameraPresenter presenter = mPresenter;
                // Both counters are reset so that totals from an earlier save do not carry into
                // this one.
                presenter.totalSize = 0;
                presenter.copiedSize = 0;
                // The target is a subfolder of the public DCIM directory; mkdir creates only that
                // last level.
                String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                        + StringDecoder.decode("");
                File saveDir = new File(savePath);
                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }
                // The presenter's total is the sum of the selected files' lengths, for example
                // 3,000,000 and 5,000,000 bytes give 8,000,000.
                for (File selectFile : files) {
                    long size = presenter.totalSize;
                    presenter.totalSize = selectFile.length() + size;
                }
                CopyVideosTask task = new CopyVideosTask(presenter, files, savePath);
                io.reactivex.Observable.create(task).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new CopyVideosConsumer(presenter));
            }
        }
    }

    /**
     * Returns the selected child entries themselves, not copies, in group order and then child
     * order; with no selection the list is empty.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> fileList = new ArrayList<>();
        Iterator<FileTitleEntity> iterator = mAdapter.groups.iterator();
        while (iterator.hasNext()) {
            FileTitleEntity next = iterator.next();
            Iterator<FileChildEntity> childIterator = next.lists.iterator();
            while (childIterator.hasNext()) {
                FileChildEntity entity = childIterator.next();
                if (entity.isSelect) {
                    fileList.add(entity);
                }
            }
        }
        return fileList;
    }

    /**
     * Adds up the size fields of the given entries; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> files) {
        long size = 0;
        for (FileChildEntity file : files) {
            size += file.size;
        }
        return size;
    }

    /**
     * Groups with no children are skipped, so an empty group never becomes selected; in the other
     * groups, the group and all its children take the same flag.
     */
    private void setSelectStatus(boolean selectStatus) {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity entity : groups) {
            List<FileChildEntity> lists = entity.lists;
            if (lists.size() > 0) {
                entity.isSelect = selectStatus;
                Iterator<FileChildEntity> iterator = lists.iterator();
                while (iterator.hasNext()) {
                    FileChildEntity childEntity = iterator.next();
                    childEntity.isSelect = selectStatus;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes one group's flag. An empty group becomes unselected; otherwise it is selected
     * only if every child is, so two of three ticked gives false. The loop only finds the index,
     * and an index out of range changes nothing.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (int i = 0; i < groups.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity entity = groups.get(groupPosition);
                if (entity.lists.size() == 0) {
                    entity.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    boolean isChildSelect = true;
                    //判断所有的孩子是否都是选中的状态
                    List<FileChildEntity> childs = entity.lists;
                    Iterator<FileChildEntity> iterator = childs.iterator();
                    while (iterator.hasNext()) {
                        FileChildEntity next = iterator.next();
                        if (!next.isSelect) {
                            isChildSelect = false;
                        }
                    }
                    entity.isSelect = isChildSelect;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            // The static list is copied before it is handed to refreshData.
            ArrayList<FileEntity> newList = new ArrayList<>();
            newList.addAll(FileSizeFormatter.files);
            refreshData(newList);
        }
    }

    /**
     * Keeps only those children of the remembered group whose path appears in the returned list,
     * taking their isSelect from it. If A and C come back from A, B, C, the group keeps A and C
     * and drops B. When there are no groups, nothing happens.
     */
    private void refreshData(List<FileEntity> newList) {
        List<FileTitleEntity> groups = mAdapter.groups;
        ArrayList<FileChildEntity> changeList = new ArrayList<>();
        if (groups.size() > 0) {
            FileTitleEntity entity = groups.get(mGroupPosition);
            List<FileChildEntity> childs = entity.lists;
            for (FileChildEntity child : childs) {
                boolean isAdd = false;
                for (FileEntity fileEntity : newList) {
                    // If a path appears more than once in the returned list, the isSelect of the
                    // last match wins.
                    if (fileEntity.path.equals(child.path)) {
                        child.isSelect = fileEntity.isSelect;
                        isAdd = true;
                    }
                }
                if (isAdd) {
                    changeList.add(child);
                }
            }
            // The same list object is cleared and refilled, so the adapter and the group keep
            // pointing at it.
            childs.clear();
            childs.addAll(changeList);

            // The changed groups are passed to the presenter before the list redraws and the group
            // flag and button label are recomputed.
            mPresenter.updateGroups(groups);

            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * Turns one group's children into FileEntity objects for the preview, with the size as a
     * decimal string and the current selection flag.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> files = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.groups;
        if (groups.size() > 0) {
            FileTitleEntity fileTitle = groups.get(groupPosition);
            List<FileChildEntity> childs = fileTitle.lists;
            for (FileChildEntity child : childs) {
                FileEntity fileEntity = new FileEntity(String.valueOf(child.size), child.path);
                fileEntity.isSelect = child.isSelect;
                files.add(fileEntity);
            }
        }
        return files;
    }

    /**
     * Builds a File for the path of each selected child across all groups.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        Iterator<FileTitleEntity> iterator = mAdapter.groups.iterator();
        while (iterator.hasNext()) {
            FileTitleEntity next = iterator.next();
            List<FileChildEntity> lists = next.lists;
            Iterator<FileChildEntity> childIterator = lists.iterator();
            while (childIterator.hasNext()) {
                FileChildEntity entity = childIterator.next();
                if (entity.isSelect) {
                    files.add(new File(entity.path));
                }
            }
        }
        return files;
    }

    /**
     * Counts the selected children across all groups, for the confirmation message.
     */
    private int getSelectSize() {
        int size = 0;
        Iterator<FileTitleEntity> iterator = mAdapter.groups.iterator();
        while (iterator.hasNext()) {
            FileTitleEntity next = iterator.next();
            List<FileChildEntity> lists = next.lists;
            Iterator<FileChildEntity> childIterator = lists.iterator();
            while (childIterator.hasNext()) {
                FileChildEntity entity = childIterator.next();
                if (entity.isSelect) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * The button is enabled and selected only when the selected bytes total more than 0, so items
     * whose size is 0 leave it disabled even when ticked.
     */
    private void setDelBtnSize() {
        long size = totalSelectSize();
        if (size > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode("") + FileUtils.formatFileSize(size));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Adds the size fields of all selected children in all groups.
     */
    private long totalSelectSize() {
        long size = 0;
        Iterator<FileTitleEntity> iterator = mAdapter.groups.iterator();
        while (iterator.hasNext()) {
            FileTitleEntity next = iterator.next();
            Iterator<FileChildEntity> childIterator = next.lists.iterator();
            while (childIterator.hasNext()) {
                FileChildEntity entity = childIterator.next();
                if (entity.isSelect) {
                    size += entity.size;
                }
            }
        }
        return size;
    }

    /**
     * Sets the adapter data, moves to the first group when there is one, shows the empty view when
     * the group sizes add up to 0, and stores that total in preferences. The empty view is only
     * shown here, never hidden.
     */
    public void updateImgCamera(List<FileTitleEntity> groups) {
        mAdapter.setData(groups);
        if (groups.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        // Uses the size fields on the groups, not the sums of their children.
        if (totalFileSize(groups) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = ByteCodec.getPreferences(getContext(), StringDecoder.decode(""));
        SharedPreferences.Editor ed = sp.edit();
        ed.putLong(StringDecoder.decode(""), totalFileSize(groups));
        ed.commit();
    }

    /**
     * Null or empty input gives 0; otherwise it sums each group's own size field.
     */
    public long totalFileSize(List<FileTitleEntity> groups) {
        long size = 0;
        if (groups == null || groups.size() == 0) {
            return size;
        }
        Iterator<FileTitleEntity> iterator = groups.iterator();
        while (iterator.hasNext()) {
            FileTitleEntity next = iterator.next();
            size += next.size;
        }
        return size;
    }

    /**
     * Rebuilds the groups after a delete. Each header is copied and only its unselected children
     * are kept, which drops exactly the selected entries that were handed to the delete.
     */
    public void updateDelFileView(List<FileChildEntity> files) {
        //更新数据
        List<FileTitleEntity> groups = mAdapter.groups;
        List<FileTitleEntity> newGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity entity = groups.get(i);
            // The group's size is copied unchanged, not reduced by the children removed from it.
            FileTitleEntity newEntity = FileTitleEntity.copyObject(entity.id, entity.title, entity.type, entity.size, entity.isExpand, entity.isSelect);
            List<FileChildEntity> childs = entity.lists;
            for (FileChildEntity child : childs) {
                if (!child.isSelect) {
                    newEntity.lists.add(child);
                }
            }
            newGroups.add(newEntity);
        }

        mLoading.dismissAllowingStateLoss();

        mPresenter.updateGroups(newGroups);
        mAdapter.groups.clear();
        mAdapter.setData(newGroups);
        setDelBtnSize();
        // The no-argument overload rechecks every group, so a group emptied by the delete becomes
        // unselected.
        setSelectChildStatus();

        //判断数据是否为空
        if (totalFileSize(groups) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        // The success dialog shows the freed size, formatted, and the number of entries removed.
        FileSuccessDialogFragment.newInstance(FileUtils.formatFileSize(getDelTotalFileSize(files)),
                String.valueOf(files.size())).show(fragmentManager, "");
        SharedPreferences sp = ByteCodec.getPreferences(getContext(), StringDecoder.decode(""));
        long cameraCount = sp.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor ed = sp.edit();
        // The stored total is reduced by the deleted sizes, for example 10,000 stored and 2,500
        // deleted leaves 7,500.
        ed.putLong(StringDecoder.decode(""), cameraCount - getDelTotalFileSize(files));
        ed.commit();
    }

    /**
     * Same rule as the one-group overload, applied to every group, with one redraw at the end.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity entity = groups.get(i);
            if (entity.lists.size() == 0) {
                entity.isSelect = false;
            } else {
                boolean isChildSelect = true;
                //判断所有的孩子是否都是选中的状态
                for (FileChildEntity child : entity.lists) {
                    if (!child.isSelect) {
                        isChildSelect = false;
                    }
                }
                entity.isSelect = isChildSelect;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void copySuccess(int percent) {
        // The percent goes straight to the progress bar; at 100 or above a toast is shown and the
        // dialog closes.
        mProgress.progressBar.setProgress(percent);
        if (percent >= 100) {
            ToastUtils.show(StringDecoder.decode(""), 0);
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the progress dialog if there is one and shows the memory-full dialog.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        MemoryFullDialogFragment.newInstance().show(fragmentManager, "");
    }

    public void updateDIM(File to) {
        // Sends a broadcast whose data Uri is a fixed prefix followed by the file's absolute path.
        mContext.sendBroadcast(
                new Intent(StringDecoder.decode(""),
                        Uri.parse(StringDecoder.decode("") + to.getAbsolutePath())
                )
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered with the default EventBus here; the matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEnvent(ImageEntry message) {
        // A null event fails here with a NullPointerException.
        Objects.requireNonNull(message);
        throw null;
    }

    /**
     * Shows a dialog with the name, the formatted size and a label built from the file name; the
     * external player starts only if the user confirms.
     */
    public void play(String fileName, final String path, long fileSize) {
        VideoPlayDialog dialog = VideoPlayDialog.newInstance(
                fileName,
                FileUtils.formatFileSize(fileSize),
                StringDecoder.decode("") + PathHelper.getFileName(path),
                StringDecoder.decode("")
        );
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.listener = new VideoPlayDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        };
    }

    //调用第三方播放器播放文件
    public void playAudio(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The VM policy is installed from the builder before the detect call, so the policy in
        // force has no detections and a raw path Uri can be handed to another app.
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        // Any failure to start the player, such as no app handling the intent, is caught and only
        // logged.
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri mUri = Uri.parse(StringDecoder.decode("") + path);
            intent.setDataAndType(mUri, StringDecoder.decode(""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
