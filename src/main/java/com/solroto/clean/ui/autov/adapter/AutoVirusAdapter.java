/*
 * Binds a list of scheduled times to rows showing a 12-hour time, one of two section labels chosen
 * by whether the hour is below 12, an on/off switch and, for switched-on rows, the time left until
 * that time next comes round. Each bind reads the bean at the row's position and reports switch
 * flips to the listener with that position. The countdown is computed once per bind from the
 * current clock, so its text only changes when the row is bound again. The switch responds to taps
 * only while the app may draw overlays.
 */
package com.solroto.clean.ui.autov.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.support.OverlayPermission;
import app.core.StringDecoder;
import app.clean.callback.OnSelectionChangedListener;

import com.jinshi.jz.R;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class AutoVirusAdapter extends RecyclerView.Adapter<AutoVirusAdapter.InnerHolder> {
    /**
     * Backing list, read by position on every bind; getData returns this same reference, so a
     * caller that changes it has to notify the adapter itself.
     */
    private final List<AutoVirusBean> data;
    private final Context context;
    /**
     * Receives the row position and new checked state whenever a bound row's switch changes.
     */
    private final OnSelectionChangedListener click;


    public AutoVirusAdapter(List<AutoVirusBean> data, Context context, OnSelectionChangedListener click) {
        this.data = data;
        this.context = context;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        // Minutes below 10 get a decoded prefix, while 10 and above use the plain number, so 5
        // becomes prefix plus 5 and 42 stays 42.
        String Minute = data.get(position).getMinute() < 10 ? (StringDecoder.decode("") + data.get(position).getMinute()) : String.valueOf(data.get(position).getMinute());
        // Detaches the listener left by an earlier bind of this recycled holder, so the setChecked
        // call below does not report a change for the old position.
        holder.getItemSwitch().setOnCheckedChangeListener(null);
        // convertHour maps 13–23 to 1–11 and leaves 0–12 unchanged, so 15 shows as 3 and 12 stays
        // 12.
        holder.getItemTime().setText(convertHour(data.get(position).getHour()) + "" + Minute);
        holder.getItemSection().setText(getSection(data.get(position).getHour()));
        // Hidden by default so a recycled row never keeps a countdown from a switched-on item;
        // countTimer makes it visible again when needed.
        holder.getItemCountdown().setVisibility(View.GONE);
        holder.getItemSwitch().setChecked(data.get(position).getSwitch());
        // Without overlay permission the switch is still shown, but taps do not toggle it.
        holder.getItemSwitch().setClickable(OverlayPermission.canDrawOverlays(context));
        // Registered only after setChecked, so the state set while binding is not reported; the
        // lambda keeps the position from this bind.
        holder.getItemSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            getClick().onSelectionChanged(position, isChecked);
        });
        if (data.get(position).getSwitch()) {
            long countDown = getCountdown(data.get(position).getHour(), data.get(position).getMinute());
            countTimer(countDown, holder.getItemCountdown());
        }
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_auto_virus, parent, false);
        return new InnerHolder(v);
    }

    public static final class InnerHolder extends RecyclerView.ViewHolder {
        private TextView itemTime;
        private TextView itemSection;
        private TextView itemCountdown;
        private Switch itemSwitch;

        public InnerHolder(View itemView) {
            super(itemView);
            itemTime = itemView.findViewById(R.id.tv_time);
            itemSection = itemView.findViewById(R.id.tv_section);
            itemCountdown = itemView.findViewById(R.id.tv_countdown);
            itemSwitch = itemView.findViewById(R.id.sw_switch);
        }

        public final TextView getItemCountdown() {
            return itemCountdown;
        }

        public final TextView getItemSection() {
            return itemSection;
        }

        public final Switch getItemSwitch() {
            return itemSwitch;
        }

        public final TextView getItemTime() {
            return itemTime;
        }

        public final void setItemCountdown(TextView itemCountdown) {
            this.itemCountdown = itemCountdown;
        }

        public final void setItemSection(TextView itemSection) {
            this.itemSection = itemSection;
        }

        public final void setItemSwitch(Switch itemSwitch) {
            this.itemSwitch = itemSwitch;
        }

        public final void setItemTime(TextView itemTime) {
            this.itemTime = itemTime;
        }
    }


    @SuppressLint("")
    private void countTimer(long getCountdown, TextView countDown) {
        // Reduces the value into one day before splitting it, so 3,723,000 ms yields 1 h, 2 min
        // and 3 s, and a full day of 86,400,000 ms becomes 0.
        getCountdown %= DateUtils.DAY_IN_MILLIS;
        long hour = getCountdown / DateUtils.HOUR_IN_MILLIS;
        getCountdown -= hour * DateUtils.HOUR_IN_MILLIS;
        long minute = getCountdown / DateUtils.MINUTE_IN_MILLIS;
        getCountdown -= minute * DateUtils.MINUTE_IN_MILLIS;
        long second = getCountdown / DateUtils.SECOND_IN_MILLIS;
        countDown.setVisibility(View.VISIBLE);
        String text = "";
        // Both the hour and minute cases write hour, minute and second joined by decoded
        // separators; under one minute only the seconds are shown, e.g. 45 for 45,000 ms.
        if (hour > 0) {
            text = hour + StringDecoder.decode("") + minute + StringDecoder.decode("") + second + "";
        } else if (minute > 0) {
            text = hour + StringDecoder.decode("") + minute + StringDecoder.decode("") + second + "";
        } else {
            text = second + "";
        }
        countDown.setText(text);
    }

    private long getCountdown(int hour, int minute) {
        long endStamp = getPreSetTimeStamp(hour, minute);
        long curStamp = System.currentTimeMillis();
        // If the target is still ahead today the gap is direct, otherwise it wraps to tomorrow: at
        // 10:00 with a 09:00 target, 86,400,000 − 3,600,000 = 82,800,000 ms, i.e. 23 h. An exact
        // match gives a full day, which countTimer reduces to 0.
        return endStamp > curStamp ? endStamp - curStamp : android.text.format.DateUtils.DAY_IN_MILLIS - (curStamp - endStamp);
    }


    private long getPreSetTimeStamp(int hour, int minute) {
        long time = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so 1 is added to get the calendar month number.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Today's date plus the requested hour and minute, joined by dashes without zero
            // padding; the decoded SimpleDateFormat pattern has to parse this shape or a
            // ParseException follows.
            String dateTime = year + "-" + month + "-" + day + "-" + hour + "-" + minute;
            time = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                    .parse(dateTime)
                    .getTime();
        } catch (ParseException e) {
            // ParseException is checked; sneakyThrow rethrows it unchanged without a throws
            // clause, and the leading throw tells the compiler this path ends here.
            throw sneakyThrow(e);
        }
        return time;
    }

    private String getSection(int hour) {
        // Hours 0–11 select the first decoded label and 12–23 the second.
        return hour < 12 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    private int convertHour(int hour) {
        return hour > 12 ? (hour - 12) : hour;
    }

    public List<AutoVirusBean> getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    public OnSelectionChangedListener getClick() {
        return click;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object propagates unchanged and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
