package com.solroto.clean.ui.main.bean;

/**
 * A row of the video list: a date header (itemType 0) or a video of that date (itemType 1).
 */
public class VideoInfoBean {
    public String date;
    public String path;
    public String name;
    public long packageSize;
    public int itemType;
    public boolean isSelect;
}
