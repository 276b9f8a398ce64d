package com.solroto.clean.ui.main.bean;

/**
 * A junk size split for display: number, unit, both together, and the size in bytes (kept as JSON in prefs).
 */
public class CountEntity {
    private String totalSize;
    private String unit;
    private String resultSize;
    private long number;

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getResultSize() {
        return resultSize;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
