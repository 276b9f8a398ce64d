/*
 * Stores in the fragment's mOfferY whether the list's end is visible (1) or not (-1). It requests
 * the next page for its index only when scrolling stops or flings while the end is in view. This
 * differs from QqScrollListener, which also pages on every idle stop regardless of position.
 */
package app.ui.listener;

import android.widget.AbsListView;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

public class WxChatScrollListener implements AbsListView.OnScrollListener {
    
    public WxChatScrollListener(WXImgChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Equal sums mean the last item is on screen, for example 20 + 8 visible of 28 items.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            fragment.mOfferY = 1;
        } else {
            fragment.mOfferY = -1;
        }
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {  //如果滚动停止了
            if (fragment.mOfferY > 0) {
                fragment.scollPage(index);
            }
            return;
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {  //惯性滑动时触发
            //用户由于手滑, 手指已经离开屏幕, 之后listView还会在拖动的惯性作用下继续滑动
            if (fragment.mOfferY > 0) {
                fragment.scollPage(index);
            }
        }
    }
    
    public final WXImgChatFragment fragment;
    public final int               index;
}
