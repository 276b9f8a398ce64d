/*
 * Lists WeChat voice files as rows showing the name, the stored size and a check icon. A row tap
 * flips that item's checked flag, redraws the row and asks the listener's activity to recount the
 * size to delete. setIsCheckAll sets every flag at once. The adapter keeps the caller's own list
 * rather than a copy, so flags changed here are seen by the caller.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.support.FileSizeFormatter;
import app.wx.listener.AudAdapterListener;

import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.List;

/**
 * WeChat voice messages with a check each; a change of the checks goes to the screen (listener).
 */
public class WechatCleanAudAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {

    public interface Listener {
    }

    private final List<CleanWxItemInfo> items;
    private final Listener listener;

    public WechatCleanAudAdapter(List<CleanWxItemInfo> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Sets every item and redraws all rows, but does not call the listener, so any recount of the
     * delete size is left to the caller.
     */
    public void setIsCheckAll(boolean checkAll) {
        for (CleanWxItemInfo item : items) {
            item.setChecked(checkAll);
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
        CleanWxItemInfo item = items.get(position);
        holder.nameView.setText(item.getFile().getName());
        // Uses the size stored on the item, not the file's current length on disk.
        holder.sizeView.setText(FileSizeFormatter.formatSize(item.getFileSize()));
        holder.checkView.setBackgroundResource(item.isChecked() ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            // getAdapterPosition gives the row's current place, which can differ from the bound
            // position if the list changed since binding.
            notifyItemChanged(holder.getAdapterPosition());
            ((AudAdapterListener) listener).activity.compulateDeleteSize();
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
