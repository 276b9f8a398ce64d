/*
 * A header entry of a day-grouped list that owns its child rows. totalNum, expanded and checked
 * are set by the caller and are not derived from childNode, so whoever adds children must keep
 * them in step.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The header of one day in a scanned file list, with that day's rows.
 */
public class CleanWxHeadInfo implements MultiItemEntity {
    private final List<MultiItemEntity> childNode = new ArrayList<>();
    private int days;
    private int totalNum;
    private boolean expanded;
    private boolean checked;
    private String stringDay;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public List<MultiItemEntity> getChildNode() {
        return childNode;
    }

    public void addSubItem(MultiItemEntity item) {
        childNode.add(item);
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setStringDay(String stringDay) {
        this.stringDay = stringDay;
    }

    /**
     * Always 0, whatever the state of the header.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
