/*
 * Forwards group clicks on an ExpandableListView to WXImgCameraFragment.onGroupItemClick. It
 * returns false, so the list still performs its default expand or collapse handling.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

public final class WxGroupClickListener implements ExpandableListView.OnGroupClickListener {
    
    public WxGroupClickListener(WXImgCameraFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        fragment.onGroupItemClick(listView, view, groupPosition, id);
        return false;
    }
    
    public final WXImgCameraFragment fragment;
}
