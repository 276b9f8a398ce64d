/*
 * Shows a grid of FileEntity pictures loaded by Glide from their paths, each with a check mark
 * drawn from isSelect. A tap flips isSelect on the entity itself, redraws that cell and runs the
 * onCheckChanged callback. setIsCheckAll sets every entity at once and redraws the whole grid
 * without running the callback. getListImage returns the same list the adapter holds, so
 * selections can be read straight from its entities.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

/**
 * Grid of pictures with a check each; a change of the checks runs onCheckChanged.
 */
public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.Holder> {
    private final List<FileEntity> listImage;
    /**
     * Run once after each single-cell toggle; it is not run by setIsCheckAll.
     */
    private final Runnable onCheckChanged;

    public ImageShowAdapter(List<FileEntity> listImage, Runnable onCheckChanged) {
        this.listImage = listImage;
        this.onCheckChanged = onCheckChanged;
    }

    public List<FileEntity> getListImage() {
        return listImage;
    }

    public void setIsCheckAll(boolean checkAll) {
        for (FileEntity entity : listImage) {
            entity.setIsSelect(checkAll);
        }
        // Every flag may have changed, so the whole grid is redrawn; e.g. check-all on 30 pictures
        // sets 30 flags and triggers one full redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_show, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileEntity entity = listImage.get(position);
        // Passing the image view to Glide.with and into ties the load to that view, so a recycled
        // cell's earlier load is replaced by this one.
        Glide.with(holder.imageView).load(entity.getPath()).into(holder.imageView);
        holder.checkView.setBackgroundResource(entity.getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
        holder.itemView.setOnClickListener(v -> {
            entity.setIsSelect(!entity.getIsSelect());
            // getAdapterPosition is taken at click time, so the cell redrawn is the one tapped
            // even if positions moved after binding.
            notifyItemChanged(holder.getAdapterPosition());
            // Runs after the flag flips and the redraw is requested, so the callback sees the new
            // selection.
            onCheckChanged.run();
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final View checkView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            checkView = itemView.findViewById(R.id.iv_image_check);
        }
    }
}
