package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.clean.support.CleanPrefs;

import com.jinshi.jz.R;

/**
 * Tool grid of the clean home tab; items 1-7 are one-key speed-up, virus scan, power saving,
 * WeChat clean, TikTok clean, GIF clean and network. A tool that has just run shows as used.
 */
public class HomeMainTableView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int[] ITEM_IDS = {R.id.item_one_key_speed, R.id.item_kill_virus, R.id.item_electric,
            R.id.item_clean_wx, R.id.item_tik_tok, R.id.item_gif, R.id.item_network};

    public HomeMainTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_main_table, this, true);
        setOrientation(VERTICAL);
    }

    /* shows the tools that ran lately as used */
    public void initViewState() {
        if (!CleanPrefs.isPushDue()) {
            oneKeySpeedUsedStyle();
        }
        if (!CleanPrefs.isLongSyncDue()) {
            killVirusUsedStyle();
        }
        if (!CleanPrefs.isRecommendDue()) {
            electricUsedStyle();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        for (int i = 0; i < ITEM_IDS.length; i++) {
            int position = i + 1;
            findViewById(ITEM_IDS[i]).setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    public void oneKeySpeedUsedStyle() {
        usedStyle(R.id.item_one_key_speed);
    }

    public void killVirusUsedStyle() {
        usedStyle(R.id.item_kill_virus);
    }

    public void electricUsedStyle() {
        usedStyle(R.id.item_electric);
    }

    private void usedStyle(int id) {
        ((TextView) findViewById(id)).setTextColor(ContextCompat.getColor(getContext(), R.color.home_content_green));
    }
}
