/*
 * Shows cached hot-word items as ranked rows. Each getView inflates a fresh row, fills in the
 * rank, title and an optional heat value, colours the top three ranks and reports an impression. A
 * click first reports the click to the item. If a listener is set, it then hides the keyboard,
 * logs an event and opens the channel page for that word through the listener's activity. items
 * must be assigned from outside before any rows are requested.
 */
package news.hotword.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sdk.report.LogReporter;

import app.cache.ScreenUtils;
import app.core.StringDecoder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.jinshi.jz.R;
import com.solroto.adsdk.news.HRActivity;

import java.util.List;

/**
 * @description 热词适配器
 */
public class HotWordAdapter extends BaseAdapter {

    /**
     * Used only for colours; when null, ranks keep their inflated colour and icon visibility is
     * left as inflated.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Assigned from outside; while it is null the list reports zero rows.
     */
    public List<IBasicCPUData> items;

    /**
     * Must be the activity's click callback, because onClick casts it to that type.
     */
    public OnHotWordClickListener listener;

    public HotWordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (IBasicCPUData) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final IBasicCPUData item = (IBasicCPUData) items.get(position);
        View view = inflater.inflate(R.layout.mad_cpu_hot_item, parent, false);
        TextView txt = view.findViewById(R.id.item_title);
        ImageView imgView = view.findViewById(R.id.item_hot_icon);
        TextView tvRank = view.findViewById(R.id.item_rank);
        TextView tvHotlevel = view.findViewById(R.id.item_hotlevel);

        if (item != null) {
            // 展示热度值
            if (item.getScore() > 0) {
                tvHotlevel.setVisibility(View.VISIBLE);
                // The score is scaled by a million and rounded, so a score of 0.0125 shows as
                // 12500 followed by a decoded suffix.
                tvHotlevel.setText(Math.round(item.getScore() * 1000000) + StringDecoder.decode(""));
            } else {
                tvHotlevel.setVisibility(View.GONE);
            }

            // 展示排名
            tvRank.setText(String.valueOf(position + 1));
            txt.setText(item.getHotWord());

            if (context != null) {
                // Positions 0, 1 and 2 get red, dark orange and khaki ranks with the hot icon
                // shown; all later rows hide the icon.
                if (position == 0) {
                    tvRank.setTextColor(context.getResources().getColor(R.color.red));
                    imgView.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    tvRank.setTextColor(context.getResources().getColor(R.color.darkorange));
                    imgView.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    tvRank.setTextColor(context.getResources().getColor(R.color.khaki));
                    imgView.setVisibility(View.VISIBLE);
                } else {
                    imgView.setVisibility(View.GONE);
                }
            }
            // 上报曝光，每个 item 使用各自新建的 View
            item.onImpression(view);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    item.clickHotItem(v);
                }
                // Read into a local so that the null check and the cast use the same reference.
                OnHotWordClickListener clickListener = listener;
                if (clickListener != null) {
                    // A listener of any other type throws ClassCastException here, after the item
                    // click has already been reported.
                    HRActivity.HotWordClickCallback callback = (HRActivity.HotWordClickCallback) clickListener;
                    ScreenUtils.hideKeyboard(callback.activity);
                    if (item != null) {
                        LogReporter.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                        String hotWord = item.getHotWord();
                        callback.activity.jumpChannelPage(hotWord, false);
                    }
                }
            }
        });
        return view;
    }

    /**
     * @description 热词点击回调接口
     */
    public interface OnHotWordClickListener {}
}
