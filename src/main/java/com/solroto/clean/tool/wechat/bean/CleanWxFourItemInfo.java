/*
 * A list row that groups scanned files. The caller fills getFourItem and sets the view type and
 * the day; how many files go in a row is up to the caller.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to four scanned files of one day.
 */
public class CleanWxFourItemInfo implements MultiItemEntity {
    private final List<CleanWxItemInfo> fourItem = new ArrayList<>();
    /**
     * Stays 0 until setItemType is called.
     */
    private int itemType;
    private int days;

    public List<CleanWxItemInfo> getFourItem() {
        return fourItem;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
