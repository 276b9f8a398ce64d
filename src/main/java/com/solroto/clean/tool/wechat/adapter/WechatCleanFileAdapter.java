/*
 * Lists WeChat files as rows showing the name, the current length and a check icon. A row tap
 * flips that item's checked field, redraws the row and asks the listener's activity to recount the
 * size to delete. setIsCheckAll sets every field at once. The adapter keeps the caller's own list,
 * so checks changed here are seen by the caller.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.support.FileSizeFormatter;
import app.wx.listener.FileAdapterListener;

import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.util.List;

/**
 * WeChat files with a check each; a change of the checks goes to the screen (listener).
 */
public class WechatCleanFileAdapter extends RecyclerView.Adapter<WechatCleanFileAdapter.Holder> {

    public interface Listener {
    }

    private final List<CleanWxChildInfo> items;
    private final Listener listener;

    public WechatCleanFileAdapter(List<CleanWxChildInfo> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Sets every item and redraws all rows, but does not call the listener, so any recount of the
     * delete size is left to the caller.
     */
    public void setIsCheckAll(boolean checkAll) {
        for (CleanWxChildInfo item : items) {
            item.checked = checkAll;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wechat_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxChildInfo item = items.get(position);
        holder.nameView.setText(item.file.getName());
        // Reads the length from disk on each bind. A file that no longer exists shows as 0 bytes,
        // because File.length returns 0 for it.
        holder.sizeView.setText(FileSizeFormatter.formatSize(item.file.length()));
        holder.checkView.setBackgroundResource(item.checked ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            item.checked = !item.checked;
            // getAdapterPosition gives the row's current place, which can differ from the bound
            // position if the list changed since binding.
            notifyItemChanged(holder.getAdapterPosition());
            ((FileAdapterListener) listener).activity.compulateDeleteSize();
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView sizeView;
        final View checkView;

        Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_file_name);
            sizeView = itemView.findViewById(R.id.tv_file_size_item);
            checkView = itemView.findViewById(R.id.iv_file_check);
        }
    }
}
