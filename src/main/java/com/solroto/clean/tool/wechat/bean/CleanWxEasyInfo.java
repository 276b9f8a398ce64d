/*
 * Holds the state of one kind of scanned WeChat file: its totals, the selected part, flags for
 * scan progress, and three lists. The lists are final and are only cleared, never replaced, so
 * references handed out by the getters stay valid across reDataInfo. The counts are plain setters
 * and nothing here keeps them in step with the lists, so callers that add or select items must
 * update the totals and the selection themselves.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of WeChat file (images, videos, voice, ...): what the scan found so far, what is selected,
 * and the list by day shown on screen.
 */
public class CleanWxEasyInfo {
    private final int tag;
    /**
     * Kept so reDataInfo can put checked back to the value given at construction.
     */
    private final boolean checkedByDefault;
    private boolean checked;
    private boolean finished;
    private boolean mergTemp;
    private long totalSize;
    private int totalNum;
    private long selectSize;
    private int selectNum;
    private final List<CleanWxItemInfo> tempList = new ArrayList<>();
    private final List<MultiItemEntity> list = new ArrayList<>();
    private final List<CleanWxItemInfo> mineList = new ArrayList<>();

    public CleanWxEasyInfo(int tag, boolean checked) {
        this.tag = tag;
        this.checkedByDefault = checked;
        this.checked = checked;
    }

    /* empties the counts and lists before a new scan */
    public void reDataInfo() {
        // Restores the starting check state rather than false, e.g. a kind built with checked true
        // is checked again after a reset.
        checked = checkedByDefault;
        finished = false;
        mergTemp = false;
        totalSize = 0;
        totalNum = 0;
        selectSize = 0;
        selectNum = 0;
        tempList.clear();
        list.clear();
        mineList.clear();
    }

    public int getTag() {
        return tag;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isMergTemp() {
        return mergTemp;
    }

    public void setMergTemp(boolean mergTemp) {
        this.mergTemp = mergTemp;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Returns the live list, so changes made through it change this object; the same holds for
     * getList and getMineList.
     */
    public List<CleanWxItemInfo> getTempList() {
        return tempList;
    }

    public List<MultiItemEntity> getList() {
        return list;
    }

    public List<CleanWxItemInfo> getMineList() {
        return mineList;
    }
}
