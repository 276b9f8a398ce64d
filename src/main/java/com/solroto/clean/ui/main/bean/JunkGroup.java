package com.solroto.clean.ui.main.bean;

/**
 * One group of the junk scan result (cache, ads, APKs ...) with its total size in bytes.
 */
public class JunkGroup {
    public long mSize;
}
