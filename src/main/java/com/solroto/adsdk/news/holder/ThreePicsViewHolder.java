/*
 * Row holder whose three picture views show the item's first three image URLs, in id order.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jinshi.jz.R;

/**
 * A news item with three pictures.
 */
public class ThreePicsViewHolder extends AbstractViewHolder {

    public ThreePicsViewHolder(@NonNull View itemView) {
        super(itemView, R.id.news_image_1, R.id.news_image_2, R.id.news_image_3);
    }
}
