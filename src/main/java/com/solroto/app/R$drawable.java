/*
 * Lists drawable resource IDs as int constants so code can refer to image and shape resources by
 * name. Every value carries package byte 0x7f and type byte 0x08, and the low 16 bits count up by
 * one in name order from 0x068a to 0x06ee, giving 101 entries. The numbers are compile-time
 * constants that javac inlines into the classes that read them. They must agree with the resource
 * table packaged with the app for a lookup to find the intended drawable. A mismatched value
 * resolves to a different resource or throws Resources.NotFoundException.
 */
package com.solroto.app;

/**
 * Holds no state or behaviour beyond its constants; the final modifier stops subclassing, and
 * fields are read statically as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Entry 0x068a is the lowest index here; the class spans 0x068a to 0x06ee, which is 0x64 = 100
     * steps.
     */
    public static final int mbridge_banner_close = 0x7f08068a;
    public static final int mbridge_cm_alertview_bg = 0x7f08068b;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f08068c;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f08068d;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f08068e;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f08068f;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080690;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080691;
    /**
     * The backward, exits, forward and refresh groups each list a base name followed by its
     * suffixed variants in name order, for example backward 0x0692, backward_disabled 0x0693,
     * backward_nor 0x0694, backward_selected 0x0695.
     */
    public static final int mbridge_cm_backward = 0x7f080692;
    public static final int mbridge_cm_backward_disabled = 0x7f080693;
    public static final int mbridge_cm_backward_nor = 0x7f080694;
    public static final int mbridge_cm_backward_selected = 0x7f080695;
    public static final int mbridge_cm_circle_50black = 0x7f080696;
    public static final int mbridge_cm_end_animation = 0x7f080697;
    public static final int mbridge_cm_exits = 0x7f080698;
    public static final int mbridge_cm_exits_nor = 0x7f080699;
    public static final int mbridge_cm_exits_selected = 0x7f08069a;
    public static final int mbridge_cm_forward = 0x7f08069b;
    public static final int mbridge_cm_forward_disabled = 0x7f08069c;
    public static final int mbridge_cm_forward_nor = 0x7f08069d;
    public static final int mbridge_cm_forward_selected = 0x7f08069e;
    public static final int mbridge_cm_head = 0x7f08069f;
    public static final int mbridge_cm_highlight = 0x7f0806a0;
    public static final int mbridge_cm_progress = 0x7f0806a1;
    public static final int mbridge_cm_progress_drawable = 0x7f0806a2;
    public static final int mbridge_cm_progress_icon = 0x7f0806a3;
    public static final int mbridge_cm_refresh = 0x7f0806a4;
    public static final int mbridge_cm_refresh_nor = 0x7f0806a5;
    public static final int mbridge_cm_refresh_selected = 0x7f0806a6;
    public static final int mbridge_cm_tail = 0x7f0806a7;
    public static final int mbridge_cpb_background = 0x7f0806a8;
    public static final int mbridge_demo_star_nor = 0x7f0806a9;
    public static final int mbridge_demo_star_sel = 0x7f0806aa;
    public static final int mbridge_download_message_dialog_button_shape = 0x7f0806ab;
    public static final int mbridge_download_message_dialog_close = 0x7f0806ac;
    public static final int mbridge_download_message_dialog_expand = 0x7f0806ad;
    public static final int mbridge_download_message_dialog_hide = 0x7f0806ae;
    public static final int mbridge_download_message_dialog_line_shape = 0x7f0806af;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0806b0;
    /**
     * Callers must use each field name exactly as spelled here, for example
     * mbridge_download_message_dilaog_star_nor at 0x06b1; renaming a field breaks every class that
     * compiles against it.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0806b1;
    public static final int mbridge_download_notice_content_icon_download = 0x7f0806b2;
    public static final int mbridge_download_progress_drawable = 0x7f0806b3;
    public static final int mbridge_downlod_diaolog_background = 0x7f0806b4;
    public static final int mbridge_ic_action_accept = 0x7f0806b5;
    public static final int mbridge_ic_action_cancel = 0x7f0806b6;
    public static final int mbridge_interstitial_close = 0x7f0806b7;
    public static final int mbridge_interstitial_over = 0x7f0806b8;
    public static final int mbridge_native_advanced_close_icon = 0x7f0806b9;
    public static final int mbridge_native_bg_loading_camera = 0x7f0806ba;
    public static final int mbridge_nativex_close = 0x7f0806bb;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0806bc;
    public static final int mbridge_nativex_cta_land_pre = 0x7f0806bd;
    public static final int mbridge_nativex_cta_por_nor = 0x7f0806be;
    public static final int mbridge_nativex_cta_por_pre = 0x7f0806bf;
    public static final int mbridge_nativex_full_land_close = 0x7f0806c0;
    public static final int mbridge_nativex_full_protial_close = 0x7f0806c1;
    public static final int mbridge_nativex_fullview_background = 0x7f0806c2;
    public static final int mbridge_nativex_pause = 0x7f0806c3;
    public static final int mbridge_nativex_play = 0x7f0806c4;
    public static final int mbridge_nativex_play_bg = 0x7f0806c5;
    public static final int mbridge_nativex_play_progress = 0x7f0806c6;
    /**
     * The eight numbered sound entries take consecutive IDs, sound1 at 0x7f0806c7 through sound8
     * at 0x7f0806ce, so the ID for sound n is 0x7f0806c6 + n; for example, sound4 is 0x7f0806ca.
     */
    public static final int mbridge_nativex_sound1 = 0x7f0806c7;
    public static final int mbridge_nativex_sound2 = 0x7f0806c8;
    public static final int mbridge_nativex_sound3 = 0x7f0806c9;
    public static final int mbridge_nativex_sound4 = 0x7f0806ca;
    public static final int mbridge_nativex_sound5 = 0x7f0806cb;
    public static final int mbridge_nativex_sound6 = 0x7f0806cc;
    public static final int mbridge_nativex_sound7 = 0x7f0806cd;
    public static final int mbridge_nativex_sound8 = 0x7f0806ce;
    public static final int mbridge_nativex_sound_animation = 0x7f0806cf;
    public static final int mbridge_nativex_sound_bg = 0x7f0806d0;
    public static final int mbridge_nativex_sound_close = 0x7f0806d1;
    public static final int mbridge_nativex_sound_open = 0x7f0806d2;
    /**
     * Reward entries run from 0x06d3 to 0x06e3 in name order, so mbridge_reward_flag_cn (0x06da)
     * comes directly before mbridge_reward_flag_en (0x06db).
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0806d3;
    public static final int mbridge_reward_close = 0x7f0806d4;
    public static final int mbridge_reward_close_ec = 0x7f0806d5;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f0806d6;
    public static final int mbridge_reward_end_land_shape = 0x7f0806d7;
    public static final int mbridge_reward_end_pager_logo = 0x7f0806d8;
    public static final int mbridge_reward_end_shape_oval = 0x7f0806d9;
    public static final int mbridge_reward_flag_cn = 0x7f0806da;
    public static final int mbridge_reward_flag_en = 0x7f0806db;
    public static final int mbridge_reward_notice = 0x7f0806dc;
    public static final int mbridge_reward_shape_end_pager = 0x7f0806dd;
    public static final int mbridge_reward_shape_progress = 0x7f0806de;
    public static final int mbridge_reward_sound_close = 0x7f0806df;
    public static final int mbridge_reward_sound_open = 0x7f0806e0;
    public static final int mbridge_reward_user = 0x7f0806e1;
    public static final int mbridge_reward_vast_end_close = 0x7f0806e2;
    public static final int mbridge_reward_vast_end_ok = 0x7f0806e3;
    public static final int mbridge_shape_btn = 0x7f0806e4;
    public static final int mbridge_shape_corners_bg = 0x7f0806e5;
    public static final int mbridge_shape_line = 0x7f0806e6;
    /**
     * Splash entries take 0x06e7 to 0x06eb; mbridge_splash_ad and mbridge_splash_ad_en sit side by
     * side because a name sorts directly before a longer name it prefixes.
     */
    public static final int mbridge_splash_ad = 0x7f0806e7;
    public static final int mbridge_splash_ad_en = 0x7f0806e8;
    public static final int mbridge_splash_close_bg = 0x7f0806e9;
    public static final int mbridge_splash_popview_close = 0x7f0806ea;
    public static final int mbridge_splash_popview_default = 0x7f0806eb;
    /**
     * The last three IDs are full_star 0x06ec, full_while_star 0x06ed and half_star 0x06ee:
     * "full_s" sorts before "full_w", and "full" sorts before "half", which sets this order.
     */
    public static final int mbridge_video_common_full_star = 0x7f0806ec;
    public static final int mbridge_video_common_full_while_star = 0x7f0806ed;
    public static final int mbridge_video_common_half_star = 0x7f0806ee;
}
