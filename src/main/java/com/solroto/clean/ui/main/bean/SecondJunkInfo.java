/*
 * Mutable record of one junk entry. The text fields and the checked flag can only be set through
 * this class, while the size and the file count can be both set and read back.
 */
package com.solroto.clean.ui.main.bean;

/**
 * One folder or file group under an app of a junk scan, with its file count and size.
 */
public class SecondJunkInfo {
    private String garbageName;
    private String filecatalog;
    private String packageName;
    private String garbagetype;
    /**
     * A long, so a size above the int range (about 2 GB) still fits.
     */
    private long garbageSize;
    private int filesCount;
    private boolean checked;

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public void setFilecatalog(String filecatalog) {
        this.filecatalog = filecatalog;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setGarbagetype(String garbagetype) {
        this.garbagetype = garbagetype;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }

    public int getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
