/*
 * onCreate wires the views, gives the adapter the manager's hotWords list, starts a five-second
 * hint timer and loads page 1. loadAd asks HotWordManager for a page and sends each result first
 * to a CpuAdLoadListener, then refreshes the list and stops the spinner. The timer subscription
 * lasts until onDestroy disposes it.
 */
package com.solroto.adsdk.news;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.listener.AdRequestListener;
import ad.listener.CpuAdCallback;
import cn.solroto.config.ConfigManager;
import news.hotword.CpuAdLoadListener;
import news.hotword.HotWordManager;
import news.hotword.HotWordRefreshAction;
import news.hotword.ui.HotWordAdapter;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.jinshi.jz.R;
import com.solroto.adsdk.widget.RefreshAndLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The hot-search page: a search box hinted with a hot word and the ranked hot words (Baidu content channel 1090).
 * A pull loads the next page; a tap on a hot word opens the news feed (ESActivity).
 */
public class HRActivity extends AppCompatActivity {

    public static final int HOT_WORD_CHANNEL = 1090;

    public EditText editText;
    /**
     * Page numbers start at 1; onCreate passes this value to loadAd for the first page.
     */
    public int mPageIndex = 1;
    private RefreshAndLoadMoreView refreshView;
    private HotWordAdapter hotWordAdapter;
    private Disposable hintRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mad_activity_hr);
        editText = findViewById(R.id.hr_search_edit);
        refreshView = findViewById(R.id.hr_refresh_view);
        refreshView.refreshListener = new PageRefreshListener(this);
        hotWordAdapter = new HotWordAdapter(this);
        hotWordAdapter.listener = new HotWordClickCallback(this);
        // Shares the manager's list object rather than a copy, so the adapter sees changes the
        // manager makes to that same list.
        hotWordAdapter.items = HotWordManager.getInstance().hotWords;
        ListView hotList = findViewById(R.id.hr_hot_list);
        hotList.setAdapter(hotWordAdapter);
        // Every 5 seconds, on the main thread, runs HotWordRefreshAction with the manager and a
        // hint callback; with interval the first tick comes after 5 seconds, not at once.
        hintRefresh = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotWordRefreshAction(HotWordManager.getInstance(), new HotWordHintCallback(this)));
        loadAd(mPageIndex);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the interval, so the timer no longer calls back into a destroyed
        // activity.
        hintRefresh.dispose();
        super.onDestroy();
    }

    /** Loads one page of hot words into the list and the search hint. */
    public void loadAd(int pageIndex) {
        HotWordManager manager = HotWordManager.getInstance();
        // A fresh listener is made for each call, and each callback forwards to it first, so its
        // handling happens before the list refresh.
        CpuAdLoadListener loadListener = new CpuAdLoadListener(manager, new HotWordHintCallback(this));
        manager.loadHotWords(getAppId(), HOT_WORD_CHANNEL, pageIndex, new CpuAdCallback() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> hotWords) {
                loadListener.onAdLoaded(hotWords);
                hotWordAdapter.notifyDataSetChanged();
                refreshView.setRefreshing(false);
            }

            @Override
            public void onAdError(String message, int code) {
                loadListener.onAdError(message, code);
                // The loaded and error paths both stop the refresh indicator; the dislike path
                // leaves it alone.
                refreshView.setRefreshing(false);
            }

            @Override
            public void onDisLikeAdClick(int position, String reason) {
                loadListener.onDisLikeAdClick(position, reason);
            }
        });
    }

    /** Puts the hot word in the search box and opens the news feed. */
    public void jumpChannelPage(String hotWord, boolean finishSelf) {
        // Writes the word into this page's search box, then opens ESActivity with an Intent that
        // carries no extras, so the feed does not receive the word through it.
        editText.setText(hotWord);
        startActivity(new Intent(this, ESActivity.class));
        if (finishSelf) {
            finish();
        }
    }

    private String getAppId() {
        List<String> info = ConfigManager.INSTANCE.getAppConfig().getBaidu_ad().getInfo();
        // Uses the first configured Baidu id only when the list is non-empty and that entry is
        // non-empty; with a fresh config, whose list is empty, this falls through to the resource.
        if (info.size() > 0 && !info.get(0).isEmpty()) {
            return info.get(0);
        }
        return getString(R.string.BQT_APPID);
    }

    public static final class PageRefreshListener implements RefreshAndLoadMoreView.RefreshListener {
        public final HRActivity activity;

        public PageRefreshListener(HRActivity activity) {
            this.activity = activity;
        }
    }

    public static final class HotWordClickCallback implements HotWordAdapter.OnHotWordClickListener {
        public final HRActivity activity;

        public HotWordClickCallback(HRActivity activity) {
            this.activity = activity;
        }
    }

    public static final class HotWordHintCallback implements AdRequestListener {
        public final HRActivity activity;

        public HotWordHintCallback(HRActivity activity) {
            this.activity = activity;
        }
    }
}
