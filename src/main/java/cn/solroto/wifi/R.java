package cn.solroto.wifi;

public final class R {
    public R() {
    }

    public static final class color {
        public static final int mbridge_black_alpha_50 = 2131099968;
        public static final int mbridge_common_white = 2131099969;
        public static final int mbridge_cpb_blue = 2131099970;
        public static final int mbridge_cpb_blue_dark = 2131099971;
        public static final int mbridge_cpb_complete_state_selector = 2131099972;
        public static final int mbridge_cpb_error_state_selector = 2131099973;
        public static final int mbridge_cpb_green = 2131099974;
        public static final int mbridge_cpb_green_dark = 2131099975;
        public static final int mbridge_cpb_grey = 2131099976;
        public static final int mbridge_cpb_idle_state_selector = 2131099977;
        public static final int mbridge_cpb_red = 2131099978;
        public static final int mbridge_cpb_red_dark = 2131099979;
        public static final int mbridge_cpb_white = 2131099980;
        public static final int mbridge_interstitial_black = 2131099981;
        public static final int mbridge_interstitial_white = 2131099982;
        public static final int mbridge_nativex_cta_txt_nor = 2131099983;
        public static final int mbridge_nativex_cta_txt_pre = 2131099984;
        public static final int mbridge_nativex_land_cta_bg_nor = 2131099985;
        public static final int mbridge_nativex_por_cta_bg_nor = 2131099986;
        public static final int mbridge_nativex_por_cta_bg_pre = 2131099987;
        public static final int mbridge_nativex_sound_bg = 2131099988;
        public static final int mbridge_reward_black = 2131099989;
        public static final int mbridge_reward_cta_bg = 2131099990;
        public static final int mbridge_reward_desc_textcolor = 2131099991;
        public static final int mbridge_reward_endcard_hor_bg = 2131099992;
        public static final int mbridge_reward_endcard_land_bg = 2131099993;
        public static final int mbridge_reward_endcard_line_bg = 2131099994;
        public static final int mbridge_reward_endcard_vast_bg = 2131099995;
        public static final int mbridge_reward_kiloo_background = 2131099996;
        public static final int mbridge_reward_minicard_bg = 2131099997;
        public static final int mbridge_reward_six_black_transparent = 2131099998;
        public static final int mbridge_reward_title_textcolor = 2131099999;
        public static final int mbridge_reward_white = 2131100000;
        public static final int mbridge_splash_count_time_skip_text_color = 2131100001;
        public static final int mbridge_video_common_alertview_bg = 2131100002;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100003;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100004;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100005;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100006;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100007;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100008;
        public static final int mbridge_video_common_alertview_content_textcolor = 2131100009;
        public static final int mbridge_video_common_alertview_title_textcolor = 2131100010;

        public color() {
        }
    }

