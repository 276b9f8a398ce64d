package com.solroto.clean.ui.main.bean;

import java.util.Set;

/**
 * An installed app as InstalledAppManager reads it from the package manager.
 */
public class InstalledApp {
    public int uid;
    public String appName;
    public String versionName;
    public int versionCode;
    public String packageName;
    public int flags;
    public long lastUpdateTime;
    public Set<String> signatures;
    public long totalFileSize;
    public String size;
    public String storeLocation;
    /* 0 internal storage, 1 elsewhere */
    public int store;
    /* 0 system app, 1 user app */
    public int flag;
    public boolean isSignedWithSysSignature;
}
