/*
 * Callback that reports a selection change by group position and group flag.
 */
package app.clean.callback;

/**
 * 选中回调接口
 */
public interface OnSelectionChangedListener {
    void onSelectionChanged(int groupPosition, boolean isGroup);
}
