/*
 * Backs an ExpandableListView of WeChat files grouped by date: titleList holds the groups, each
 * group's lists holds its files, and the view methods read both by position. addData appends
 * groups and redraws the list. A child row's check flips that file's selection flag and tells
 * onItemListener. A tap on the thumbnail is passed on as play or preview, and the listener is
 * optional.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.support.FileUtils;

import com.bumptech.glide.Glide;
import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat files by date group: a group row (title, size) and a row per file with its check; a tap on
 * the check reports onSelect, a tap on the file previews a picture or plays a video (fileType 1).
 */
public class WXFileSaveAdapter extends BaseExpandableListAdapter {

    public interface OnItemListener {
        void onSelect(int groupPosition, int childPosition, boolean isSelect);

        void onPreview(int groupPosition, int childPosition);

        void onPlay(int groupPosition, int childPosition);
    }

    /**
     * Groups in display order; group and child positions index into this list and into each
     * group's lists.
     */
    public final List<FileTitleEntity> titleList = new ArrayList<>();
    /**
     * This may stay null; every tap handler checks it first.
     */
    public OnItemListener onItemListener;
    private final Context context;

    public WXFileSaveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after any groups already present rather than replacing them.
     */
    public void addData(List<FileTitleEntity> list) {
        titleList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return titleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return titleList.get(groupPosition).lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titleList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return titleList.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, so every field must be set again on each
        // call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_wx_file_group, parent, false);
        FileTitleEntity title = titleList.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_group_title)).setText(title.title);
        ((TextView) view.findViewById(R.id.tv_group_size)).setText(FileUtils.formatFileSize(title.size));
        // Only the icon reflects title.isSelect; this adapter sets no click listener on the group
        // check.
        view.findViewById(R.id.iv_group_check).setBackgroundResource(title.isSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_wx_file_child, parent, false);
        FileChildEntity child = titleList.get(groupPosition).lists.get(childPosition);
        // Glide loads the file itself from its path as the thumbnail.
        Glide.with(context).load(child.path).into((ImageView) view.findViewById(R.id.iv_child_image));
        ((TextView) view.findViewById(R.id.tv_child_name)).setText(child.name);
        ((TextView) view.findViewById(R.id.tv_child_size)).setText(FileUtils.formatFileSize(child.size));
        View check = view.findViewById(R.id.iv_child_check);
        check.setBackgroundResource(child.isSelect ? R.drawable.icon_select : R.drawable.icon_unselect);
        // This listener is set on every bind and replaces the one on a recycled row, so the
        // captured positions and child always match what the row shows.
        check.setOnClickListener(v -> {
            // Only this child's flag changes. notifyDataSetChanged redraws the icon, and the
            // listener receives the new state.
            child.isSelect = !child.isSelect;
            notifyDataSetChanged();
            if (onItemListener != null) {
                onItemListener.onSelect(groupPosition, childPosition, child.isSelect);
            }
        });
        view.findViewById(R.id.iv_child_image).setOnClickListener(v -> {
            if (onItemListener == null) {
                return;
            }
            // fileType 1 goes to onPlay; every other type goes to onPreview.
            if (child.fileType == 1) {
                onItemListener.onPlay(groupPosition, childPosition);
            } else {
                onItemListener.onPreview(groupPosition, childPosition);
            }
        });
        return view;
    }
}
