package support.common.feature.photo.thumbnail;

/**
 * One picture in the thumbnail strip: its file path and whether it is the selected one.
 */
public final class FileSizeFormatter {
    public final String path;
    public boolean selected;

    public FileSizeFormatter(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    /* mask bit 2: selected takes its default, false */
    public FileSizeFormatter(String path, boolean selected, int mask) {
        this(path, (mask & 2) == 0 && selected);
    }
}
