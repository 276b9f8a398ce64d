/*
 * One scanned WeChat file with its kind, age in days, size, a day label and a check flag.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

/**
 * One file found by the WeChat scan, with its kind, age in days and size.
 */
public class CleanWxItemInfo implements MultiItemEntity {
    private File file;
    private int fileType;
    private int days;
    /**
     * Set by the caller and never read again from the file, so it can differ from the file's
     * current length.
     */
    private long fileSize;
    private boolean checked;
    private String stringDay;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStringDay() {
        return stringDay;
    }

    public void setStringDay(String stringDay) {
        this.stringDay = stringDay;
    }

    /**
     * The file kind doubles as the list view type, so each kind can get its own row layout.
     */
    @Override
    public int getItemType() {
        return fileType;
    }
}
