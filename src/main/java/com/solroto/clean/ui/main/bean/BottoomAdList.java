package com.solroto.clean.ui.main.bean;

/**
 * The bottom ad list stored as JSON (held by BottomAdListHolder; no field is read yet).
 */
public class BottoomAdList {

    public static class DataBean {
    }
}
