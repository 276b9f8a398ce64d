/*
 * Holds integer Android resource IDs for color entries, one public static final int per name, so
 * other code can pass a name such as R$color.mbridge_reward_white to resource lookups instead of a
 * raw number. Each value follows the platform's 0xPPTTEEEE layout: package byte 0x7f, type byte
 * 0x06 shared by every entry here, and a 16-bit entry index. The entries run in name order with
 * indices rising by one, from 0x0140 to 0x016a, so the list holds 43 IDs with no gaps. Because
 * these are compile-time constants, javac copies the numbers into each class that reads them, so a
 * changed value only reaches callers that are recompiled.
 */
package com.solroto.app;

/**
 * Declares only constants, so callers read its fields statically as R$color.name rather than
 * creating instances.
 */
public final class R$color {
    /**
     * Worked example: 0x7f060140 splits into package 0x7f, type 0x06 and entry 0x0140; the next
     * name, mbridge_common_white, takes entry 0x0141.
     */
    public static final int mbridge_black_alpha_50 = 0x7f060140;
    public static final int mbridge_common_white = 0x7f060141;
    public static final int mbridge_cpb_blue = 0x7f060142;
    public static final int mbridge_cpb_blue_dark = 0x7f060143;
    public static final int mbridge_cpb_complete_state_selector = 0x7f060144;
    public static final int mbridge_cpb_error_state_selector = 0x7f060145;
    public static final int mbridge_cpb_green = 0x7f060146;
    public static final int mbridge_cpb_green_dark = 0x7f060147;
    public static final int mbridge_cpb_grey = 0x7f060148;
    public static final int mbridge_cpb_idle_state_selector = 0x7f060149;
    public static final int mbridge_cpb_red = 0x7f06014a;
    public static final int mbridge_cpb_red_dark = 0x7f06014b;
    public static final int mbridge_cpb_white = 0x7f06014c;
    public static final int mbridge_interstitial_black = 0x7f06014d;
    public static final int mbridge_interstitial_white = 0x7f06014e;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f06014f;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f060150;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f060151;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f060152;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f060153;
    public static final int mbridge_nativex_sound_bg = 0x7f060154;
    public static final int mbridge_reward_black = 0x7f060155;
    public static final int mbridge_reward_cta_bg = 0x7f060156;
    public static final int mbridge_reward_desc_textcolor = 0x7f060157;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f060158;
    public static final int mbridge_reward_endcard_land_bg = 0x7f060159;
    public static final int mbridge_reward_endcard_line_bg = 0x7f06015a;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f06015b;
    public static final int mbridge_reward_kiloo_background = 0x7f06015c;
    public static final int mbridge_reward_minicard_bg = 0x7f06015d;
    public static final int mbridge_reward_six_black_transparent = 0x7f06015e;
    public static final int mbridge_reward_title_textcolor = 0x7f06015f;
    public static final int mbridge_reward_white = 0x7f060160;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f060161;
    public static final int mbridge_video_common_alertview_bg = 0x7f060162;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060163;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060164;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060165;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060166;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060167;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060168;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060169;
    /**
     * Last entry, index 0x016a; 0x016a minus 0x0140 is 42 steps, which together with the first
     * entry gives the 43 IDs in this class.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f06016a;
}
