package com.solroto.clean.ui.main.bean;

/**
 * A file shown in a file list: its size, its path and whether it is selected.
 */
public class FileEntity {
    public final String size;
    public final String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
