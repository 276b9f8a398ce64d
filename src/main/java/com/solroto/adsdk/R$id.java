/*
 * Assigns a fixed int key to each view name, 98 public static final fields, for code that finds
 * views by identifier or sets identifiers on views it builds. There are no methods or state, and
 * every value is a compile-time constant inlined into callers. Values ascend by one in name order
 * from 2131297754 to 2131297851.
 */
package com.solroto.adsdk;

/**
 * A field's value is 2131297754 plus its position, so mbridge_ll_playerview_container, at position
 * 50, is 2131297804.
 */
public final class R$id {

    /**
     * mbridge_bt_container here is 2131297754, while the field of the same name in R$layout is
     * 2131493455. Names repeat across these classes, but each class numbers its own keys, so the
     * class prefix decides which value a caller gets.
     */
    public static final int mbridge_bt_container = 2131297754;

    public static final int mbridge_bt_container_root = 2131297755;

    public static final int mbridge_center_view = 2131297756;

    public static final int mbridge_cta_layout = 2131297757;

    /**
     * The same holds for mbridge_download_notify_continue and mbridge_download_notify_pause, which
     * also exist in R$string with different values, 2131755710 and 2131755720.
     */
    public static final int mbridge_download_notify_continue = 2131297758;

    public static final int mbridge_download_notify_download_icon = 2131297759;

    public static final int mbridge_download_notify_parent_view = 2131297760;

    public static final int mbridge_download_notify_pause = 2131297761;

    public static final int mbridge_download_notify_progress = 2131297762;

    /**
     * Three keys share the mbridge_download_notify_progress prefix, at 2131297762, 2131297763 and
     * 2131297764. Because they are all plain ints, the compiler cannot catch a mix-up between
     * them.
     */
    public static final int mbridge_download_notify_progress_progess = 2131297763;

    public static final int mbridge_download_notify_progress_status = 2131297764;

    public static final int mbridge_download_notify_target_icon = 2131297765;

    public static final int mbridge_download_notify_target_name = 2131297766;

    public static final int mbridge_fb_mediaview_layout = 2131297767;

    public static final int mbridge_full_animation_content = 2131297768;

    public static final int mbridge_full_animation_player = 2131297769;

    public static final int mbridge_full_iv_close = 2131297770;

    public static final int mbridge_full_pb_loading = 2131297771;

    public static final int mbridge_full_player_parent = 2131297772;

    public static final int mbridge_full_rl_close = 2131297773;

    public static final int mbridge_full_rl_playcontainer = 2131297774;

    public static final int mbridge_full_tv_display_content = 2131297775;

    public static final int mbridge_full_tv_display_description = 2131297776;

    public static final int mbridge_full_tv_display_icon = 2131297777;

    public static final int mbridge_full_tv_display_title = 2131297778;

    public static final int mbridge_full_tv_feeds_star = 2131297779;

    public static final int mbridge_full_tv_install = 2131297780;

    public static final int mbridge_interstitial_iv_close = 2131297781;

    public static final int mbridge_interstitial_pb = 2131297782;

    public static final int mbridge_interstitial_wv = 2131297783;

    public static final int mbridge_iv_adbanner = 2131297784;

    public static final int mbridge_iv_adbanner_bg = 2131297785;

    public static final int mbridge_iv_appicon = 2131297786;

    /**
     * mbridge_iv_close is distinct from mbridge_full_iv_close at 2131297770 and
     * mbridge_interstitial_iv_close at 2131297781; each is its own key.
     */
    public static final int mbridge_iv_close = 2131297787;

    public static final int mbridge_iv_flag = 2131297788;

    public static final int mbridge_iv_icon = 2131297789;

    public static final int mbridge_iv_iconbg = 2131297790;

    public static final int mbridge_iv_link = 2131297791;

    public static final int mbridge_iv_logo = 2131297792;

    public static final int mbridge_iv_pause = 2131297793;

    public static final int mbridge_iv_play = 2131297794;

    public static final int mbridge_iv_playend_pic = 2131297795;

    public static final int mbridge_iv_sound = 2131297796;

    public static final int mbridge_iv_sound_animation = 2131297797;

    public static final int mbridge_iv_vastclose = 2131297798;

