/*
 * Maps color names to fixed int keys, one public static final field per color, so callers pass a
 * field rather than a raw number to a lookup. The class has no methods or state. Every value is a
 * compile-time constant that javac inlines into callers, so a changed value only reaches code that
 * is recompiled.
 */
package com.solroto.adsdk;

/**
 * Fields are listed in name order, and each value is the previous one plus one, running from
 * 2131099968 to 2131100010 across all 43 fields.
 */
public final class R$color {

    /**
     * First of the run: a field's value equals 2131099968 plus its position, so mbridge_cpb_blue,
     * the third field at position 2, is 2131099970.
     */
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

    /**
     * The mbridge_video_common_alertview_ group closes the run at 2131100010. A new key must take
     * a number no other field in this class uses, or lookups could not tell the two apart.
     */
    public static final int mbridge_video_common_alertview_bg = 2131100002;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100003;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100004;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100005;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100006;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100007;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100008;

    public static final int mbridge_video_common_alertview_content_textcolor = 2131100009;

    public static final int mbridge_video_common_alertview_title_textcolor = 2131100010;

}
