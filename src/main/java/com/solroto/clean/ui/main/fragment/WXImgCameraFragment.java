package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.ui.listener.WxGroupClickListener;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

/**
 * Camera pictures of WeChat, by date: the camera list, whose group rows open and close through
 * WxGroupClickListener.
 */
public class WXImgCameraFragment extends WXVideoCameraFragment {

    @Override
    public void initView() {
        super.initView();
        mListView.setOnGroupClickListener(new WxGroupClickListener(this));
    }

    public void onGroupItemClick(ExpandableListView listView, View view, int groupPosition, long id) {
        FileTitleEntity group = (FileTitleEntity) listView.getExpandableListAdapter().getGroup(groupPosition);
        group.isExpand = !group.isExpand;
    }
}
