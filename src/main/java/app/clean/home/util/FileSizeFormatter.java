/*
 * Divides by 1024 until the value drops below 1024 or the last entry of FileUtils.sizeUnits is
 * reached, then rounds half-up to one decimal; e.g. 1536 bytes gives "1.5" with sizeUnits[1],
 * resultSize joins number and unit with no space, and number keeps the raw byte count.
 */
package app.clean.home.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.clean.support.FileUtils;

import com.solroto.clean.ui.main.bean.CountEntity;

/**
 * Splits a size in bytes into a number with one decimal and its unit.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static CountEntity formatSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < FileUtils.sizeUnits.length - 1) {
            value /= 1024;
            unit++;
        }
        CountEntity entity = new CountEntity();
        entity.setTotalSize(new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toString());
        entity.setUnit(FileUtils.sizeUnits[unit]);
        entity.setResultSize(entity.getTotalSize() + entity.getUnit());
        entity.setNumber(size);
        return entity;
    }
}