    public static final class dimen {
        public static final int mbridge_video_common_alertview_bg_padding = 2131165680;
        public static final int mbridge_video_common_alertview_button_height = 2131165681;
        public static final int mbridge_video_common_alertview_button_margintop = 2131165682;
        public static final int mbridge_video_common_alertview_button_radius = 2131165683;
        public static final int mbridge_video_common_alertview_button_textsize = 2131165684;
        public static final int mbridge_video_common_alertview_button_width = 2131165685;
        public static final int mbridge_video_common_alertview_content_margintop = 2131165686;
        public static final int mbridge_video_common_alertview_content_size = 2131165687;
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165688;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165689;
        public static final int mbridge_video_common_alertview_title_size = 2131165690;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int mbridge_banner_close = 2131232394;
        public static final int mbridge_cm_alertview_bg = 2131232395;
        public static final int mbridge_cm_alertview_cancel_bg = 2131232396;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232397;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232398;
        public static final int mbridge_cm_alertview_confirm_bg = 2131232399;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232400;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232401;
        public static final int mbridge_cm_backward = 2131232402;
        public static final int mbridge_cm_backward_disabled = 2131232403;
        public static final int mbridge_cm_backward_nor = 2131232404;
        public static final int mbridge_cm_backward_selected = 2131232405;
        public static final int mbridge_cm_circle_50black = 2131232406;
        public static final int mbridge_cm_end_animation = 2131232407;
        public static final int mbridge_cm_exits = 2131232408;
        public static final int mbridge_cm_exits_nor = 2131232409;
        public static final int mbridge_cm_exits_selected = 2131232410;
        public static final int mbridge_cm_forward = 2131232411;
        public static final int mbridge_cm_forward_disabled = 2131232412;
        public static final int mbridge_cm_forward_nor = 2131232413;
        public static final int mbridge_cm_forward_selected = 2131232414;
        public static final int mbridge_cm_head = 2131232415;
        public static final int mbridge_cm_highlight = 2131232416;
        public static final int mbridge_cm_progress = 2131232417;
        public static final int mbridge_cm_progress_drawable = 2131232418;
        public static final int mbridge_cm_progress_icon = 2131232419;
        public static final int mbridge_cm_refresh = 2131232420;
        public static final int mbridge_cm_refresh_nor = 2131232421;
        public static final int mbridge_cm_refresh_selected = 2131232422;
        public static final int mbridge_cm_tail = 2131232423;
        public static final int mbridge_cpb_background = 2131232424;
        public static final int mbridge_demo_star_nor = 2131232425;
        public static final int mbridge_demo_star_sel = 2131232426;
        public static final int mbridge_download_message_dialog_button_shape = 2131232427;
        public static final int mbridge_download_message_dialog_close = 2131232428;
        public static final int mbridge_download_message_dialog_expand = 2131232429;
        public static final int mbridge_download_message_dialog_hide = 2131232430;
        public static final int mbridge_download_message_dialog_line_shape = 2131232431;
        public static final int mbridge_download_message_dialog_star_sel = 2131232432;
        public static final int mbridge_download_message_dilaog_star_nor = 2131232433;
        public static final int mbridge_download_notice_content_icon_download = 2131232434;
        public static final int mbridge_download_progress_drawable = 2131232435;
        public static final int mbridge_downlod_diaolog_background = 2131232436;
        public static final int mbridge_ic_action_accept = 2131232437;
        public static final int mbridge_ic_action_cancel = 2131232438;
        public static final int mbridge_interstitial_close = 2131232439;
        public static final int mbridge_interstitial_over = 2131232440;
        public static final int mbridge_native_advanced_close_icon = 2131232441;
        public static final int mbridge_native_bg_loading_camera = 2131232442;
        public static final int mbridge_nativex_close = 2131232443;
        public static final int mbridge_nativex_cta_land_nor = 2131232444;
        public static final int mbridge_nativex_cta_land_pre = 2131232445;
        public static final int mbridge_nativex_cta_por_nor = 2131232446;
        public static final int mbridge_nativex_cta_por_pre = 2131232447;
        public static final int mbridge_nativex_full_land_close = 2131232448;
        public static final int mbridge_nativex_full_protial_close = 2131232449;
        public static final int mbridge_nativex_fullview_background = 2131232450;
        public static final int mbridge_nativex_pause = 2131232451;
        public static final int mbridge_nativex_play = 2131232452;
        public static final int mbridge_nativex_play_bg = 2131232453;
        public static final int mbridge_nativex_play_progress = 2131232454;
        public static final int mbridge_nativex_sound1 = 2131232455;
        public static final int mbridge_nativex_sound2 = 2131232456;
        public static final int mbridge_nativex_sound3 = 2131232457;
        public static final int mbridge_nativex_sound4 = 2131232458;
        public static final int mbridge_nativex_sound5 = 2131232459;
        public static final int mbridge_nativex_sound6 = 2131232460;
        public static final int mbridge_nativex_sound7 = 2131232461;
        public static final int mbridge_nativex_sound8 = 2131232462;
        public static final int mbridge_nativex_sound_animation = 2131232463;
        public static final int mbridge_nativex_sound_bg = 2131232464;
        public static final int mbridge_nativex_sound_close = 2131232465;
        public static final int mbridge_nativex_sound_open = 2131232466;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232467;
        public static final int mbridge_reward_close = 2131232468;
        public static final int mbridge_reward_close_ec = 2131232469;
        public static final int mbridge_reward_end_close_shape_oval = 2131232470;
        public static final int mbridge_reward_end_land_shape = 2131232471;
        public static final int mbridge_reward_end_pager_logo = 2131232472;
        public static final int mbridge_reward_end_shape_oval = 2131232473;
        public static final int mbridge_reward_flag_cn = 2131232474;
        public static final int mbridge_reward_flag_en = 2131232475;
        public static final int mbridge_reward_notice = 2131232476;
        public static final int mbridge_reward_shape_end_pager = 2131232477;
        public static final int mbridge_reward_shape_progress = 2131232478;
        public static final int mbridge_reward_sound_close = 2131232479;
        public static final int mbridge_reward_sound_open = 2131232480;
        public static final int mbridge_reward_user = 2131232481;
        public static final int mbridge_reward_vast_end_close = 2131232482;
        public static final int mbridge_reward_vast_end_ok = 2131232483;
        public static final int mbridge_shape_btn = 2131232484;
        public static final int mbridge_shape_corners_bg = 2131232485;
        public static final int mbridge_shape_line = 2131232486;
        public static final int mbridge_splash_ad = 2131232487;
        public static final int mbridge_splash_ad_en = 2131232488;
        public static final int mbridge_splash_close_bg = 2131232489;
        public static final int mbridge_splash_popview_close = 2131232490;
        public static final int mbridge_splash_popview_default = 2131232491;
        public static final int mbridge_video_common_full_star = 2131232492;
        public static final int mbridge_video_common_full_while_star = 2131232493;
        public static final int mbridge_video_common_half_star = 2131232494;

