package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * One group of the junk scan result (cache, ads, APKs ...) with its total size in bytes.
 */
public class JunkGroup {
    public long mSize;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    public boolean isExpand;
    public boolean isChecked;
    public boolean isCheckPart;
}
