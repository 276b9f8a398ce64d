package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

/**
 * One row of a junk result list: its item type, the kind of junk and the app it belongs to.
 */
public class JunkResultWrapper {
    public int itemType;
    public ScanningResultType type;
    public FirstJunkInfo firstJunkInfo;

    public JunkResultWrapper(int itemType, ScanningResultType type, FirstJunkInfo firstJunkInfo) {
        this.itemType = itemType;
        this.type = type;
        this.firstJunkInfo = firstJunkInfo;
    }
}
