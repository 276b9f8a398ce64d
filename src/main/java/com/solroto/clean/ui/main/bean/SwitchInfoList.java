package com.solroto.clean.ui.main.bean;

/**
 * The switch settings stored as JSON in MMKV (read by SwitchInfoStore; no field is read yet).
 */
public class SwitchInfoList {
}
