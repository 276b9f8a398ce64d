/*
 * Pull-to-refresh handler: when the refresh view has a listener, it raises the page index of that
 * listener's activity and loads ads for the new page.
 */
package app.ads.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solroto.adsdk.news.HRActivity;
import com.solroto.adsdk.widget.RefreshAndLoadMoreView;

public class LoadMoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshAndLoadMoreView refreshView;

    public LoadMoreRefreshListener(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        refreshView = refreshAndLoadMoreView;
    }

    @Override
    public void onRefresh() {
        // The listener must be an HRActivity.PageRefreshListener whose activity is an HRActivity,
        // because both are cast without a check. The pre-increment raises mPageIndex first, so
        // index 1 becomes 2 and loadAd receives 2.
        RefreshAndLoadMoreView.RefreshListener listener = refreshView.refreshListener;
        if (listener != null) {
            ((HRActivity) (((HRActivity.PageRefreshListener) listener).activity)).loadAd(++((HRActivity) (((HRActivity.PageRefreshListener) listener).activity)).mPageIndex);
        }
    }
}
