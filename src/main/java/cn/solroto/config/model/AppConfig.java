/*
 * Holds the app config as a tree of nested value objects: a top-level flag, a Switch group of int
 * flags, HomeInsertAd timing values and a BaiduAd id list. Getters hand back the nested objects
 * and the list themselves, so callers read through chains such as getBaidu_ad().getInfo().
 */
package cn.solroto.config.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's config: the switches and ad settings the code reads. A fresh config has every switch
 * off (0/false), no home interstitial and no Baidu ad ids.
 */
public final class AppConfig {
    private boolean totalOpen;
    private Switch _switch = new Switch();
    private HomeInsertAd home_insert_ad = new HomeInsertAd();
    private BaiduAd baidu_ad = new BaiduAd();

    public final boolean getTotalOpen() {
        return totalOpen;
    }

    public final Switch getSwitch() {
        return _switch;
    }

    public final HomeInsertAd getHome_insert_ad() {
        return home_insert_ad;
    }

    public final BaiduAd getBaidu_ad() {
        return baidu_ad;
    }

    public static final class Switch {
        /**
         * The switches are ints rather than booleans, so a reader compares them against a value; a
         * fresh Switch has each one at 0.
         */
        private int clean_tab;
        private int info_tab;
        private int exit_wp_setting;
        private int wp_keepalive;

        public final int getClean_tab() {
            return clean_tab;
        }

        public final int getInfo_tab() {
            return info_tab;
        }

        public final int getExit_wp_setting() {
            return exit_wp_setting;
        }

        public final int getWp_keepalive() {
            return wp_keepalive;
        }
    }

    /* first_show and show_interval in seconds, show_limit per day */
    public static final class HomeInsertAd {
        private int first_show;
        private int show_interval;
        private int show_limit;

        public final int getFirst_show() {
            return first_show;
        }

        public final int getShow_interval() {
            return show_interval;
        }

        public final int getShow_limit() {
            return show_limit;
        }
    }

    public static final class BaiduAd {
        /**
         * Starts as an empty list rather than null, so HRActivity can call size() on it without a
         * null check and falls back to a string resource when the list is empty or its first entry
         * is empty.
         */
        private List<String> info = new ArrayList<>();

        public final List<String> getInfo() {
            return info;
        }
    }
}
