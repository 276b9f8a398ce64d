package com.solroto.clean.ui.main.bean;

/**
 * One file of a FileTitleEntity group.
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public boolean isSelect;
    public int parentId;
    public int fileType;
}
