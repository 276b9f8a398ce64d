/*
 * Groups ad slot IDs, read from string resources, into four static lists by placement: start, chat
 * banner, insert and reward. Every list is built during class initialization through
 * AppContextHolder.getContext(), so the Application must already be stored there when this class
 * is first touched, or the getString calls fail on a null context. The order of IDs in each list
 * is the order of the arguments given here.
 */
package app.ad.strategy;

import com.jinshi.jz.R;

import app.cache.AppContextHolder;
import app.clean.presenter.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 广告位配置
 */
public final class AdSlotConfig {

    /**
     * Single shared instance; the class keeps no per-instance state, so callers read the slot
     * lists through the static fields.
     */
    public static final AdSlotConfig INSTANCE = new AdSlotConfig();
    /**
     * 开屏广告位ID
     */
    public static final List<String> AD_START_SLOTS = CollectionsKt.listOf(
            AppContextHolder.getContext().getString(R.string.ad_start_cold),
            AppContextHolder.getContext().getString(R.string.ad_start_cold_two),
            AppContextHolder.getContext().getString(R.string.ad_start_hot),
            AppContextHolder.getContext().getString(R.string.ad_start_hot_two),
            AppContextHolder.getContext().getString(R.string.ad_ext_splash)
    );
    /**
     * 聊天广告位ID
     */
    public static final List<String> CHAT_BANNER_SLOTS = CoroutineUtils.singletonList(
            AppContextHolder.getContext().getString(R.string.ad_chat_banner)
    );
    /**
     * 插页广告位ID
     */
    public static final List<String> HOME_INSERT_SLOTS = CollectionsKt.listOf(
            AppContextHolder.getContext().getString(R.string.ad_home_insert),
            AppContextHolder.getContext().getString(R.string.ad_ext_phone_insert),
            AppContextHolder.getContext().getString(R.string.ad_ext_desktop_insert),
            AppContextHolder.getContext().getString(R.string.ad_ext_desktop_insert_unlock),
            AppContextHolder.getContext().getString(R.string.ad_ext_time_insert),
            AppContextHolder.getContext().getString(R.string.ad_scratch_insert),
            AppContextHolder.getContext().getString(R.string.ad_clean_result_insert)
    );
    /**
     * 激励视频广告位ID
     */
    public static final List<String> REWARD_SLOTS = CollectionsKt.listOf(
            AppContextHolder.getContext().getString(R.string.ad_reward_video),
            AppContextHolder.getContext().getString(R.string.ad_cross_promotion)
    );

}
