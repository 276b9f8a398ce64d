/*
 * Holds the WechatClean2ResultActivity as a CleanedAnimView.CleanedAnimCallback; no callback
 * method is overridden here, so it carries only that reference.
 */
package app.wx.listener;

import com.solroto.clean.tool.wechat.activity.WechatClean2ResultActivity;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class CleanedAnimListener implements CleanedAnimView.CleanedAnimCallback {

    public final WechatClean2ResultActivity activity;

    public CleanedAnimListener(WechatClean2ResultActivity activity) {
        this.activity = activity;
    }
}
