/*
 * Shows the video files found by a background scan as an expandable list of title groups, and lets
 * the user select, preview, play, delete or copy them. initView builds the groups from a string
 * array into the presenter and starts the scan on an I/O thread. Scan results are handled on the
 * main thread by VideoScanObserver. Selection lives in the isSelect flags of the adapter's
 * titleList, and every selection change ends by recomputing the group flags and the delete button.
 * Preview sends data out and back through the static FileSizeFormatter.files field. Delete and
 * copy run through RxJava, and the public callbacks below report their results back to this
 * fragment.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.core.StringDecoder;
import app.clean.main.di.component.core.AppComponent;
import app.ui.adapter.WXFileSaveAdapter;
import app.ui.dialog.ConfirmContentDialogFragment;
import app.ui.dialog.FileCopyProgressDialogFragment;
import app.ui.dialog.FileSuccessDialogFragment;
import app.ui.dialog.MemoryFullDialogFragment;
import app.ui.dialog.VideoPlayDialog;
import app.clean.presenter.DeleteEmitter;
import app.clean.presenter.CopyProgressObserver;
import app.clean.presenter.FileCopyProgressEmitter;
import app.clean.presenter.WXVideoDeleteObserver;
import app.clean.presenter.FileDeleteTask;
import app.clean.presenter.WXVideoSavePresenter;
import app.clean.presenter.VideoScanObserver;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.FileSizeFormatter;
import app.clean.support.ToastUtils;
import app.clean.support.FileUtils;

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
import java.util.List;

import app.common.prefs.ByteCodec;

public class WXVideoSaveListFragment extends BaseMvpFragment<WXVideoSavePresenter> {
    @BindView(R.id.list_view_save_list)
    public ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    public Button mBtnDel;
    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    private WXFileSaveAdapter mAdapter;
    private CleanFileLoadingDialogFragment mLoading;
    private FileCopyProgressDialogFragment mProgress;
    /**
     * Index of the group whose children were last sent to preview; refreshData writes the preview
     * result back into this group only, so onPreview must set it before starting the activity.
     */
    private int mGroupPosition;
    private static final int REQUEST_CODE_IMG_VIEW = 4130;
    /**
     * Toggle state of the check-all row; it only flips on that row's own clicks, and single-item
     * selections never change it.
     */
    private boolean mIsCheckAll;

    public static WXVideoSaveListFragment newInstance() {
        return new WXVideoSaveListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen may have changed the shared FileSizeFormatter.files list, so its
        // entries are copied into a fresh list before being merged.
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> files = new ArrayList<>();
            files.addAll(FileSizeFormatter.files);
            refreshData(files);
        }
    }

    /**
     * Keeps in the group at mGroupPosition only the children whose path is still in files, and
     * takes each survivor's selection from there. Example: children a, b and c with returned a
     * (selected) and c leave the group as a (selected) and c. The inner loop has no break, so with
     * duplicate paths the last match sets the flag. An empty title list skips all of this.
     */
    private void refreshData(List<FileEntity> files) {
        List<FileTitleEntity> list = mAdapter.titleList;
        List<FileChildEntity> newChildList = new ArrayList<>();
        if (list.size() > 0) {
            List<FileChildEntity> childList = list.get(mGroupPosition).lists;
            for (FileChildEntity child : childList) {
                boolean isExist = false;
                for (FileEntity file : files) {
                    if (file.path.equals(child.path)) {
                        child.isSelect = file.isSelect;
                        isExist = true;
                    }
                }
                // keep only the files that are still in the preview list
                if (isExist) {
                    newChildList.add(child);
                }
            }
            // Clearing and refilling the title's own list object, rather than assigning a new one,
            // lets the adapter see the change through notifyDataSetChanged alone.
            childList.clear();
            childList.addAll(newChildList);
            // Group sizes are recomputed after the child list changes, and before the title flag
            // and the delete button are refreshed.
            mPresenter.computeFolderSizes(list);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    @Override
    public void initView() {
        // Dialogs and the adapter are created first, because the listeners and scan callbacks
        // below rely on them.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(new String[]{StringDecoder.decode(""), getString(R.string.msg_save_video)});
        mAdapter = new WXFileSaveAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips isExpand on the clicked title; returning false still lets ExpandableListView do
        // its own expand or collapse.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                List<FileTitleEntity> list = mAdapter.titleList;
                for (int i = 0; i < list.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity titleEntity = list.get(groupPosition);
                        if (titleEntity.isExpand) {
                            // 展开状态
                            titleEntity.isExpand = false;
                        } else {
                            titleEntity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // build the title groups from the string array
        String[] titles = mContext.getResources().getStringArray(R.array.wx_file_titles_video);
        // Type and id both come from the array index, so the order of the string resource fixes
        // group types 0, 1, 2 and so on.
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = titles[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            mPresenter.titles.add(titleEntity);
        }
        // scan the video folder asynchronously
        String path = mPresenter.rootPath + "";
        // BUFFER keeps every emitted item; subscribeOn runs the scan emitter on an I/O thread, and
        // observeOn delivers results to VideoScanObserver on the main thread.
        io.reactivex.Flowable.create(new DeleteEmitter(mPresenter, path), io.reactivex.BackpressureStrategy.BUFFER)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new VideoScanObserver(mPresenter));
        // Each click inverts check-all, applies it to every non-empty group, then refreshes the
        // delete button.
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });
        mAdapter.onItemListener = new WXFileSaveAdapter.OnItemListener() {
            @Override
            public void onSelect(int groupPosition, int childPosition, boolean isSelect) {
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onPreview(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                // The group's files reach the preview screen through a static field, not through
                // the intent; onActivityResult reads the same field back.
                FileSizeFormatter.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> list = mAdapter.titleList;
                // Positions are checked against the current lists, so a click from a stale row is
                // ignored rather than throwing.
                if (groupPosition < list.size()){
                    List<FileChildEntity> files = list.get(groupPosition).lists;
                    if (childPosition < files.size()){
                        FileChildEntity child = files.get(childPosition);
                        play(child.name, child.path, child.size);
                    }
                }
            }
        };
    }

    /**
     * Sets the same flag on each non-empty group and all of its children; empty groups keep
     * whatever title flag they had.
     */
    private void setSelectStatus(boolean isSelect) {
        List<FileTitleEntity> list = mAdapter.titleList;
        for (FileTitleEntity title : list) {
            if (title.lists.size() > 0) {
                title.isSelect = isSelect;
                for (FileChildEntity child : title.lists) {
                    child.isSelect = isSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A title counts as selected only when every child is selected, and an empty group is always
     * unselected. Example: 3 children with 2 selected gives false.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> list = mAdapter.titleList;
        for (int i = 0; i < list.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity title = list.get(groupPosition);
                if (title.lists.size() == 0) {
                    title.isSelect = false;
                } else {
                    boolean isAll = true;
                    List<FileChildEntity> childs = title.lists;
                    for (FileChildEntity child : childs) {
                        if (child.isSelect == false) {
                            isAll = false;
                        }
                    }
                    title.isSelect = isAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same rule as the one-group overload, applied to every group; used after a delete, when any
     * group may have changed.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> list = mAdapter.titleList;
        for (int i = 0; i < list.size(); i++) {
            FileTitleEntity title = list.get(i);
            if (title.lists.size() == 0) {
                title.isSelect = false;
            } else {
                boolean isAll = true;
                List<FileChildEntity> childs = title.lists;
                for (FileChildEntity child : childs) {
                    if (child.isSelect == false) {
                        isAll = false;
                    }
                }
                title.isSelect = isAll;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies every child of the group into FileEntity objects, size as a string plus path and
     * selection, for the preview screen; an empty title list yields an empty list.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> list = new ArrayList<>();
        List<FileTitleEntity> titles = mAdapter.titleList;
        if (titles.size() > 0) {
            FileTitleEntity title = titles.get(groupPosition);
            List<FileChildEntity> childList = title.lists;
            for (FileChildEntity child : childList) {
                FileEntity img = new FileEntity(String.valueOf(child.size), child.path);
                img.isSelect = child.isSelect;
                list.add(img);
            }
        }
        return list;
    }

    /**
     * Appends the scanned groups, selects the first one, shows the empty view when the groups'
     * total size is zero, and stores that total in preferences.
     */
    public void updateImgSaveList(List<FileTitleEntity> list) {
        mAdapter.addData(list);
        if (list.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(list) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        //更新SharePreference总的文件大小
        SharedPreferences sp = ByteCodec.getPreferences(getContext(), StringDecoder.decode(""));
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(StringDecoder.decode(""),  totalFileSize(list));
        // commit writes synchronously, so the stored total is in place before this method returns.
        editor.commit();
    }

    /**
     * Sums the group-level size fields, not the children; a null or empty list gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> list) {
        long totalSize = 0;
        if (list != null && list.size() != 0) {
            for (FileTitleEntity fileTitle : list) {
                totalSize += fileTitle.size;
            }
        }
        return totalSize;
    }

    /**
     * The button is enabled only when selected bytes exceed zero, so selecting only zero-byte
     * files leaves it disabled; the label gets the formatted size appended.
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

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // The confirm text is formatted with the number of selected files.
                ConfirmContentDialogFragment confirmDialog = ConfirmContentDialogFragment.newInstance(
                        String.format(StringDecoder.decode(""), getSelectSize()),
                        getString(R.string.msg_del_video));
                confirmDialog.show(getActivity().getFragmentManager(), "");
                confirmDialog.listener = new ConfirmContentDialogFragment.ConfirmContentListener() {
                    @Override
                    public void onConfirm() {
                        // The loading dialog shown here is closed by updateDelFileView or
                        // cancelLoadingDialog.
                        mLoading.show(getActivity().getSupportFragmentManager(), "");
                        // The selected children are snapshotted at confirm time and passed to both
                        // the delete task and its observer.
                        List<FileChildEntity> files = getDelFile();
                        WXVideoSavePresenter presenter = mPresenter;
                        // delete the selected files in the background
                        io.reactivex.Observable.create(new FileDeleteTask(presenter, files)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new WXVideoDeleteObserver(presenter, files));
                    }
                };
                break;
            case R.id.btn_save:
                // An empty selection only shows a toast, and no dialog or copy starts.
                List<File> files = getSelectFiles();
                if (files.size() == 0) {
                    ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
                } else {
                    FragmentManager fragmentManager = getActivity().getFragmentManager();
                    mProgress.show(fragmentManager, "");
                    WXVideoSavePresenter presenter = mPresenter;
                    // Both progress counters are reset, so a second save does not add onto the
                    // first one's totals.
                    presenter.totalCopySize = 0;
                    presenter.copiedSize = 0;
                    String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                            + StringDecoder.decode("");
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        // mkdir creates only the last directory level, under the existing public
                        // DCIM folder.
                        dir.mkdir();
                    }
                    // The total byte count is known before copying starts, so progress can be
                    // reported against it. Example: files of 3 MB and 5 MB give totalCopySize 8
                    // MB.
                    for (File file : files) {
                        long size = presenter.totalCopySize;
                        presenter.totalCopySize = file.length() + size;
                    }
                    // copy the selected files into the folder under DCIM
                    io.reactivex.Observable.create(new FileCopyProgressEmitter(presenter, files, dirPath)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new CopyProgressObserver(presenter));
                }
                break;
        }
    }


    /**
     * Builds File objects for every selected child across all groups, in display order.
     */
    private List<File> getSelectFiles() {
        List<File> list = new ArrayList<>();
        List<FileTitleEntity> titleList = mAdapter.titleList;
        for (FileTitleEntity title : titleList) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity child : lists) {
                if (child.isSelect) {
                    list.add(new File(child.path));
                }
            }
        }
        return list;
    }

    /**
     * Returns the selected child objects themselves, not copies, for the delete task and for the
     * deleted-size total.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> list = new ArrayList<>();
        List<FileTitleEntity> titleList = mAdapter.titleList;
        for (FileTitleEntity title : titleList) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity child : lists) {
                if (child.isSelect) {
                    list.add(child);
                }
            }
        }
        return list;
    }

    /**
     * Rebuilds each group from copied title fields and keeps only unselected children, so whatever
     * is still selected is removed from the view. Groups stay even when they become empty. The new
     * groups then replace the adapter data, and the sizes, delete button and title flags are
     * refreshed.
     */
    public void updateDelFileView(List<FileChildEntity> delFiles) {
        List<FileTitleEntity> newList = new ArrayList<>();
        List<FileTitleEntity> list = mAdapter.titleList;
        for (int i = 0; i < list.size(); i++) {
            FileTitleEntity title = list.get(i);
            FileTitleEntity obj = FileTitleEntity.copyObject(title.id, title.title, title.type,
                    title.size, title.isExpand, title.isSelect);
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity child : lists) {
                if (child.isSelect == false) {
                    obj.lists.add(child);
                }
            }
            newList.add(obj);
        }
        mLoading.dismissAllowingStateLoss();
        mPresenter.computeFolderSizes(newList);
        mAdapter.titleList.clear();
        mAdapter.addData(newList);
        setDelBtnSize();
        setSelectChildStatus();
        if (totalFileSize(list) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        // The freed size is summed from the deleted children and shown, with their count, in the
        // success dialog.
        long size = getDelTotalFileSize(delFiles);
        FileSuccessDialogFragment.newInstance(FileUtils.formatFileSize(size),
                String.valueOf(delFiles.size())).show(fragmentManager, "");
        //更新SharedPreferences文件列表信息
        SharedPreferences sp = ByteCodec.getPreferences(getContext(), StringDecoder.decode(""));
        // The stored total, 0 if none was saved, is reduced by the deleted bytes. Example: 500 MB
        // stored and 120 MB deleted leaves 380 MB.
        long totalSize = sp.getLong(StringDecoder.decode(""), 0L);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(StringDecoder.decode(""),  totalSize - size);
        editor.commit();
    }

    /**
     * Adds the size of each child; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> delFile) {
        long totalSize = 0;
        for (FileChildEntity file : delFile) {
            totalSize += file.size;
        }
        return totalSize;
    }

    /**
     * Bytes of all selected children across every group, which drive the delete button.
     */
    private long totalSelectSize() {
        List<FileTitleEntity> list = mAdapter.titleList;
        long size = 0;
        for (FileTitleEntity title : list) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity child : lists) {
                if (child.isSelect) {
                    size += child.size;
                }
            }
        }
        return size;
    }

    /**
     * Number of selected children across every group, shown in the delete confirmation.
     */
    private int getSelectSize() {
        List<FileTitleEntity> list = mAdapter.titleList;
        int index = 0;
        for (FileTitleEntity title : list) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity child : lists) {
                if (child.isSelect) {
                    index++;
                }
            }
        }
        return index;
    }

    @Override
    public void inject(AppComponent activityComponent) {
        AppComponent component = (AppComponent) activityComponent;
        WXVideoSavePresenter presenter = new WXVideoSavePresenter();
        component.provideActivity();
        mPresenter = presenter;
    }

    @Override
    public void netError() {

    }

    /**
     * Shows name, formatted size and duration in a dialog; only its confirm action hands the path
     * to playAudio.
     */
    public void play(String name, String path, long size) {
        VideoPlayDialog videoDialog = VideoPlayDialog.newInstance(name, FileUtils.formatFileSize(size), StringDecoder.decode("") + CoroutineUtils.getVideoDuration(path), StringDecoder.decode(""));
        videoDialog.show(getActivity().getFragmentManager(), "");
        videoDialog.listener = new VideoPlayDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        };
    }

    /**
     * Installs a fresh VM policy before sending the raw file path to another activity. Any
     * exception from building or starting the intent, such as no app to handle it, is caught and
     * printed instead of crashing.
     */
    public void playAudio(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        } else {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        try {
            Intent it = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(StringDecoder.decode("") + path);
            // 设置intent的data和Type属性
            it.setDataAndType(uri, StringDecoder.decode(""));
            // 跳到播放界面
            startActivity(it);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress callback for the copy: updates the bar, and at 100 or more shows a toast and closes
     * the progress dialog.
     */
    public void copySuccess(int percent) {
        mProgress.progressBar.setProgress(percent);
        if (percent >= 100) {
            ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void cancelLoadingDialog() {
        // Dismissing only when added avoids touching a loading dialog that was never shown.
        if (mLoading.isAdded()) {
            mLoading.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the copy progress dialog and shows the memory-full dialog in its place.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        MemoryFullDialogFragment.newInstance().show(fragmentManager, "");
    }

    public void updateDIM(File file) {
        // Sends a broadcast whose data URI is built from the copied file's absolute path.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""),
                Uri.parse(StringDecoder.decode("") + file.getAbsolutePath())));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
