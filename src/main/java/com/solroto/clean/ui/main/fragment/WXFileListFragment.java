/*
 * Base of the WeChat file screens. initView binds the expandable list, wires the check-all row,
 * the item callbacks and the delete and save buttons, and then calls loadFiles. Subclasses load,
 * delete and copy, and report back through updateImgChat, updateDelFileView, copySuccess or
 * onCopyFaile; those refresh the adapter and the delete button. Selection lives only in the
 * isSelect flags of the adapter's titleList entries, so selectedFiles and setDelBtnSize recompute
 * from those flags each time. Preview hands a group to PreviewImageActivity through the static
 * FileSizeFormatter.files, and onActivityResult reads the checks back from it.
 */
package com.solroto.clean.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import app.clean.support.FileSizeFormatter;
import app.clean.support.FileUtils;
import app.clean.support.ToastUtils;
import app.data.model.Presenter;
import app.ui.adapter.WXFileSaveAdapter;
import app.ui.dialog.ConfirmContentDialogFragment;
import app.ui.dialog.FileCopyProgressDialogFragment;
import app.ui.dialog.FileSuccessDialogFragment;
import app.ui.dialog.MemoryFullDialogFragment;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the WeChat file lists share (chat media, saved pictures, chat files): the groups by date with
 * checks, select all, delete after a confirm, save a copy to DCIM with progress, preview and play.
 * A list says how it reads, deletes and copies its files.
 */
public abstract class WXFileListFragment<P extends Presenter> extends BaseMvpFragment<P> {
    /**
     * Marks the preview result so onActivityResult can tell it apart from other requests.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 4130;
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public WXFileSaveAdapter mAdapter;
    public CleanFileLoadingDialogFragment mLoading;
    public FileCopyProgressDialogFragment mProgress;
    /**
     * Only the check-all row changes this flag; unchecking single items leaves it as it was, so
     * the next tap flips from its own last value.
     */
    private boolean mIsCheckAll;

    /* reads the files; they come back through updateImgChat */
    public abstract void loadFiles();

    /* deletes the files; updateDelFileView follows */
    public abstract void deleteFiles(List<FileChildEntity> files);

