/*
 * Shows the current time, date and weekday in three text views inflated from its layout. Nothing
 * refreshes them on its own: a caller must invoke update, which picks a time format from a system
 * setting and formats the date and weekday with formatters built once per instance.
 */
package com.solroto.adsdk.widget;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.DateUtils;
import app.core.StringDecoder;

import com.jinshi.jz.R;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LockTopTitleView extends ConstraintLayout {

    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mWeekTv;
    /**
     * Built with the default locale at construction, so a later locale change is not picked up
     * until the view is recreated. SimpleDateFormat is not thread-safe, so update should be called
     * from one thread.
     */
    private SimpleDateFormat weekFormat =
            new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    private SimpleDateFormat monthFormat =
            new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

    public LockTopTitleView(Context context) {
        this(context, null);
    }

    public LockTopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LockTopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as root attaches the inflated children directly to this layout, and the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.mad_lock_top_title_view, this);
        mTimeTv = findViewById(R.id.midas_lock_time_tv);
        mDateTv = findViewById(R.id.midas_lock_date_tv);
        mWeekTv = findViewById(R.id.midas_lock_week_tv);
    }

    public void update(){
        // Any exception inside is swallowed, leaving whatever text the views showed before.
        try {
            Context context = getContext();
            if(context == null){
                return;
            }
            if (mTimeTv != null) {
                long mStartTimeMills = System.currentTimeMillis();
                String format;
                // The time format depends on this setting matching one decoded value; any other
                // value, or a missing setting that reads as null, falls to DateUtils.dateFormat.
                String timeSetting = Settings.System.getString(context.getContentResolver(),
                        StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(timeSetting)) {
                    try {
                        format = DateUtils.timeFormat.format(mStartTimeMills);
                    } catch (Exception e) {
                        // If the time formatter fails, the date formatter is used instead, so the
                        // time view is still filled.
                        format = DateUtils.dateFormat.format(mStartTimeMills);
                    }
                } else {
                    format = DateUtils.dateFormat.format(mStartTimeMills);
                }

                mTimeTv.setText(format);
            }
            if (mDateTv != null) {
                mDateTv.setText(monthFormat
                        .format(GregorianCalendar.getInstance().getTime()));
            }

            if (mWeekTv != null) {
                mWeekTv.setText(weekFormat
                        .format(GregorianCalendar.getInstance().getTime()));
            }
        } catch (Exception ignore) {

        }
    }
}
