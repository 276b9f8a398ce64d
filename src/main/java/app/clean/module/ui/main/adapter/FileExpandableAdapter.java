/*
 * Adapts WXFileSaveAdapter to the camera screens: the constructor installs an OnItemListener that
 * forwards select, preview and play events, with the same positions, to the listener field as
 * onChildCheck, onImageClick and onVideoClick, and setData hands lists to addData. The listener
 * field is read at each event, so it must be set before the first one.
 */
package app.clean.module.ui.main.adapter;

import android.content.Context;

import app.ui.adapter.WXFileSaveAdapter;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

/**
 * The WeChat file groups adapter as the camera lists use it: groups, setData and a FileActionListener.
 */
public class FileExpandableAdapter extends WXFileSaveAdapter {

    public interface FileActionListener {
        void onChildCheck(int groupPosition, int childPosition, boolean isChecked);

        void onImageClick(int groupPosition, int childPosition);

        void onVideoClick(int groupPosition, int childPosition);
    }

    /**
     * Field initializers run after super(context) returns, so this holds the list titleList refers
     * to at that point; assigning titleList a new list later won't change it.
     */
    public final List<FileTitleEntity> groups = titleList;
    public FileActionListener listener;

    public FileExpandableAdapter(Context context) {
        super(context);
        onItemListener = new OnItemListener() {
            @Override
            public void onSelect(int groupPosition, int childPosition, boolean isSelect) {
                listener.onChildCheck(groupPosition, childPosition, isSelect);
            }

            @Override
            public void onPreview(int groupPosition, int childPosition) {
                listener.onImageClick(groupPosition, childPosition);
            }

            @Override
            public void onPlay(int groupPosition, int childPosition) {
                listener.onVideoClick(groupPosition, childPosition);
            }
        };
    }

    public void setData(List<FileTitleEntity> list) {
        addData(list);
    }
}