        public drawable() {
        }
    }

    public static final class id {
        public static final int mbridge_bt_container = 2131297754;
        public static final int mbridge_bt_container_root = 2131297755;
        public static final int mbridge_center_view = 2131297756;
        public static final int mbridge_cta_layout = 2131297757;
        public static final int mbridge_download_notify_continue = 2131297758;
        public static final int mbridge_download_notify_download_icon = 2131297759;
        public static final int mbridge_download_notify_parent_view = 2131297760;
        public static final int mbridge_download_notify_pause = 2131297761;
        public static final int mbridge_download_notify_progress = 2131297762;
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
        public static final int mbridge_same_download_mbprogress_progress = 2131297819;
        public static final int mbridge_same_download_mbprogress_status_desc = 2131297820;
        public static final int mbridge_same_download_mbprogress_status_icon = 2131297821;
        public static final int mbridge_same_download_mbprogress_status_layout = 2131297822;
        public static final int mbridge_sound_switch = 2131297823;
        public static final int mbridge_sv_starlevel = 2131297824;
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
        public static final int mbridge_video_common_alertview_cancel_button = 2131297840;
        public static final int mbridge_video_common_alertview_confirm_button = 2131297841;
        public static final int mbridge_video_common_alertview_contentview = 2131297842;
        public static final int mbridge_video_common_alertview_titleview = 2131297843;
        public static final int mbridge_video_templete_container = 2131297844;
        public static final int mbridge_video_templete_progressbar = 2131297845;
        public static final int mbridge_video_templete_videoview = 2131297846;
        public static final int mbridge_video_templete_webview_parent = 2131297847;
        public static final int mbridge_view_cover = 2131297848;
        public static final int mbridge_viewgroup_ctaroot = 2131297849;
        public static final int mbridge_windwv_close = 2131297850;
        public static final int mbridge_windwv_content_rl = 2131297851;

        public id() {
        }
    }

    public static final class layout {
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
        public static final int mbridge_reward_activity_video_templete = 2131493466;
        public static final int mbridge_reward_activity_video_templete_transparent = 2131493467;
        public static final int mbridge_reward_clickable_cta = 2131493468;
        public static final int mbridge_reward_endcard_h5 = 2131493469;
        public static final int mbridge_reward_endcard_native_hor = 2131493470;
        public static final int mbridge_reward_endcard_native_land = 2131493471;
        public static final int mbridge_reward_endcard_vast = 2131493472;
        public static final int mbridge_reward_videoview_item = 2131493473;
        public static final int mbridge_same_download_progress_bar_layout = 2131493474;

        public layout() {
        }
    }

    public static final class string {
        public static final int mbridge_cm_progress_status_descri_default = 2131755705;
        public static final int mbridge_cm_progress_status_descri_ins = 2131755706;
        public static final int mbridge_cm_progress_status_descri_open = 2131755707;
        public static final int mbridge_cm_progress_status_descri_pause = 2131755708;
        public static final int mbridge_download_notify_cancel = 2131755709;
        public static final int mbridge_download_notify_continue = 2131755710;
        public static final int mbridge_download_notify_download_failed = 2131755711;
        public static final int mbridge_download_notify_download_finish_to_install = 2131755712;
        public static final int mbridge_download_notify_download_interrupt = 2131755713;
        public static final int mbridge_download_notify_downloading = 2131755714;
        public static final int mbridge_download_notify_ins = 2131755715;
        public static final int mbridge_download_notify_ins_progress_des = 2131755716;
        public static final int mbridge_download_notify_network_error = 2131755717;
        public static final int mbridge_download_notify_open = 2131755718;
        public static final int mbridge_download_notify_open_progress_des = 2131755719;
        public static final int mbridge_download_notify_pause = 2131755720;
        public static final int mbridge_download_notify_prefix_download = 2131755721;
        public static final int mbridge_download_notify_prefix_pause = 2131755722;
        public static final int mbridge_download_notify_start_download = 2131755723;
        public static final int mbridge_download_notify_update_finish_to_install = 2131755724;
        public static final int mbridge_download_notify_update_package = 2131755725;
        public static final int mbridge_reward_appdesc = 2131755726;
        public static final int mbridge_reward_apptitle = 2131755727;
        public static final int mbridge_reward_clickable_cta_btntext = 2131755728;
        public static final int mbridge_reward_endcard_ad = 2131755729;
        public static final int mbridge_reward_endcard_vast_notice = 2131755730;
        public static final int mbridge_reward_install = 2131755731;
        public static final int mbridge_splash_count_time_can_skip = 2131755732;
        public static final int mbridge_splash_count_time_can_skip_not = 2131755733;
        public static final int mbridge_splash_count_time_can_skip_s = 2131755734;

        public string() {
        }
    }
}