    /* copies the files into dirPath (totalSize bytes); copySuccess reports the percent */
    public abstract void copyFiles(List<File> files, String dirPath, long totalSize);

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    /* adds a group per date range (wx_file_titles) to the list's groups */
    protected void addDateGroups(List<FileTitleEntity> groups) {
        // Each group's type and id are its index in the array, so the order of wx_file_titles
        // decides the types: the first title gets type 0 and id "0", the second type 1, and so on.
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity title = new FileTitleEntity();
            title.title = titles[i];
            title.type = i;
            title.id = String.valueOf(i);
            groups.add(title);
        }
    }

    @Override
    public void initView() {
        View root = getView();
        mListView = root.findViewById(R.id.list_view_save_list);
        mBtnDel = root.findViewById(R.id.btn_del);
        mEmptyView = root.findViewById(R.id.ll_empty_view);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        // Both dialogs are built once and reused for every delete and copy; copySuccess moves the
        // progress dialog's bar directly.
        mProgress = FileCopyProgressDialogFragment.newInstance("", getString(R.string.msg_save_video));
        mAdapter = new WXFileSaveAdapter(mContext);
        mListView.setAdapter(mAdapter);
        root.findViewById(R.id.ll_check_all).setOnClickListener(v -> {
            // Checks or clears every group and every child together, then recomputes the button
            // from the flags.
            mIsCheckAll = !mIsCheckAll;
            v.setSelected(mIsCheckAll);
            for (FileTitleEntity title : mAdapter.titleList) {
                title.isSelect = mIsCheckAll;
                for (FileChildEntity child : title.lists) {
                    child.isSelect = mIsCheckAll;
                }
            }
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        });
        mAdapter.onItemListener = new WXFileSaveAdapter.OnItemListener() {
            @Override
            public void onSelect(int groupPosition, int childPosition, boolean isSelect) {
                setDelBtnSize();
            }

            @Override
            public void onPreview(int groupPosition, int childPosition) {
                // Copies every child of the tapped group with its current check, so the preview
                // can change checks anywhere in that group.
                List<FileEntity> files = new ArrayList<>();
                for (FileChildEntity child : mAdapter.titleList.get(groupPosition).lists) {
                    FileEntity entity = new FileEntity(String.valueOf(child.size), child.path);
                    entity.isSelect = child.isSelect;
                    files.add(entity);
                }
                // Shared static list; onActivityResult reads the checks back from it after the
                // preview returns.
                FileSizeFormatter.files = files;
                startActivityForResult(new Intent(mActivity, PreviewImageActivity.class), REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onPlay(int groupPosition, int childPosition) {
                File file = new File(mAdapter.titleList.get(groupPosition).lists.get(childPosition).path);
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                try {
                    // The catch covers a missing video player or any other start failure; the
                    // error is only printed and the user sees nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/*"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mBtnDel.setOnClickListener(v -> {
            // The dialog shows the number of files checked at tap time; the list to delete is
            // collected again when the user confirms.
            ConfirmContentDialogFragment dialog = ConfirmContentDialogFragment.newInstance(
                    String.valueOf(selectedFiles().size()), getString(R.string.msg_del_video));
            dialog.listener = () -> {
                // The loading dialog stays up until updateDelFileView calls cancelLoadingDialog.
                mLoading.show(getChildFragmentManager(), "");
                deleteFiles(selectedFiles());
            };
            dialog.show(getActivity().getFragmentManager(), "");
        });
        root.findViewById(R.id.btn_save).setOnClickListener(v -> {
            List<File> files = new ArrayList<>();
            long totalSize = 0;
            // Example: two checked files of 3 MB and 2 MB give a total of 5 MB, which the copy
            // treats as 100%.
            for (FileChildEntity child : selectedFiles()) {
                files.add(new File(child.path));
                totalSize += child.size;
            }
            // With nothing checked, a toast is shown and no dialog opens and nothing is copied.
            if (files.isEmpty()) {
                ToastUtils.show(getString(R.string.wx_select_files), Toast.LENGTH_SHORT);
                return;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The result of mkdirs is ignored; it returns false when DCIM already exists, and the
            // copy still goes ahead.
            dir.mkdirs();
            mProgress.show(getActivity().getFragmentManager(), "");
            copyFiles(files, dir.getPath(), totalSize);
        });
        loadFiles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the preview request, and only when the shared list is present.
        if (requestCode == REQUEST_CODE_IMG_VIEW && FileSizeFormatter.files != null) {
            for (FileTitleEntity title : mAdapter.titleList) {
                for (FileChildEntity child : title.lists) {
                    for (FileEntity file : FileSizeFormatter.files) {
                        // Matches by path, so each child takes the check of the preview entry with
                        // the same path; the work grows with children times previewed files.
                        if (file.path.equals(child.path)) {
                            child.isSelect = file.isSelect;
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        }
    }

    /**
     * Returns a new list on each call, in group order and then child order; it is empty when
     * nothing is checked.
     */
    private List<FileChildEntity> selectedFiles() {
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity title : mAdapter.titleList) {
            for (FileChildEntity child : title.lists) {
                if (child.isSelect) {
                    selected.add(child);
                }
            }
        }
        return selected;
    }

    private void setDelBtnSize() {
        long size = 0;
        for (FileChildEntity child : selectedFiles()) {
            size += child.size;
        }
        // Example: checked sizes 1024 and 3072 give 4096, an enabled button, and a label with the
        // delete text plus the formatted size. Nothing checked gives 0 and a disabled button.
        mBtnDel.setEnabled(size > 0);
        mBtnDel.setText(getString(R.string.wx_delete) + " " + FileUtils.formatFileSize(size));
    }

    /* the groups that were read */
    public void updateImgChat(List<FileTitleEntity> groups) {
        // Replaces the adapter's groups. The empty view shows when the group sizes add up to 0,
        // even if the groups themselves exist.
        mAdapter.titleList.clear();
        mAdapter.addData(groups);
        long size = 0;
        for (FileTitleEntity title : groups) {
            size += title.size;
        }
        mEmptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        setDelBtnSize();
    }

    public void updateDelFileView(List<FileChildEntity> deleted) {
        long size = 0;
        for (FileTitleEntity title : mAdapter.titleList) {
            // removeAll compares with equals; the list passed in comes from selectedFiles, so it
            // holds the same child objects. Each group's size is then summed again from what is
            // left.
            title.lists.removeAll(deleted);
            title.size = 0;
            for (FileChildEntity child : title.lists) {
                title.size += child.size;
            }
        }
        // The freed size and the count come from the whole list passed in, not from what was found
        // in the groups.
        for (FileChildEntity child : deleted) {
            size += child.size;
        }
        cancelLoadingDialog();
        mAdapter.notifyDataSetChanged();
        setDelBtnSize();
        FileSuccessDialogFragment.newInstance(FileUtils.formatFileSize(size), String.valueOf(deleted.size()))
                .show(getActivity().getFragmentManager(), "");
    }

    public void copySuccess(int percent) {
        mProgress.progressBar.setProgress(percent);
        // The dialog closes at 100 or above; lower values only move the bar.
        if (percent >= 100) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void onCopyFaile() {
        mProgress.dismissAllowingStateLoss();
        MemoryFullDialogFragment.newInstance().show(getActivity().getFragmentManager(), "");
    }

    /* lets the gallery know the copied file */
    public void updateDIM(File file) {
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public void cancelLoadingDialog() {
        // Dismisses only when the dialog is attached, so calling this when it never showed does
        // nothing.
        if (mLoading.isAdded()) {
            mLoading.dismissAllowingStateLoss();
        }
    }

    /* copies the files into dirPath, emitting the percent of all bytes copied (for lists without their own copy task) */
    public Observable<Integer> copyObservable(List<File> files, String dirPath, long totalSize) {
        // Nothing runs until subscription, and it then runs on whatever scheduler the caller
        // chose.
        return Observable.create(emitter -> {
            long copied = 0;
            for (File file : files) {
                // The target keeps the source name, so a file with the same name in dirPath is
                // truncated and overwritten.
                File target = new File(dirPath, file.getName());
                // try-with-resources closes both streams even when a read or write throws;
                // Observable.create then passes the exception to onError.
                try (FileInputStream input = new FileInputStream(file); FileOutputStream output = new FileOutputStream(target)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                        copied += read;
                        // Percent of all bytes across every file, sent once per buffer of up to
                        // 1024 bytes. Example: with totalSize 4096, after the third full buffer
                        // copied is 3072, and 3072*100/4096 = 75. copied is a long, so copied*100
                        // does not overflow for large files.
                        emitter.onNext((int) (copied * 100 / totalSize));
                    }
                }
                // The media scan is requested only after this file is fully written and closed.
                updateDIM(target);
            }
            emitter.onComplete();
        });
    }

    @Override
    public void netError() {
    }
}
