/*
 * Holds one entry of a junk or memory scan: the app's name, icon, package and process, a check
 * flag, its total size, version and pid, extra check flags and sizes, and a list of SecondJunkInfo
 * children. Its members are plain field accessors with no logic beyond storing and returning
 * values. The child list is created with the object and never replaced. getSubGarbages returns
 * that same list, so adding through it and calling addSecondJunk change the same children.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One app (or group) of a junk / memory scan: its name, icon, package, process and size.
 */
public class FirstJunkInfo {
    private String appName;
    private Drawable garbageIcon;
    private String appPackageName;
    private String appProcessName;
    /**
     * The check flag the app-list adapters read and flip for a row; it is false until set.
     */
    private boolean allchecked;
    /**
     * A long, so totals larger than an int can hold fit without overflow.
     */
    private long totalSize;
    private String garbageType;
    private String appGarbageName;
    private String garbageCatalog;
    private String descp;
    private String versionName;
    private int versionCode;
    private int pid;
    /**
     * These three flags are independent of allchecked and of one another; setting one changes none
     * of the others.
     */
    private boolean isthreeLevel;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    private boolean apkInstalled;
    /**
     * These two sizes start at 0 and can only be read here.
     */
    private long careFulSize;
    private long uncarefulSize;
    /**
     * Final and created with the object, so it is never null and getSubGarbages always returns the
     * same instance.
     */
    private final List<SecondJunkInfo> subGarbages = new ArrayList<>();

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppProcessName() {
        return appProcessName;
    }

    public void setAppProcessName(String appProcessName) {
        this.appProcessName = appProcessName;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    /**
     * Changes only this object's flag; the entries in subGarbages are left as they are.
     */
    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public boolean isCarefulIsChecked() {
        return carefulIsChecked;
    }

    public boolean isUncarefulIsChecked() {
        return uncarefulIsChecked;
    }

    public long getCareFulSize() {
        return careFulSize;
    }

    public long getUncarefulSize() {
        return uncarefulSize;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }

    public void setApkInstalled(boolean apkInstalled) {
        this.apkInstalled = apkInstalled;
    }

    /**
     * Returns the list itself, not a copy; adding through it has the same effect as addSecondJunk.
     */
    public List<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }

    /**
     * Appends without checking for duplicates or null, so a child added twice appears twice.
     */
    public void addSecondJunk(SecondJunkInfo secondJunkInfo) {
        subGarbages.add(secondJunkInfo);
    }
}
