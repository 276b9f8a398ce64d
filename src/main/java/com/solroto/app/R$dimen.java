/*
 * Maps 11 dimension resource names to their Android resource IDs, all with package byte 0x7f and
 * type byte 0x07, with entry indices 0x01f0 through 0x01fa in name order.
 */
package com.solroto.app;

public final class R$dimen {
    /**
     * First index 0x01f0; each later name adds one, so the final entry,
     * mbridge_video_common_alertview_title_size, lands at 0x01f0 + 10 = 0x01fa.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f0701f0;
    public static final int mbridge_video_common_alertview_button_height = 0x7f0701f1;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f0701f2;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f0701f3;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f0701f4;
    public static final int mbridge_video_common_alertview_button_width = 0x7f0701f5;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f0701f6;
    public static final int mbridge_video_common_alertview_content_size = 0x7f0701f7;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0701f8;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0701f9;
    public static final int mbridge_video_common_alertview_title_size = 0x7f0701fa;
}
