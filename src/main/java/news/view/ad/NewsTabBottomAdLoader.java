/*
 * Runnable that loads a native template ad into a news tab's bottom slot. The ad is sized to the
 * ad container's current width, and its events go to NewsTabCardAdCallback. Run it after layout,
 * since a view's width is zero before it is measured.
 */
package news.view.ad;

import app.sdk.AdHelper;

import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.view.NewsTabView;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 信息流底部广告加载
 */
public final class NewsTabBottomAdLoader implements Runnable {

    public final NewsTabView view;

    public NewsTabBottomAdLoader(NewsTabView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        NewsTabView view = this.view;

        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        String adUnitId = view.getContext().getString(R.string.ad_news_bottom);
        Intrinsics.checkNotNullExpressionValue(adUnitId, StringDecoder.decode(""));
        AdHelper.loadNativeTemplateWithSize(
                adUnitId, AdSize.Companion.width(view.getBinding().adContainer.getWidth()), new NewsTabCardAdCallback(view)
        );
    }
}
