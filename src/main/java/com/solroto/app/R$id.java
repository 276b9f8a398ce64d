/*
 * Gives view ID constants that code passes to view lookups such as findViewById to fetch widgets
 * from inflated layouts. Each value uses package byte 0x7f and type byte 0x09, with entry indices
 * rising by one in name order from 0x05da to 0x063b, 98 IDs in all. An ID finds a view only when
 * the searched hierarchy contains a view with that same ID. Otherwise findViewById returns null,
 * so a lookup against the wrong layout gives null rather than an error.
 */
package com.solroto.app;

/**
 * Constants only; the fields carry no state and are inlined into reading classes at compile time,
 * so changing one requires rebuilding those classes.
 */
public final class R$id {
    /**
     * mbridge_bt_container also names a layout in R$layout, with value 0x7f0c024f; the two share a
     * name but not a type byte, so the view ID 0x7f0905da cannot stand in for the layout ID.
     */
    public static final int mbridge_bt_container = 0x7f0905da;
    public static final int mbridge_bt_container_root = 0x7f0905db;
    public static final int mbridge_center_view = 0x7f0905dc;
    public static final int mbridge_cta_layout = 0x7f0905dd;
    /**
     * The mbridge_download_notify_ block spans 0x05de to 0x05e6, nine consecutive IDs; progress
     * (0x05e2) precedes progress_progess (0x05e3) and progress_status (0x05e4) because a name
     * sorts before any longer name it prefixes.
     */
    public static final int mbridge_download_notify_continue = 0x7f0905de;
    public static final int mbridge_download_notify_download_icon = 0x7f0905df;
    public static final int mbridge_download_notify_parent_view = 0x7f0905e0;
    public static final int mbridge_download_notify_pause = 0x7f0905e1;
    public static final int mbridge_download_notify_progress = 0x7f0905e2;
    public static final int mbridge_download_notify_progress_progess = 0x7f0905e3;
    public static final int mbridge_download_notify_progress_status = 0x7f0905e4;
    public static final int mbridge_download_notify_target_icon = 0x7f0905e5;
    public static final int mbridge_download_notify_target_name = 0x7f0905e6;
    public static final int mbridge_fb_mediaview_layout = 0x7f0905e7;
    /**
     * The mbridge_full_ IDs cover 0x05e8 through 0x05f4, thirteen entries, ordered by the letters
     * after the shared prefix.
     */
    public static final int mbridge_full_animation_content = 0x7f0905e8;
    public static final int mbridge_full_animation_player = 0x7f0905e9;
    public static final int mbridge_full_iv_close = 0x7f0905ea;
    public static final int mbridge_full_pb_loading = 0x7f0905eb;
    public static final int mbridge_full_player_parent = 0x7f0905ec;
    public static final int mbridge_full_rl_close = 0x7f0905ed;
    public static final int mbridge_full_rl_playcontainer = 0x7f0905ee;
    public static final int mbridge_full_tv_display_content = 0x7f0905ef;
    public static final int mbridge_full_tv_display_description = 0x7f0905f0;
    public static final int mbridge_full_tv_display_icon = 0x7f0905f1;
    public static final int mbridge_full_tv_display_title = 0x7f0905f2;
    public static final int mbridge_full_tv_feeds_star = 0x7f0905f3;
    public static final int mbridge_full_tv_install = 0x7f0905f4;
    public static final int mbridge_interstitial_iv_close = 0x7f0905f5;
    public static final int mbridge_interstitial_pb = 0x7f0905f6;
    public static final int mbridge_interstitial_wv = 0x7f0905f7;
    /**
     * Entries starting mbridge_iv_ run from 0x05f8 (adbanner) to 0x0607 (vastok), sixteen IDs.
     */
    public static final int mbridge_iv_adbanner = 0x7f0905f8;
    public static final int mbridge_iv_adbanner_bg = 0x7f0905f9;
    public static final int mbridge_iv_appicon = 0x7f0905fa;
    public static final int mbridge_iv_close = 0x7f0905fb;
    public static final int mbridge_iv_flag = 0x7f0905fc;
    public static final int mbridge_iv_icon = 0x7f0905fd;
    public static final int mbridge_iv_iconbg = 0x7f0905fe;
    public static final int mbridge_iv_link = 0x7f0905ff;
    public static final int mbridge_iv_logo = 0x7f090600;
    public static final int mbridge_iv_pause = 0x7f090601;
    public static final int mbridge_iv_play = 0x7f090602;
    public static final int mbridge_iv_playend_pic = 0x7f090603;
    public static final int mbridge_iv_sound = 0x7f090604;
    public static final int mbridge_iv_sound_animation = 0x7f090605;
    public static final int mbridge_iv_vastclose = 0x7f090606;
    public static final int mbridge_iv_vastok = 0x7f090607;
    /**
     * Callers must match ID names character for character, including the upper-case B in checkBox.
     */
    public static final int mbridge_jscommon_checkBox = 0x7f090608;
    public static final int mbridge_jscommon_okbutton = 0x7f090609;
    public static final int mbridge_jscommon_webcontent = 0x7f09060a;
    public static final int mbridge_ll_loading = 0x7f09060b;
    public static final int mbridge_ll_playerview_container = 0x7f09060c;
    public static final int mbridge_my_big_img = 0x7f09060d;
    public static final int mbridge_native_ec_controller = 0x7f09060e;
    public static final int mbridge_native_ec_layout = 0x7f09060f;
    public static final int mbridge_native_pb = 0x7f090610;
    public static final int mbridge_native_rl_root = 0x7f090611;
    public static final int mbridge_nativex_webview_layout = 0x7f090612;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f090613;
    public static final int mbridge_playercommon_ll_loading = 0x7f090614;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f090615;
    public static final int mbridge_playercommon_rl_root = 0x7f090616;
    public static final int mbridge_progress = 0x7f090617;
    public static final int mbridge_rl_content = 0x7f090618;
    public static final int mbridge_rl_mediaview_root = 0x7f090619;
    public static final int mbridge_rl_playing_close = 0x7f09061a;
    public static final int mbridge_same_download_mbprogress_progress = 0x7f09061b;
    public static final int mbridge_same_download_mbprogress_status_desc = 0x7f09061c;
    public static final int mbridge_same_download_mbprogress_status_icon = 0x7f09061d;
    public static final int mbridge_same_download_mbprogress_status_layout = 0x7f09061e;
    /**
     * mbridge_sound_switch at 0x061f sorts after the mbridge_same_download_ entries because "so"
     * follows "sa".
     */
    public static final int mbridge_sound_switch = 0x7f09061f;
    public static final int mbridge_sv_starlevel = 0x7f090620;
    public static final int mbridge_temp_container = 0x7f090621;
    public static final int mbridge_textureview = 0x7f090622;
    public static final int mbridge_title_layout = 0x7f090623;
    public static final int mbridge_top_control = 0x7f090624;
    /**
     * The mbridge_tv_ IDs run from 0x0625 to 0x062e; number (0x062b) directly precedes
     * number_layout (0x062c).
     */
    public static final int mbridge_tv_appdesc = 0x7f090625;
    public static final int mbridge_tv_apptitle = 0x7f090626;
    public static final int mbridge_tv_count = 0x7f090627;
    public static final int mbridge_tv_cta = 0x7f090628;
    public static final int mbridge_tv_desc = 0x7f090629;
    public static final int mbridge_tv_install = 0x7f09062a;
    public static final int mbridge_tv_number = 0x7f09062b;
    public static final int mbridge_tv_number_layout = 0x7f09062c;
    public static final int mbridge_tv_vasttag = 0x7f09062d;
    public static final int mbridge_tv_vasttitle = 0x7f09062e;
    public static final int mbridge_vfpv = 0x7f09062f;
    /**
     * The alertview IDs share the mbridge_video_common_alertview_ prefix with constants in R$color
     * and R$dimen, but each resource type keeps its own index space. So cancel_button is
     * 0x7f090630 here, while mbridge_video_common_alertview_cancel_button_bg_default in R$color is
     * 0x7f060163.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f090630;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f090631;
    public static final int mbridge_video_common_alertview_contentview = 0x7f090632;
    public static final int mbridge_video_common_alertview_titleview = 0x7f090633;
    public static final int mbridge_video_templete_container = 0x7f090634;
    public static final int mbridge_video_templete_progressbar = 0x7f090635;
    public static final int mbridge_video_templete_videoview = 0x7f090636;
    public static final int mbridge_video_templete_webview_parent = 0x7f090637;
    public static final int mbridge_view_cover = 0x7f090638;
    public static final int mbridge_viewgroup_ctaroot = 0x7f090639;
    public static final int mbridge_windwv_close = 0x7f09063a;
    /**
     * Last ID, 0x7f09063b; 0x063b - 0x05da = 0x61 = 97 steps, giving the 98 entries.
     */
    public static final int mbridge_windwv_content_rl = 0x7f09063b;
}
