package com.solroto.clean.ui.main.bean;

/**
 * A music file on the device: id, name, size, path and play time.
 */
public class MusciInfoBean {
    public int id;
    public String name;
    public long packageSize;
    public String path;
    public String time;
    public boolean isSelect;
}
