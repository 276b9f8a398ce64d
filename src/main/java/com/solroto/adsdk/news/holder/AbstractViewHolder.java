/*
 * Binds one Baidu feed item to a RecyclerView row. Subclasses pass the ids of their picture views,
 * and the constructor looks up the title and those views once. initWidgetWithData then fills them
 * for each item, loading pictures with Glide, and setAttribute restyles the title.
 */
package com.solroto.adsdk.news.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.jinshi.jz.R;

import java.util.List;

/**
 * A news item of the Baidu content feed: its title and its pictures (as many as the item layout has).
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView[] imageViews;

    /**
     * The order of imageIds decides which URL each view shows: the view for imageIds[i] gets URL
     * i. With no ids the array is empty and only the title is filled.
     */
    public AbstractViewHolder(@NonNull View itemView, int... imageIds) {
        super(itemView);
        titleView = itemView.findViewById(R.id.news_title);
        imageViews = new ImageView[imageIds.length];
        for (int i = 0; i < imageIds.length; i++) {
            imageViews[i] = itemView.findViewById(imageIds[i]);
        }
    }

    public void initWidgetWithData(IBasicCPUData data) {
        titleView.setText(data.getTitle());
        List<String> urls = data.getSmallImageUrls();
        // Small pictures are preferred; the full-size list is used only when the small list is
        // null or empty.
        if (urls == null || urls.isEmpty()) {
            urls = data.getImageUrls();
        }
        // Views past the end of the URL list are cleared, so a reused row does not keep the
        // previous item's picture. For example, two URLs in a three-picture row leave the third
        // view empty.
        for (int i = 0; i < imageViews.length; i++) {
            if (urls != null && i < urls.size()) {
                Glide.with(itemView).load(urls.get(i)).into(imageViews[i]);
            } else {
                imageViews[i].setImageDrawable(null);
            }
        }
    }

    /** Title colour (-1: keep the layout's) and title size in sp. */
    public void setAttribute(int textColor, int textSize) {
        if (textColor != -1) {
            titleView.setTextColor(textColor);
        }
        // The size is applied on every call, even when the colour is kept.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
