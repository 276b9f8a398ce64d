package app.clean.support;

import android.widget.TextView;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;
import java.util.Locale;

/**
 * File size formatting utility.
 * Scales byte counts in steps of 1024 and formats them for display.
 */
public class FileSizeFormatter {

    public static List<FileEntity> files;

    static {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Format file size in bytes to a display string.
     * @param fileSize size in bytes
     * @return formatted string for the matching size range
     */
    public static String formatSize(long fileSize) {
        if (fileSize < 0) {
            return StringDecoder.decode("");
        }
        String fileSizeString;
        if (fileSize < 1024) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize);
        } else if (fileSize < 1048576) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / 1024);
        } else if (fileSize < 1073741824) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024));
        } else {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024 * 1024));
        }
        return fileSizeString;
    }

    /**
     * Format file size in bytes to a compact display string.
     * @param fileSize size in bytes
     * @return formatted string for the matching size range
     */
    public static String formatSizeCompact(long fileSize) {
        if (fileSize < 0) {
            return StringDecoder.decode("");
        }
        String fileSizeString;
        if (fileSize < 1024) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize);
        } else if (fileSize < 1048576) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / 1024);
        } else if (fileSize < 1048576 * 1024) {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024));
        } else {
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024 * 1024));
        }
        return fileSizeString;
    }

    /**
     * Format file size and also set a text for the size range on a TextView.
     * @param fileSize size in bytes
     * @param textSizeView TextView that receives the range text
     * @return formatted size string
     */
    public static String formatSizeToView(long fileSize, TextView textSizeView) {
        if (fileSize < 0) {
            return StringDecoder.decode("");
        }
        String fileSizeString;
        if (fileSize < 1024) {
            textSizeView.setText(StringDecoder.decode(""));
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize);
        } else if (fileSize < 1048576) {
            textSizeView.setText(StringDecoder.decode(""));
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / 1024);
        } else if (fileSize < 1048576 * 1024) {
            textSizeView.setText(StringDecoder.decode(""));
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024));
        } else {
            textSizeView.setText(StringDecoder.decode(""));
            fileSizeString = String.format(Locale.getDefault(), StringDecoder.decode(""), (double) fileSize / (1024 * 1024 * 1024));
        }
        return fileSizeString;
    }
}