    public static final int mbridge_iv_vastok = 2131297799;

    /**
     * mbridge_jscommon_checkBox keeps its capital letter, and a reference must match the field
     * name exactly because Java identifiers are case-sensitive.
     */
    public static final int mbridge_jscommon_checkBox = 2131297800;

    public static final int mbridge_jscommon_okbutton = 2131297801;

    public static final int mbridge_jscommon_webcontent = 2131297802;

    public static final int mbridge_ll_loading = 2131297803;

    public static final int mbridge_ll_playerview_container = 2131297804;

    public static final int mbridge_my_big_img = 2131297805;

    public static final int mbridge_native_ec_controller = 2131297806;

    public static final int mbridge_native_ec_layout = 2131297807;

    public static final int mbridge_native_pb = 2131297808;

    public static final int mbridge_native_rl_root = 2131297809;

    public static final int mbridge_nativex_webview_layout = 2131297810;

    public static final int mbridge_nativex_webview_layout_webview = 2131297811;

    public static final int mbridge_playercommon_ll_loading = 2131297812;

    public static final int mbridge_playercommon_ll_sur_container = 2131297813;

    public static final int mbridge_playercommon_rl_root = 2131297814;

    public static final int mbridge_progress = 2131297815;

    public static final int mbridge_rl_content = 2131297816;

    public static final int mbridge_rl_mediaview_root = 2131297817;

    public static final int mbridge_rl_playing_close = 2131297818;

    /**
     * The four mbridge_same_download_mbprogress_ keys run consecutively from 2131297819 to
     * 2131297822.
     */
    public static final int mbridge_same_download_mbprogress_progress = 2131297819;

    public static final int mbridge_same_download_mbprogress_status_desc = 2131297820;

    public static final int mbridge_same_download_mbprogress_status_icon = 2131297821;

    public static final int mbridge_same_download_mbprogress_status_layout = 2131297822;

    public static final int mbridge_sound_switch = 2131297823;

    public static final int mbridge_sv_starlevel = 2131297824;

    /**
     * mbridge_temp_container at 2131297825 and mbridge_textureview at 2131297826 sort by their
     * third letters, m before x.
     */
    public static final int mbridge_temp_container = 2131297825;

    public static final int mbridge_textureview = 2131297826;

    public static final int mbridge_title_layout = 2131297827;

    public static final int mbridge_top_control = 2131297828;

    public static final int mbridge_tv_appdesc = 2131297829;

    public static final int mbridge_tv_apptitle = 2131297830;

    public static final int mbridge_tv_count = 2131297831;

    public static final int mbridge_tv_cta = 2131297832;

    public static final int mbridge_tv_desc = 2131297833;

    public static final int mbridge_tv_install = 2131297834;

    public static final int mbridge_tv_number = 2131297835;

    public static final int mbridge_tv_number_layout = 2131297836;

    public static final int mbridge_tv_vasttag = 2131297837;

    public static final int mbridge_tv_vasttitle = 2131297838;

    public static final int mbridge_vfpv = 2131297839;

    /**
     * The four mbridge_video_common_alertview_ view keys, 2131297840 to 2131297843, share their
     * prefix with keys in R$dimen and R$color, but their numbers come from a separate range.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131297840;

    public static final int mbridge_video_common_alertview_confirm_button = 2131297841;

    public static final int mbridge_video_common_alertview_contentview = 2131297842;

    public static final int mbridge_video_common_alertview_titleview = 2131297843;

    /**
     * mbridge_video_templete_container, _progressbar, _videoview and _webview_parent run from
     * 2131297844 to 2131297847.
     */
    public static final int mbridge_video_templete_container = 2131297844;

    public static final int mbridge_video_templete_progressbar = 2131297845;

    public static final int mbridge_video_templete_videoview = 2131297846;

    public static final int mbridge_video_templete_webview_parent = 2131297847;

    public static final int mbridge_view_cover = 2131297848;

    public static final int mbridge_viewgroup_ctaroot = 2131297849;

    public static final int mbridge_windwv_close = 2131297850;

    /**
     * Last key at 2131297851. Any new key needs a number no other field here uses, or two views
     * would answer to the same identifier.
     */
    public static final int mbridge_windwv_content_rl = 2131297851;

}
