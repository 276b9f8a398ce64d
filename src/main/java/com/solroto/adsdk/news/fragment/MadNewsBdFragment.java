/*
 * Shows one news channel as a pull-to-refresh list backed by MadNewsBdAdapter. onCreateView
 * inflates the layout once, reads the arguments set by either instance factory, wires the refresh,
 * load-more and retry handlers, and starts the first request. Every request goes through
 * loadDbContent, which increments pageIndex and passes this fragment to HotWordManager as the
 * CpuAdCallback. onAdLoaded and onAdError then clear isRequesting, reset paging where needed, and
 * update the empty view and spinners. isPullDown decides whether the next result replaces the list
 * or extends it.
 */
package com.solroto.adsdk.news.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppContextHolder;
import app.cache.Logger2;
import static app.core.StringDecoder.decode;
import ad.listener.CpuAdCallback;
import news.hotword.HotWordManager;

import com.scwang.smart.refresh.header.ClassicsHeader;

import cn.solroto.config.ConfigManager;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.jinshi.jz.R;
import com.solroto.adsdk.news.adapter.MadNewsBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import sdk.report.LogReporter;

import java.util.List;

public class MadNewsBdFragment extends BasePagerFragment implements CpuAdCallback {

    /**
     * Bundle keys shared by both instance factories and by initArguments.
     */
    private static String EXTRA_MIDAS_BD_APP_ID = decode("");
    private static String EXTRA_MIDAS_BD_CHANNEL_ID = decode("");
    private static String EXTRA_ENABLE_REFRESH = decode("");
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private MadNewsBdAdapter madNewsBdAdapter;
    private ViewGroup emptyViewGroup;
    private String appId;
    private int channelId;
    private View view;
    private boolean enableRefresh = true;

    /**
     * Starts at 1 but is incremented before each request, so the first request asks for page 2. It
     * is reset to 1 after an error or an empty result, so the next request asks for page 2 again.
     */
    private int pageIndex = 1;
    /**
     * Set before a request that should replace the list, and cleared only after a non-empty load.
     * After an empty refresh, the next load therefore still replaces.
     */
    private boolean isPullDown = false;
    /**
     * 是否正在请求
     */
    private boolean isRequesting = false;

    /**
     * Without arguments, the fields keep their defaults: appId null, channelId 0 and refresh
     * enabled.
     */
    private void initArguments() {
        if (getArguments() != null) {
            appId = getArguments().getString(EXTRA_MIDAS_BD_APP_ID);
            channelId = getArguments().getInt(EXTRA_MIDAS_BD_CHANNEL_ID);
            enableRefresh = getArguments().getBoolean(EXTRA_ENABLE_REFRESH);
        }
    }

    private void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyViewGroup = view.findViewById(R.id.lock_empty_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        madNewsBdAdapter = new MadNewsBdAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(madNewsBdAdapter);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        // Pull-down is disabled when the factory passed needRefresh false.
        swipeRefreshLayout.setEnableRefresh(enableRefresh);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the result as a replacement before requesting. Load-more leaves the flag
                // as it is, so its result is appended unless a replacement is still pending.
                isPullDown = true;
                loadDbContent();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDbContent();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogReporter.INSTANCE.onEvent(decode(""));
                }
            }
        });

        View retry = view.findViewById(R.id.lock_sv_empty_retry);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pull-down is re-enabled first because onAdError turns it off. autoRefresh
                    // then runs onRefresh, which makes a replacing request.
                    swipeRefreshLayout.setEnableRefresh(true);
                    swipeRefreshLayout.autoRefresh();
                }
            });
        }
        // The first load replaces rather than appends.
        isPullDown = true;
        loadDbContent();
    }

    public static MadNewsBdFragment instance(String appId, int channelId) {
        MadNewsBdFragment madNewsBdFragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MIDAS_BD_APP_ID, appId);
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, true);
        madNewsBdFragment.setArguments(bundle);
        return madNewsBdFragment;
    }

    /**
     * synchronized together with isRequesting drops calls while a request is in flight, so a
     * refresh during a load-more is ignored rather than queued. The flag is cleared only in
     * onAdLoaded and onAdError.
     */
    private synchronized void loadDbContent() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Log.d(decode(""), decode(""));
        pageIndex++;
        HotWordManager.getInstance().loadHotWords(appId, channelId, pageIndex, this);

    }

    @Override
    public void onAdError(String message, int code) {
        isRequesting = false;
        pageIndex = 1;
        Logger2.logDebug(decode("") + message + decode("") + code);
        // The rows already shown are kept, and the empty view appears only when there are none.
        // Both pull-down and load-more are then disabled, and the retry view re-enables pull-down.
        emptyViewGroup.setVisibility(madNewsBdAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        progressBar.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        isRequesting = false;
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setEnableLoadMore(true);
        if (list != null) {
            Logger2.logDebug(decode("") + list.size());
        }
        if (list != null && list.size() > 0) {
            // Example: after a pull-down, a 10-item page replaces the list; the next load-more
            // appends another 10, giving 20 rows.
            if (isPullDown) {
                madNewsBdAdapter.refreshData(list);
            } else {
                madNewsBdAdapter.loadMoreData(list);
            }
            isPullDown = false;
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            // An empty page resets paging, so the next request again asks for page 2.
            pageIndex = 1;
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        if (emptyViewGroup != null) {
            emptyViewGroup.setVisibility(madNewsBdAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            // When the adapter now holds exactly this page, after a refresh or a first append to
            // an empty list, the whole list is notified again.
            if (madNewsBdAdapter.getItemCount() == list.size()) {
                madNewsBdAdapter.notifyDataSetChanged();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view is kept on the fragment instance. When the view is requested again, the same tree
        // is returned and initialization and the first load are skipped.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mad_news_bd, container, false);
            initArguments();
            initViews();
        }
        return view;
    }

    @Override
    public void onDisLikeAdClick(int position, String content) {
        Logger2.logDebug(decode("") + position + decode("") + content);
        // position goes straight to the adapter, so it must be a valid index there.
        madNewsBdAdapter.removeBaiDuAdItem(position);
    }


    /**
     * Public entry point for a replacing reload. It does nothing while the fragment has no
     * activity.
     */
    public void refresh() {
        if (getActivity() == null) {
            return;
        }
        isPullDown = true;
        loadDbContent();
    }

    public static MadNewsBdFragment instance(int channelId, boolean needRefresh) {

        // A channel id of 0 falls back to 1022, which is also one of the pager's channels.
        if (channelId == 0) {
            channelId = 1022;
        }

        MadNewsBdFragment madNewsBdFragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();

        // getInfo() is used without a null check. A non-empty first entry is used as the app id;
        // otherwise the BQT_APPID string resource is used.
        List<String> baidu_ad_position = ConfigManager.INSTANCE.getAppConfig().getBaidu_ad().getInfo();
        if (baidu_ad_position.size() > 0
                && !baidu_ad_position.get(0).isEmpty()) {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, baidu_ad_position.get(0));
        } else {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, AppContextHolder.getContext().getString(R.string.BQT_APPID));
        }
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, needRefresh);
        madNewsBdFragment.setArguments(bundle);
        return madNewsBdFragment;
    }
}
