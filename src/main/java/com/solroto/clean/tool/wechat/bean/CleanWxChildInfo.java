package com.solroto.clean.tool.wechat.bean;

import app.clean.bean.CleanInfo;

import java.io.File;

/**
 * One file of the WeChat file list.
 */
public class CleanWxChildInfo extends CleanInfo {
    public File file;
    public boolean checked;
}
