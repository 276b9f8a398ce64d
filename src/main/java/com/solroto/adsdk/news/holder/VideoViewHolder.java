package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jinshi.jz.R;

/**
 * A news item with a video (its cover picture).
 */
public class VideoViewHolder extends AbstractViewHolder {

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView, R.id.news_image_1);
    }
}
