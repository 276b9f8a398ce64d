/*
 * Queries a content provider for file rows and keeps existing files of at least 10485760 bytes. It
 * sorts them by type into the model's video, audio, image, document and other groups and adds up
 * their sizes. It then emits the total as a Long, followed by the list of groups that have
 * children; BigFileConsumer depends on that order. The groups are added to, not cleared, by this
 * method.
 */
package app.clean.presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import app.core.StringDecoder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FileScanSubscriber implements ObservableOnSubscribe<Object> {
    public final BigFileModel model;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // A null model throws before any query runs, outside the try.
        Objects.requireNonNull(model);
        try {
            ContentResolver resolver = CleanModule.getContext().getContentResolver();
            Cursor cursor = resolver.query(Uri.parse(StringDecoder.decode("")), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""));
            // With a null cursor nothing is emitted at all.
            if (cursor != null) {
                // Sum of the lengths of the files placed into a group during this run only.
                long totalSize = 0;
                int pathIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                cursor.getColumnIndex(StringDecoder.decode(""));
                int typeIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                // On an empty cursor moveToFirst is false, so the result is a total of 0 and a
                // list of whichever groups already had children.
                if (cursor.moveToFirst()) {
                    do {
                        // A missing column gives index -1, so getString throws; the exception is
                        // caught below and nothing is emitted.
                        File file = new File(cursor.getString(pathIndex));
                        String type = cursor.getString(typeIndex);
                        // Prints each row's file name and type to standard output.
                        StringBuilder log = new StringBuilder();
                        log.append(file.getName());
                        log.append(StringDecoder.decode(""));
                        log.append(type);
                        System.out.println(log.toString());
                        // A row whose file no longer exists is skipped; continue in a do-while
                        // still evaluates moveToNext.
                        if (file.exists()) {
                            long length = file.length();
                            // stops at the first file below 10 MB
                            if (length >= 10485760) {
                                ThirdLevelEntity bigFile = new ThirdLevelEntity();
                                bigFile.setFile(file);
                                // A null or empty type leaves the file ungrouped and out of
                                // totalSize, and the scan goes on.
                                if (!TextUtils.isEmpty(type)) {
                                    // Types are tested in the order video, audio, image, document,
                                    // other, and the first match wins, so a file is counted in at
                                    // most one group.
                                    if (type.contains(StringDecoder.decode(""))) {
                                        bigFile.setContent(StringDecoder.decode(""));
                                        model.videoGroup.addSubItem(bigFile);
                                        model.videoGroup.addSize(length);
                                    } else {
                                        if (type.contains(StringDecoder.decode(""))) {
                                            bigFile.setContent(StringDecoder.decode(""));
                                            model.audioGroup.addSubItem(bigFile);
                                            model.audioGroup.addSize(length);
                                        } else {
                                            if ((type.contains(StringDecoder.decode(""))) || (type.contains(StringDecoder.decode(""))) || (type.contains(StringDecoder.decode("")))) {
                                                bigFile.setContent(StringDecoder.decode(""));
                                                model.imageGroup.addSubItem(bigFile);
                                                model.imageGroup.addSize(length);
                                            } else {
                                                if (type.contains(StringDecoder.decode(""))) {
                                                    bigFile.setContent(StringDecoder.decode(""));
                                                    model.docGroup.addSubItem(bigFile);
                                                    model.docGroup.addSize(length);
                                                } else if (type.contains(StringDecoder.decode("")) || type.contains(StringDecoder.decode("")) || type.contains(StringDecoder.decode("")) || type.contains(StringDecoder.decode(""))) {
                                                    bigFile.setContent(StringDecoder.decode(""));
                                                    model.otherGroup.addSubItem(bigFile);
                                                    model.otherGroup.addSize(length);
                                                } else {
                                                    // A type matching no group skips the row before the
                                                    // totalSize addition.
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    // For example, a 12582912-byte video and a 20971520-byte audio
                                    // file give a totalSize of 33554432.
                                    totalSize += length;
                                }
                            } else {
                                // break leaves the loop without calling moveToNext, and the cursor
                                // is closed right after.
                                break;
                            }
                        } else {
                            continue;
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                ArrayList list = new ArrayList();
                // Only groups in model.groupList whose child list is non-null and non-empty are
                // passed on.
                Iterator iterator = model.groupList.iterator();
                while(iterator.hasNext()) {
                    SecondLevelEntity secondLevelEntity = (SecondLevelEntity) iterator.next();
                    if (secondLevelEntity.getChildNode() != null && secondLevelEntity.getChildNode().size() > 0) {
                        list.add(secondLevelEntity);
                    }
                }
                // The total goes first because BigFileConsumer stores it and then reads it when it
                // builds the list entity.
                emitter.onNext(Long.valueOf(totalSize));
                emitter.onNext(list);
            }
        } catch(Exception e) {
            // Failures are only printed; the emitter receives neither onError nor onComplete.
            e.printStackTrace();
        }
    }

    public FileScanSubscriber(BigFileModel model) {
        super();
        this.model = model;
    }
}
