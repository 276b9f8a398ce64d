/*
 * Gives each layout name a fixed int key, twenty public static final constants inlined into
 * callers, for code that inflates layouts by identifier.
 */
package com.solroto.adsdk;

/**
 * Values ascend by one in name order from 2131493455 to 2131493474, so mbridge_reward_endcard_h5,
 * at position 14, is 2131493469.
 */
public final class R$layout {

    public static final int mbridge_bt_container = 2131493455;

    public static final int mbridge_cm_alertview = 2131493456;

    public static final int mbridge_download_notify_layout = 2131493457;

    public static final int mbridge_interstitial_activity = 2131493458;

    public static final int mbridge_jscommon_authoritylayout = 2131493459;

    public static final int mbridge_more_offer_activity = 2131493460;

    public static final int mbridge_nativex_fullbasescreen = 2131493461;

    public static final int mbridge_nativex_fullscreen_top = 2131493462;

    public static final int mbridge_nativex_mbmediaview = 2131493463;

    public static final int mbridge_nativex_playerview = 2131493464;

    public static final int mbridge_playercommon_player_view = 2131493465;

    /**
     * mbridge_reward_activity_video_templete and its _transparent form are separate keys one
     * apart, at 2131493466 and 2131493467; the longer name sorts second.
     */
    public static final int mbridge_reward_activity_video_templete = 2131493466;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131493467;

    public static final int mbridge_reward_clickable_cta = 2131493468;

    public static final int mbridge_reward_endcard_h5 = 2131493469;

    public static final int mbridge_reward_endcard_native_hor = 2131493470;

    public static final int mbridge_reward_endcard_native_land = 2131493471;

    public static final int mbridge_reward_endcard_vast = 2131493472;

    public static final int mbridge_reward_videoview_item = 2131493473;

    public static final int mbridge_same_download_progress_bar_layout = 2131493474;

}
