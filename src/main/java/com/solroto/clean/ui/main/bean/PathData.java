package com.solroto.clean.ui.main.bean;

/**
 * A package's clean path from the stored path list (JSON).
 */
public class PathData {
    private String packName;

    public String getPackName() {
        return packName;
    }
}
