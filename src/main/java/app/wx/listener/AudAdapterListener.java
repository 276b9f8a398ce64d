/*
 * Holds the WechatCleanAudActivity as a WechatCleanAudAdapter.Listener; no listener method is
 * overridden here, so it only carries that reference.
 */
package app.wx.listener;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;

public final class AudAdapterListener implements WechatCleanAudAdapter.Listener {

    public final WechatCleanAudActivity activity;

    public AudAdapterListener(WechatCleanAudActivity activity) {
        this.activity = activity;
    }
}
