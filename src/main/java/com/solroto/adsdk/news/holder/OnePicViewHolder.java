/*
 * Row holder whose single picture view, news_image_1, shows only the item's first image URL.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jinshi.jz.R;

/**
 * A news item with one picture.
 */
public class OnePicViewHolder extends AbstractViewHolder {

    public OnePicViewHolder(@NonNull View itemView) {
        super(itemView, R.id.news_image_1);
    }
}
