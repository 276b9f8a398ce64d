/*
 * Holds the WechatCleanFileActivity as a WechatCleanFileAdapter.Listener; no listener method is
 * overridden here, so it carries only that reference.
 */
package app.wx.listener;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;

public final class FileAdapterListener implements WechatCleanFileAdapter.Listener {

    public final WechatCleanFileActivity activity;

    public FileAdapterListener(WechatCleanFileActivity activity) {
        this.activity = activity;
    }
}
