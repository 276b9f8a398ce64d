/*
 * Feeds content items into a RecyclerView and picks one of three row layouts for each item from
 * its type and its image counts. The owning fragment pushes pages through refreshData, which
 * replaces the list, or loadMoreData, which appends to it, and removes dismissed rows with
 * removeBaiDuAdItem. All three change the single backing list nrAdList and notify the view.
 * onBindViewHolder fills the holder, reports an impression and sends taps to the item's own click
 * handler.
 */
package com.solroto.adsdk.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import static app.core.StringDecoder.decode;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.jinshi.jz.R;
import com.solroto.adsdk.news.holder.AbstractViewHolder;
import com.solroto.adsdk.news.holder.OnePicViewHolder;
import com.solroto.adsdk.news.holder.ThreePicsViewHolder;
import com.solroto.adsdk.news.holder.VideoViewHolder;

import sdk.report.LogReporter;

import java.util.ArrayList;
import java.util.List;

public class MadNewsBdAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value, including -1, falls through to the one-picture layout.
     */
    public static final int THREE_PIC_LAYOUT = 0;
    public static final int VIDEO_LAYOUT = 1;
    public static final int ONE_PIC_LAYOUT = 2;

    private final List<IBasicCPUData> nrAdList = new ArrayList<>();

    public LayoutInflater inflater;

    /**
     * The inflater is fetched once from the context's system service and reused for every row in
     * onCreateViewHolder.
     */
    public MadNewsBdAdapter(Context context) {
        inflater = context.getSystemService(LayoutInflater.class);

    }

    @Override
    public int getItemCount() {
        return nrAdList.size();
    }

    /**
     * 使用返回的类型和图片数量来区别不同的广告类型，构建不同的布局。
     */
    @Override
    public int getItemViewType(int position) {
        IBasicCPUData nrAd = nrAdList.get(position);
        String type = nrAd.getType();
        List<String> imageUrls = nrAd.getImageUrls();
        List<String> smallImageUrls = nrAd.getSmallImageUrls();
        // Branches are checked in order, so a type match wins over the image counts, and three or
        // more images win over exactly one. For example, a small list of 1 and a large list of 3
        // gives THREE_PIC_LAYOUT, while 2 images in each list matches no branch and returns -1.
        if (type.equals(decode(""))) {//视频
            return VIDEO_LAYOUT;
        } else if ((smallImageUrls != null && smallImageUrls.size() >= 3)
                || (imageUrls != null && imageUrls.size() >= 3)) {// 三张图
            return THREE_PIC_LAYOUT;
        } else if ((smallImageUrls != null && smallImageUrls.size() == 1)
                || (imageUrls != null && imageUrls.size() == 1)) {// 单张图
            return ONE_PIC_LAYOUT;
        } else {
            return -1;
        }
    }

    /**
     * 加载更多数据
     *
     * @param nrItemList：列表数据
     */
    public void loadMoreData(List<IBasicCPUData> nrItemList) {
        // A null or empty page is ignored, so an empty response leaves the current rows in place.
        if (nrItemList != null && nrItemList.size() > 0) {
            nrAdList.addAll(nrItemList);
            notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新数据
     *
     * @param nrItemList：列表数据
     */
    public void refreshData(List<IBasicCPUData> nrItemList) {
        // The list is cleared only when new data exists, so an empty refresh keeps the old rows
        // visible.
        if (nrItemList != null && nrItemList.size() > 0) {
            nrAdList.clear();
            nrAdList.addAll(nrItemList);
            notifyDataSetChanged();
        }
    }

    /**
     * index must be within bounds or List.remove throws; notifyItemRemoved updates only that row
     * instead of rebinding the whole list.
     */
    public void removeBaiDuAdItem(int index) {
        nrAdList.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions rather than per-item values, so every row after a removed one gets a
        // new id.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {

        IBasicCPUData nrAd = nrAdList.get(position);
        holder.initWidgetWithData(nrAd);
        holder.setAttribute(-1, 18);
        // An impression is reported on every bind, so a row that scrolls out and back in is
        // reported again.
        nrAd.onImpression(holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because rows
                // above may have been removed since. A negative value means the holder is no
                // longer attached to the adapter.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                nrAdList.get(holder.getAdapterPosition()).handleClick(v);
                LogReporter.INSTANCE.onEvent(decode(""));
            }
        });
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIDEO_LAYOUT:
                view = inflater.inflate(R.layout.mad_cpu_item_video2, parent, false);
                return new VideoViewHolder(view);
            case THREE_PIC_LAYOUT:
                view = inflater.inflate(R.layout.mad_cpu_item_threepics, parent, false);
                return new ThreePicsViewHolder(view);
            case ONE_PIC_LAYOUT:
            default:
                view = inflater.inflate(R.layout.mad_cpu_item_onepic, parent, false);
                return new OnePicViewHolder(view);
        }
    }
}
