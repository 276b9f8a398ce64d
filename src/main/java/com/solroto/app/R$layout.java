/*
 * Holds layout resource IDs with package byte 0x7f and type byte 0x0c for 20 layout names, indices
 * 0x024f to 0x0262 in name order; an ID of this kind is what LayoutInflater.inflate or
 * setContentView takes.
 */
package com.solroto.app;

public final class R$layout {
    public static final int mbridge_bt_container = 0x7f0c024f;
    public static final int mbridge_cm_alertview = 0x7f0c0250;
    public static final int mbridge_download_notify_layout = 0x7f0c0251;
    public static final int mbridge_interstitial_activity = 0x7f0c0252;
    public static final int mbridge_jscommon_authoritylayout = 0x7f0c0253;
    public static final int mbridge_more_offer_activity = 0x7f0c0254;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0c0255;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0c0256;
    public static final int mbridge_nativex_mbmediaview = 0x7f0c0257;
    public static final int mbridge_nativex_playerview = 0x7f0c0258;
    public static final int mbridge_playercommon_player_view = 0x7f0c0259;
    /**
     * The two video_templete layouts sit at 0x025a and 0x025b, with the _transparent variant
     * sorting directly after the shorter name it extends.
     */
    public static final int mbridge_reward_activity_video_templete = 0x7f0c025a;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c025b;
    public static final int mbridge_reward_clickable_cta = 0x7f0c025c;
    public static final int mbridge_reward_endcard_h5 = 0x7f0c025d;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0c025e;
    public static final int mbridge_reward_endcard_native_land = 0x7f0c025f;
    public static final int mbridge_reward_endcard_vast = 0x7f0c0260;
    public static final int mbridge_reward_videoview_item = 0x7f0c0261;
    public static final int mbridge_same_download_progress_bar_layout = 0x7f0c0262;
}
