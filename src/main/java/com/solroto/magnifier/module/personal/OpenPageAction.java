/*
 * A click callback that opens one of three in-app web pages, chosen by the integer page code given
 * at construction. On invoke it casts the stored owner to ActivityHost and builds an Intent for
 * MyWebViewActivity with two extras. The first extra is a fixed decoded key/value pair. The second
 * maps a decoded key to the page's localized title from string resources. It then launches the
 * intent through ActivityResults. Each branch differs only in which string resource supplies the
 * title.
 */
package com.solroto.magnifier.module.personal;

import android.content.Intent;

import androidx.core.os.BundleKt;

import app.ui.host.ActivityHost;
import app.ui.host.ActivityResults;
import app.core.StringDecoder;

import com.solroto.magnifier.module.web.MyWebViewActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点击后打开网页: 0 隐私政策, 1 用户协议, 2 意见反馈
 */
public final class OpenPageAction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; only 0, 1 and 2 are handled.
     */
    public final int page;
    /**
     * Cast to ActivityHost on every click, so any other type fails there with a ClassCastException
     * rather than at construction.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object view) {
        int page = this.page;
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    // Any page code outside 0 to 2 ends here, where throw null raises a
                    // NullPointerException.
                    throw null;
                }
                ActivityHost activity = (ActivityHost) owner;
                Pair[] pairs = new Pair[2];
                String firstKey = StringDecoder.decode("");
                String firstValue = StringDecoder.decode("");
                pairs[0] = new Pair<>(firstKey, firstValue);
                String secondKey = StringDecoder.decode("");
                String pageName = ActivityResults.getActivity(activity).getString(com.jinshi.jz.R.string.FEEDBACK);
                pairs[1] = new Pair<>(secondKey, pageName);
                Intent intent = new Intent(ActivityResults.getActivity(activity), MyWebViewActivity.class);
                // The two-element array is passed as the varargs of bundleOf, so both pairs become
                // extras on the intent.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
                ActivityResults.launchForResult(activity, intent, null);
                return Unit.INSTANCE;
            }
            ActivityHost activity = (ActivityHost) owner;
            Pair[] pairs = new Pair[2];
            String firstKey = StringDecoder.decode("");
            String firstValue = StringDecoder.decode("");
            pairs[0] = new Pair<>(firstKey, firstValue);
            String secondKey = StringDecoder.decode("");
            String pageName = ActivityResults.getActivity(activity).getString(com.jinshi.jz.R.string.USER);
            pairs[1] = new Pair<>(secondKey, pageName);
            Intent intent = new Intent(ActivityResults.getActivity(activity), MyWebViewActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
            ActivityResults.launchForResult(activity, intent, null);
            return Unit.INSTANCE;
        }
        ActivityHost activity = (ActivityHost) owner;
        Pair[] pairs = new Pair[2];
        String firstKey = StringDecoder.decode("");
        String firstValue = StringDecoder.decode("");
        pairs[0] = new Pair<>(firstKey, firstValue);
        String secondKey = StringDecoder.decode("");
        String pageName = ActivityResults.getActivity(activity).getString(com.jinshi.jz.R.string.PRIVACY);
        pairs[1] = new Pair<>(secondKey, pageName);
        Intent intent = new Intent(ActivityResults.getActivity(activity), MyWebViewActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
        ActivityResults.launchForResult(activity, intent, null);
        return Unit.INSTANCE;
    }

    public OpenPageAction(int page, Object owner) {
        // The arity 1 passed to Lambda matches the single argument of Function1.
        super(1);
        this.page = page;
        this.owner = owner;
    }
}
