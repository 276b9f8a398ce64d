package com.solroto.clean.model;

/**
 * Kinds of junk a scan finds.
 */
public enum ScanningResultType {
    CACHE_JUNK,
    AD_JUNK,
    APK_JUNK
}
