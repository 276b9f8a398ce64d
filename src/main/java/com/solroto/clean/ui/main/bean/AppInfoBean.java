package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * An app or APK file in the app lists: name, icon, install time, package, installed or not.
 */
public class AppInfoBean {
    public String name;
    public Drawable icon;
    public long installTime;
    public String packageName;
    public boolean isInstall;
    public String path;
    public long size;
    public boolean isSelect;
}
