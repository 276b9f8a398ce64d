package com.solroto.clean.ui.clean.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.result.click.SpeedUpHeaderClickListener;
import app.clean.result.click.SpeedUpItemClickListener;
import app.clean.result.click.SpeedUpToggleListener;
import app.clean.support.FileSizeFormatter;
import app.clean.support.ItemClickListener;

import com.jinshi.jz.R;
import com.solroto.clean.model.JunkResultWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Speed-up result list: a header per kind (item type 1) and one row per app (other types);
 * taps go to clickListener, a row's arrow shows its details.
 */
public class SpeedUpResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<JunkResultWrapper> items = new ArrayList<>();
    private ItemClickListener<JunkResultWrapper> clickListener;

    public void setData(List<JunkResultWrapper> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<JunkResultWrapper> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_junk_result_header, parent, false), clickListener);
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_junk_result_item, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JunkResultWrapper item = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).titleView.setText(item.type.name());
            holder.itemView.setOnClickListener(new SpeedUpHeaderClickListener((HeaderViewHolder) holder, item));
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.iconView.setImageDrawable(item.firstJunkInfo.getGarbageIcon());
            itemHolder.nameView.setText(item.firstJunkInfo.getAppName());
            itemHolder.sizeView.setText(FileSizeFormatter.formatSize(item.firstJunkInfo.getTotalSize()));
            itemHolder.itemView.setOnClickListener(new SpeedUpItemClickListener(itemHolder, item));
            itemHolder.expandView.setOnClickListener(new SpeedUpToggleListener(itemHolder));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemClickListener<JunkResultWrapper> clickListener;
        public final TextView titleView;

        public HeaderViewHolder(View itemView, ItemClickListener<JunkResultWrapper> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            titleView = itemView.findViewById(R.id.tv_junk_title);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemClickListener<JunkResultWrapper> clickListener;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;
        public final View expandView;
        public final View expandLayout;

        public ItemViewHolder(View itemView, ItemClickListener<JunkResultWrapper> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            iconView = itemView.findViewById(R.id.iv_junk_icon);
            nameView = itemView.findViewById(R.id.tv_junk_name);
            sizeView = itemView.findViewById(R.id.tv_junk_size_item);
            expandView = itemView.findViewById(R.id.iv_junk_expand);
            expandLayout = itemView.findViewById(R.id.layout_junk_expand);
        }
    }
}
