/*
 * Walks a fixed directory layout under the presenter's rootPath and sorts matching chat files into
 * the presenter's shared groupList, then signals completion through an RxJava emitter. The walk
 * goes root, then child folders with names longer than 20 characters, then one sub-folder with a
 * decoded name, then the plain files inside it. Files with either of two decoded suffixes go to
 * group 0. Files with a third suffix are marked fileType 1 and placed in groups 1 to 4 by how
 * recently they were modified. groupList must already hold at least five groups, or get throws
 * IndexOutOfBoundsException.
 */
package app.clean.presenter;

import android.util.Log;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import app.core.StringDecoder;
import app.clean.support.DateUtils;

import java.io.File;

public class FileTimeClassifier implements io.reactivex.ObservableOnSubscribe<String> {

    public final FileOperatePresenter presenter;

    public FileTimeClassifier(FileOperatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // If rootPath is not a directory or can't be listed, nothing is added, but the item and
        // completion are still emitted below.
        File file = new File(presenter.rootPath);
        if (file.isDirectory()) {
            File[] childrens = file.listFiles();
            if (childrens != null) {
                for (File directory : childrens) {
                    if (directory.isDirectory()) {
                        // Only folders with names longer than 20 characters are searched; shorter
                        // ones are skipped with their contents.
                        if (directory.getName().length() > 20) {
                            File[] subFiles = directory.listFiles();
                            if (subFiles != null) {
                                for (File inDirectory : subFiles) {
                                    // Only the sub-folder with exactly this decoded name is
                                    // opened; any other sub-folder is ignored.
                                    if (inDirectory.isDirectory() && inDirectory.getName().equals(StringDecoder.decode(""))) {
                                        File[] files = inDirectory.listFiles();
                                        if (files != null) {
                                            for (File chatFile : files) {
                                                if (!chatFile.isDirectory()) {
                                                    // A file matching none of the three suffixes is
                                                    // skipped.
                                                    if (chatFile.getName().endsWith(StringDecoder.decode("")) || chatFile.getName().endsWith(StringDecoder.decode(""))) {
                                                        FileChildEntity entity = new FileChildEntity();
                                                        entity.name = chatFile.getName();
                                                        entity.path = chatFile.getPath();
                                                        entity.size = chatFile.length();
                                                        // parentId records the index of the group the entry
                                                        // is added to.
                                                        entity.parentId = 0;
                                                        presenter.groupList.get(0).lists.add(entity);
                                                    } else if (chatFile.getName().endsWith(StringDecoder.decode(""))) {
                                                        FileChildEntity entity = new FileChildEntity();
                                                        entity.name = chatFile.getName();
                                                        entity.path = chatFile.getPath();
                                                        entity.size = chatFile.length();
                                                        entity.fileType = 1;

                                                        // Logs each dated file's name and raw lastModified
                                                        // millis under the presenter's tag.
                                                        Log.i(FileOperatePresenter.TAG, StringDecoder.decode("")
                                                                +chatFile.getName()+StringDecoder.decode("")+chatFile.lastModified());
                                                        // The checks run in order and the first match wins.
                                                        // A file modified yesterday on the 1st of a month
                                                        // passes isYesterday before the month test, so it
                                                        // lands in group 2 and not group 3.
                                                        if (DateUtils.isSameDay(System.currentTimeMillis(), chatFile.lastModified())) {
                                                            entity.parentId = 1;
                                                            presenter.groupList.get(1).lists.add(entity);
                                                        } else if (DateUtils.isYesterday(chatFile.lastModified())) {
                                                            entity.parentId = 2;
                                                            presenter.groupList.get(2).lists.add(entity);
                                                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), chatFile.lastModified())) {
                                                            entity.parentId = 3;
                                                            presenter.groupList.get(3).lists.add(entity);
                                                        } else {
                                                            entity.parentId = 4;
                                                            presenter.groupList.get(4).lists.add(entity);
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One empty-string item is emitted after all files are sorted, so an observer's onNext
        // runs once per scan.
        emitter.onNext("");
        emitter.onComplete();
    }
}
