/*
 * Holds eleven int keys for size values, all named under mbridge_video_common_alertview_, as
 * compile-time constants with no methods or state.
 */
package com.solroto.adsdk;

public final class R$dimen {

    /**
     * Values run in name order from 2131165680 to 2131165690, one apart, so the content_size key
     * at position 7 is 2131165687.
     */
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

}
