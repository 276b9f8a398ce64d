/*
 * Binds a list of FirstJunkInfo apps to rows with a name and a check mark. Tapping a row flips the
 * app's allchecked flag in place, redraws that row and calls onCheckChanged with the listener
 * given at construction. The list is held, not copied, so the caller sees the flags change. The
 * base onCheckChanged casts the listener to GameListAdapterListener and asks its activity to
 * recount; SuperPowerCleanAdapter overrides it to cast to its own listener type.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cleanui.listener.GameListAdapterListener;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/**
 * Installed apps to pick games from, with a check each; a change of the checks goes to the screen (listener).
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.Holder> {

    /**
     * Declares no methods; it only types the listener, which onCheckChanged casts to the concrete
     * class it needs.
     */
    public interface OnCheckAllListener {
    }

    /**
     * The caller's own list; every tap changes its elements directly.
     */
    private final List<FirstJunkInfo> apps;
    private final OnCheckAllListener listener;

    public GameListAdapter(List<FirstJunkInfo> apps, OnCheckAllListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wechat_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FirstJunkInfo app = apps.get(position);
        holder.nameView.setText(app.getAppName());
        // The check mark is redrawn from the flag on every bind, so recycled rows never show a
        // stale state.
        holder.checkView.setBackgroundResource(app.isAllchecked() ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            app.setAllchecked(!app.isAllchecked());
            // getAdapterPosition is read at click time rather than using the bind position, so the
            // right row redraws even after items shift.
            notifyItemChanged(holder.getAdapterPosition());
            // Called after the flag flips, so a recount already sees the new value.
            onCheckChanged(listener);
        });
    }

    /* tells the screen that a check changed */
    protected void onCheckChanged(OnCheckAllListener listener) {
        ((GameListAdapterListener) listener).activity.updateCheckedCount();
    }

    /**
     * Looks up the name and check views once per inflated row, so each bind does not search for
     * them again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final View checkView;

        Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_file_name);
            checkView = itemView.findViewById(R.id.iv_file_check);
        }
    }
}
