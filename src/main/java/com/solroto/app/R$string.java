/*
 * Lists string resource IDs under package byte 0x7f and type byte 0x10, 30 entries from 0x02b9 to
 * 0x02d6 in name order. Code passes an ID to getString or a TextView setter to get the text. The
 * text is read from the app's string resources at run time, so its wording can change with the
 * device locale while the ID stays fixed.
 */
package com.solroto.app;

public final class R$string {
    public static final int mbridge_cm_progress_status_descri_default = 0x7f1002b9;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7f1002ba;
    public static final int mbridge_cm_progress_status_descri_open = 0x7f1002bb;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7f1002bc;
    /**
     * The mbridge_download_notify_ strings take 17 consecutive IDs, 0x02bd through 0x02cd.
     */
    public static final int mbridge_download_notify_cancel = 0x7f1002bd;
    public static final int mbridge_download_notify_continue = 0x7f1002be;
    public static final int mbridge_download_notify_download_failed = 0x7f1002bf;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f1002c0;
    public static final int mbridge_download_notify_download_interrupt = 0x7f1002c1;
    public static final int mbridge_download_notify_downloading = 0x7f1002c2;
    public static final int mbridge_download_notify_ins = 0x7f1002c3;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f1002c4;
    public static final int mbridge_download_notify_network_error = 0x7f1002c5;
    public static final int mbridge_download_notify_open = 0x7f1002c6;
    public static final int mbridge_download_notify_open_progress_des = 0x7f1002c7;
    public static final int mbridge_download_notify_pause = 0x7f1002c8;
    public static final int mbridge_download_notify_prefix_download = 0x7f1002c9;
    public static final int mbridge_download_notify_prefix_pause = 0x7f1002ca;
    public static final int mbridge_download_notify_start_download = 0x7f1002cb;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f1002cc;
    public static final int mbridge_download_notify_update_package = 0x7f1002cd;
    /**
     * The reward strings occupy the six IDs 0x02ce to 0x02d3.
     */
    public static final int mbridge_reward_appdesc = 0x7f1002ce;
    public static final int mbridge_reward_apptitle = 0x7f1002cf;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f1002d0;
    public static final int mbridge_reward_endcard_ad = 0x7f1002d1;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f1002d2;
    public static final int mbridge_reward_install = 0x7f1002d3;
    /**
     * The three splash countdown names end the list at 0x02d4 to 0x02d6; can_skip comes before its
     * longer forms, and can_skip_not comes before can_skip_s because "n" sorts before "s".
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f1002d4;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f1002d5;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f1002d6;
}
