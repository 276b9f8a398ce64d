/*
 * Walks directory trees and sorts each file into one of eleven static category buckets, keeping
 * per-category totals and selected totals. It also groups items under day headers that hold rows
 * of up to four items. scanDirectory recurses through directories, builds a CleanWxItemInfo for
 * each file and branches on the type of the first path entry. addItem buffers items in a
 * category's temp list; when the category's merge flag is set, mergeTempItems moves them into the
 * display list and a local broadcast carries the category tag. updateMergeState and
 * updateFinishState track two groups of categories and broadcast -2 once both are done, while the
 * buckets and scannedBytes are static and shared by every instance.
 */
package app.wechat.scan.clean;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.clean.support.FileUtils;
import app.core.StringDecoder;
import app.wechat.clean.task.CleanCallbackImpl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.CleanModule;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WxCleanScanner {
    /**
     * The first four buckets take their second constructor argument from CleanConfigHolder
     * booleans that default to true when unset.
     */
    public static final CleanWxEasyInfo imageInfo = new CleanWxEasyInfo(1, CleanConfigHolder.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo videoInfo = new CleanWxEasyInfo(2, CleanConfigHolder.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo voiceInfo = new CleanWxEasyInfo(3, CleanConfigHolder.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo emojiInfo = new CleanWxEasyInfo(4, CleanConfigHolder.getInstance().getBoolean(StringDecoder.decode(""), true));
    /**
     * The remaining buckets always start with false as their second argument.
     */
    public static final CleanWxEasyInfo apkInfo = new CleanWxEasyInfo(5, false);
    public static final CleanWxEasyInfo logInfo = new CleanWxEasyInfo(6, false);
    public static final CleanWxEasyInfo junkInfo = new CleanWxEasyInfo(7, false);
    public static final CleanWxEasyInfo otherInfo = new CleanWxEasyInfo(8, false);
    public static final CleanWxEasyInfo mineInfo = new CleanWxEasyInfo(9, false);
    /**
     * The numbers do not follow declaration order: this bucket gets 11 while documentInfo,
     * declared after it, gets 10, and both this bucket and mineInfo are filled from path type 9.
     */
    public static final CleanWxEasyInfo mineCopyInfo = new CleanWxEasyInfo(11, false);
    public static final CleanWxEasyInfo documentInfo = new CleanWxEasyInfo(10, false);
    /**
     * A running sum of only the image, video, voice and emoji file sizes added during scans;
     * nothing in this class resets it, so it keeps growing across scans.
     */
    public static long scannedBytes;

    /**
     * Read only in the path type 2 branch of scanDirectory; nothing in this class assigns it.
     */
    public String currentPath;
    /**
     * Becomes true once the image, emoji, voice and video buckets are all finished, or when
     * markAllFinished forces it.
     */
    public boolean headsMerged;
    /**
     * Becomes true once the other seven buckets are all finished, or when markAllFinished forces
     * it.
     */
    public boolean allFinished;

    /**
     * Cast to CleanCallbackImpl in updateMergeState, so an implementation of another class would
     * throw ClassCastException there.
     */
    public ScanCallback callback;

    public interface ScanCallback {

    }

    /**
     * Synchronized on the instance. The headsMerged guard means the default result is emitted at
     * most once per instance, even if several scanning threads call this method after their
     * buckets finish.
     */
    public synchronized void updateMergeState() {
        if (!headsMerged
                && imageInfo.isFinished()
                && emojiInfo.isFinished()
                && voiceInfo.isFinished()
                && videoInfo.isFinished()) {
            videoInfo.setFinished(true);
            headsMerged = true;
            if (callback != null) {
                ((CleanCallbackImpl) callback).emitDefaultResult();
            }
        }
        // The -2 broadcast is not guarded by a sent flag, so each call made after both groups are
        // done sends it again; updateFinishState sends the same broadcast.
        if (allFinished && headsMerged) {
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent().setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""), -2));
        }
    }

    /**
     * For each buffered item, this stamps a formatted day string and looks for a header with the
     * same days value. It then adds the item to the first row that holds fewer than four items, or
     * appends a new row. If no header matches, it inserts a new header before the first header
     * with a smaller days value, which keeps headers in descending days order. For example, with
     * headers for 30 and 28, an item with 29 gets a header placed at 28's index.
     */
    public void mergeTempItems(CleanWxEasyInfo easyInfo) {
        // The label lets the inner loops jump straight to the next temp item once the current one
        // is placed.
        loop:
        for (int i = 0; i < easyInfo.getTempList().size(); i++) {
            // The flat display list holds headers followed by the rows of each expanded header;
            // collapsed headers keep their rows only as child nodes.
            List<MultiItemEntity> list = easyInfo.getList();
            CleanWxItemInfo body = (CleanWxItemInfo) easyInfo.getTempList().get(i);
            try {
                // Uses the default-locale date format of the file's last-modified time, so the
                // header label follows the device locale.
                body.setStringDay(SimpleDateFormat.getDateInstance().format(new Date(body.getFile().lastModified())));
                for (int m = 0; m < list.size(); m++) {
                    if (list.get(m) instanceof CleanWxHeadInfo) {
                        CleanWxHeadInfo header = (CleanWxHeadInfo) list.get(m);
                        if (header.getDays() == body.getDays()) {
                            for (int c = 0; c < header.getChildNode().size(); c++) {
                                // Null children are skipped, and every non-null child is cast to
                                // CleanWxFourItemInfo. A row is full at four items.
                                if (header.getChildNode().get(c) != null
                                        && ((CleanWxFourItemInfo) header.getChildNode().get(c)).getFourItem().size() < 4) {
                                    ((CleanWxFourItemInfo) header.getChildNode().get(c)).getFourItem().add(body);
                                    // The header's total counts items, not rows, so it grows by
                                    // one for every item placed.
                                    header.setTotalNum(header.getTotalNum() + 1);
                                    continue loop;
                                }
                            }
                            CleanWxFourItemInfo four = new CleanWxFourItemInfo();
                            // Rows for path types 8 and 10 get item type 12; rows for all other
                            // types keep the default type of CleanWxFourItemInfo.
                            if (body.getFileType() == 8 || body.getFileType() == 10) {
                                four.setItemType(12);
                            }
                            four.setDays(body.getDays());
                            four.getFourItem().add(body);
                            header.setTotalNum(header.getTotalNum() + 1);
                            header.addSubItem(four);
                            if (header.isExpanded()) {
                                // The row has already been added, so the child count includes it.
                                // For a header at index 3 with rows at 4 and 5, the size becomes 3
                                // and the row lands at index 6, right after its siblings.
                                list.add(header.getChildNode().size() + m, four);
                            }
                            continue loop;
                        }
                    }
                }
            } catch (Exception e) {
                // fall through and create a new day header
            }
            // Reached only when no header with the item's days value was found, or when the search
            // failed.
            try {
                CleanWxHeadInfo header = new CleanWxHeadInfo();
                header.setDays(body.getDays());
                // The new header takes its checked state from its first item.
                header.setChecked(body.isChecked());
                header.setExpanded(true);
                header.setStringDay(body.getStringDay());
                CleanWxFourItemInfo four = new CleanWxFourItemInfo();
                if (body.getFileType() == 8 || body.getFileType() == 10) {
                    four.setItemType(12);
                }
                four.setDays(body.getDays());
                four.getFourItem().add(body);
                header.setTotalNum(header.getTotalNum() + 1);
                four.setDays(body.getDays());
                header.addSubItem(four);
                // An open-ended scan over the list that stops through one of two breaks: appending
                // at the end or inserting at the first header with a smaller days value.
                for (int n = 0; ; n++) {
                    if (n >= list.size()) {
                        list.add(header);
                        if (header.isExpanded()) {
                            list.add(four);
                        }
                        break;
                    }
                    // Only header entries are compared, and rows between headers are stepped over.
                    // With headers for 30 at 0 and 28 at 2, a header for 29 is inserted at 2 and
                    // its row at 3.
                    if (list.get(n) instanceof CleanWxHeadInfo
                            && header.getDays() > ((CleanWxHeadInfo) list.get(n)).getDays()) {
                        list.add(n, header);
                        if (header.isExpanded()) {
                            list.add(n + 1, four);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        // Cleared only after every buffered item has been tried, including any that were dropped.
        easyInfo.getTempList().clear();
    }

    /**
     * Items are always buffered. A merge runs only while the bucket's merge flag is set, and the
     * flag is then cleared, so later items wait in the temp list until something sets the flag
     * again. The broadcast sends the bucket's tag as its extra.
     */
    public final void addItem(CleanWxEasyInfo easyInfo, CleanWxItemInfo body) {
        easyInfo.getTempList().add(body);
        if (easyInfo.isMergTemp()) {
            mergeTempItems(easyInfo);
            easyInfo.setMergTemp(false);
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent().setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""), easyInfo.getTag()));
        }
    }

    /**
     * Only paths.get(0) is used for the type, so an empty list throws IndexOutOfBoundsException on
     * the first file. A null listing, meaning not a directory or unreadable, ends this branch of
     * the walk.
     */
    public void scanDirectory(File dir, List<WxAndQqScanPathInfo> paths) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child == null) continue;
            if (!child.isDirectory()) {
                // Files are skipped without counting when their name matches a decoded name, when
                // they are under 5 bytes, or when they no longer exist.
                if (StringDecoder.decode("").equals(child.getName())
                        || child.length() < 5 || !child.exists()) {
                    continue;
                }
                CleanWxItemInfo body = new CleanWxItemInfo();
                body.setFileType(paths.get(0).getType());
                body.setFile(child);
                body.setDays(DayUtils.toDays(body.getFile().lastModified()));
                body.setFileSize(child.length());
                switch (paths.get(0).getType()) {
                    case 1:
                        // For an image, the bucket totals always grow. The item is pre-checked and
                        // added to the selected totals only when the bucket itself is checked, and
                        // the same pattern repeats for video, voice and emoji.
                        scannedBytes += body.getFileSize();
                        imageInfo.setTotalSize(imageInfo.getTotalSize() + body.getFileSize());
                        imageInfo.setTotalNum(imageInfo.getTotalNum() + 1);
                        if (imageInfo.isChecked()) {
                            body.setChecked(true);
                            imageInfo.setSelectSize(imageInfo.getSelectSize() + body.getFileSize());
                            imageInfo.setSelectNum(imageInfo.getSelectNum() + 1);
                        }
                        body.setDays(DayUtils.toDays(child.lastModified()));
                        addItem(imageInfo, body);
                        break;
                    case 2:
                        // For path type 2, a file with a decoded suffix, or with a sibling named
                        // as its path plus a decoded suffix, goes to junk instead of video. Junk
                        // adds nothing to scannedBytes or to any selected totals.
                        if (child.getAbsolutePath().endsWith(StringDecoder.decode(""))
                                || new File(child.getAbsolutePath() + StringDecoder.decode("")).exists()) {
                            junkInfo.setTotalSize(junkInfo.getTotalSize() + body.getFileSize());
                            junkInfo.setTotalNum(junkInfo.getTotalNum() + 1);
                            addItem(junkInfo, body);
                            break;
                        }
                        // A type-2 file is counted only when currentPath differs from the decoded
                        // values; otherwise it is left out of every bucket.
                        if (!StringDecoder.decode("").equals(currentPath)
                                && !StringDecoder.decode("").equals(currentPath)) {
                            // Once the video bucket is finished, further type-2 files go to junk
                            // rather than video.
                            if (videoInfo.isFinished()) {
                                junkInfo.setTotalNum(junkInfo.getTotalNum() + 1);
                                junkInfo.setTotalSize(junkInfo.getTotalSize() + body.getFileSize());
                                addItem(junkInfo, body);
                                break;
                            }
                            scannedBytes += body.getFileSize();
                            videoInfo.setTotalNum(videoInfo.getTotalNum() + 1);
                            videoInfo.setTotalSize(videoInfo.getTotalSize() + body.getFileSize());
                            if (videoInfo.isChecked()) {
                                body.setChecked(true);
                                videoInfo.setSelectNum(videoInfo.getSelectNum() + 1);
                                videoInfo.setSelectSize(videoInfo.getSelectSize() + body.getFileSize());
                            }
                            addItem(videoInfo, body);
                        }
                        break;
                    case 3:
                        scannedBytes += body.getFileSize();
                        voiceInfo.setTotalSize(voiceInfo.getTotalSize() + body.getFileSize());
                        voiceInfo.setTotalNum(voiceInfo.getTotalNum() + 1);
                        if (voiceInfo.isChecked()) {
                            body.setChecked(true);
                            voiceInfo.setSelectSize(voiceInfo.getSelectSize() + body.getFileSize());
                            voiceInfo.setSelectNum(voiceInfo.getSelectNum() + 1);
                        }
                        addItem(voiceInfo, body);
                        break;
                    case 4:
                        // For path type 4, files whose name starts with this decoded prefix are
                        // deleted on the spot and never counted.
                        if (child.getName().startsWith(StringDecoder.decode(""))) {
                            child.delete();
                            break;
                        }
                        if (child.getName().startsWith(StringDecoder.decode(""))) {
                            // A file with this prefix is counted as an emoji only when neither of
                            // the two paths built by string replacement exists; otherwise it is
                            // skipped.
                            if (!(new File(child.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()
                                    || new File(child.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists())) {
                                scannedBytes += body.getFileSize();
                                emojiInfo.setTotalSize(emojiInfo.getTotalSize() + body.getFileSize());
                                emojiInfo.setTotalNum(emojiInfo.getTotalNum() + 1);
                                if (emojiInfo.isChecked()) {
                                    body.setChecked(true);
                                    emojiInfo.setSelectSize(emojiInfo.getSelectSize() + body.getFileSize());
                                    emojiInfo.setSelectNum(emojiInfo.getSelectNum() + 1);
                                }
                                addItem(emojiInfo, body);
                            }

                        } else if (child.getName().startsWith(StringDecoder.decode(""))) {
                            // A file with this prefix is counted only when the replaced path does
                            // not exist.
                            if (!new File(child.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) {
                                scannedBytes += body.getFileSize();
                                emojiInfo.setTotalSize(emojiInfo.getTotalSize() + body.getFileSize());
                                emojiInfo.setTotalNum(emojiInfo.getTotalNum() + 1);
                                if (emojiInfo.isChecked()) {
                                    body.setChecked(true);
                                    emojiInfo.setSelectSize(emojiInfo.getSelectSize() + body.getFileSize());
                                    emojiInfo.setSelectNum(emojiInfo.getSelectNum() + 1);
                                }
                                addItem(emojiInfo, body);
                            }

                        } else {
                            // Type-4 files matching none of the prefixes are always counted as
                            // emoji.
                            scannedBytes += body.getFileSize();
                            emojiInfo.setTotalSize(emojiInfo.getTotalSize() + body.getFileSize());
                            emojiInfo.setTotalNum(emojiInfo.getTotalNum() + 1);
                            if (emojiInfo.isChecked()) {
                                body.setChecked(true);
                                emojiInfo.setSelectSize(emojiInfo.getSelectSize() + body.getFileSize());
                                emojiInfo.setSelectNum(emojiInfo.getSelectNum() + 1);
                            }
                            addItem(emojiInfo, body);
                        }
                        break;
                    case 5:
                        // For path type 5, files with this decoded suffix are deleted, files with
                        // the decoded prefix are ignored, and only the rest are counted as apk
                        // items.
                        if (child.getName().endsWith(StringDecoder.decode(""))) {
                            child.delete();
                        } else if (child.getName().startsWith(StringDecoder.decode(""))) {
                            child.getName().endsWith(StringDecoder.decode(""));
                        } else {
                            apkInfo.setTotalSize(apkInfo.getTotalSize() + body.getFileSize());
                            apkInfo.setTotalNum(apkInfo.getTotalNum() + 1);
                            addItem(apkInfo, body);
                        }
                        break;
                    case 6:
                        // For path type 6, paths containing this decoded fragment are skipped
                        // entirely.
                        if (child.getAbsolutePath().contains(StringDecoder.decode(""))) {
                            break;
                        }
                        if (child.getName().endsWith(StringDecoder.decode(""))) {
                            if (!new File(child.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) {
                                // When the counterpart built by replacement is missing, the file
                                // is deleted without being counted.
                                child.delete();
                            } else {
                                // counterpart file exists: counted with the other files
                                otherInfo.setTotalSize(otherInfo.getTotalSize() + body.getFileSize());
                                otherInfo.setTotalNum(otherInfo.getTotalNum() + 1);
                                addItem(otherInfo, body);
                            }
                            break;
                        }
                        // Type-6 files that reach this point are counted as log items.
                        logInfo.setTotalSize(logInfo.getTotalSize() + body.getFileSize());
                        logInfo.setTotalNum(logInfo.getTotalNum() + 1);
                        addItem(logInfo, body);
                        break;
                    // Path type 7 has no case, so it falls to the default branch along with
                    // unknown types and adds nothing to any bucket.
                    case 8:
                        otherInfo.setTotalSize(otherInfo.getTotalSize() + body.getFileSize());
                        otherInfo.setTotalNum(otherInfo.getTotalNum() + 1);
                        addItem(otherInfo, body);
                        break;
                    case 9:
                        // Type-9 files are split by a decoded suffix and are also appended to the
                        // bucket's mine list, besides the temp list that addItem fills.
                        if (child.getName().endsWith(StringDecoder.decode(""))) {
                            mineCopyInfo.setTotalSize(mineCopyInfo.getTotalSize() + body.getFileSize());
                            mineCopyInfo.setTotalNum(mineCopyInfo.getTotalNum() + 1);
                            mineCopyInfo.getMineList().add(body);
                            addItem(mineCopyInfo, body);
                        } else {
                            mineInfo.setTotalSize(mineInfo.getTotalSize() + body.getFileSize());
                            mineInfo.setTotalNum(mineInfo.getTotalNum() + 1);
                            mineInfo.getMineList().add(body);
                            addItem(mineInfo, body);
                        }
                        break;
                    case 10:
                        documentInfo.setTotalSize(documentInfo.getTotalSize() + body.getFileSize());
                        documentInfo.setTotalNum(documentInfo.getTotalNum() + 1);
                        addItem(documentInfo, body);
                        break;
                    default:
                        break;
                }
            } else {
                try {
                    // A subdirectory whose listing is null or empty is deleted before the
                    // recursive call; that call then finds no listing and returns at once.
                    if (child.listFiles() == null || child.listFiles().length == 0) {
                        FileUtils.deleteRecursively(child);
                    }
                } catch (Exception e) {
                    // A failed delete is logged, and the scan still descends into the directory.
                    Logger.iCatch(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e);
                }
                // Recursion depth equals directory depth, and the same path list and type are
                // passed down to every level.
                scanDirectory(child, paths);
            }
        }
    }

    /**
     * The counterpart of updateMergeState for the other seven buckets. It sets allFinished once
     * and is synchronized on the same instance, so the two methods never run at the same time.
     */
    public synchronized void updateFinishState() {
        if (!allFinished
                && documentInfo.isFinished()
                && mineInfo.isFinished()
                && mineCopyInfo.isFinished()
                && otherInfo.isFinished()
                && junkInfo.isFinished()
                && logInfo.isFinished()
                && apkInfo.isFinished()) {
            allFinished = true;
        }
        if (allFinished && headsMerged) {
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent().setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""), -2));
        }
    }

    /**
     * Sets every flag without broadcasting or emitting a result, and it is not synchronized. A
     * later updateMergeState call will not emit the default result because headsMerged is already
     * true, but either update method will send -2.
     */
    public final void markAllFinished() {
        headsMerged = allFinished = true;
        imageInfo.setFinished(true);
        emojiInfo.setFinished(true);
        voiceInfo.setFinished(true);
        videoInfo.setFinished(true);
        documentInfo.setFinished(true);
        mineInfo.setFinished(true);
        mineCopyInfo.setFinished(true);
        otherInfo.setFinished(true);
        junkInfo.setFinished(true);
        logInfo.setFinished(true);
        apkInfo.setFinished(true);
    }
}
