/*
 * Updates ToolFragment's storage display from a two-string array, reading [0] as free and [1] as
 * total space, which matches the array StorageSubscriber builds. It writes a formatted
 * used-of-total text and animates the circle progress to the used percentage. It then picks the
 * full or non-full label depending on whether more than 75% is used. Nothing happens while
 * mTvPhoneSpaceState is null.
 */
package app.ui.listener;

import android.widget.TextView;

import app.core.StringDecoder;
import app.clean.support.NumberUtils;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.fragment.ToolFragment;

import io.reactivex.functions.Consumer;

public final class MemoryUsageCallback implements Consumer {
    
    public MemoryUsageCallback(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(Object data) {
        String[] storageData = (String[]) data;
        TextView tvPhoneSpaceStateView = fragment.mTvPhoneSpaceState;
        if (tvPhoneSpaceStateView != null) {
            // Used space is total minus free; for example, 64.0 total and 16.0 free give 48.0.
            double usage = Double.valueOf(storageData[1]) - Double.valueOf(storageData[0]);
            StringBuilder builder = new StringBuilder();
            String usageStr = String.format(StringDecoder.decode(""), usage);
            String total = String.format(StringDecoder.decode(""), Double.valueOf(storageData[1]));
            builder.append(StringDecoder.decode(""))
                    .append(usageStr)
                    .append(StringDecoder.decode(""))
                    .append(total)
                    .append(StringDecoder.decode(""));
            tvPhoneSpaceStateView.setText(builder.toString());
            // Percent used, truncated to int; with parsed values 16 free and 64 total,
            // (64-16)*100/64 = 75.
            int progress = (int) ((NumberUtils.parseRoundedFloat(storageData[1]) - NumberUtils.parseRoundedFloat(storageData[0])) * 100 / NumberUtils.parseRoundedFloat(storageData[1]));
            fragment.mToolCircleProgress.animateProgress(progress, 700);
            double usedRatio = (Double.valueOf(storageData[1]) - Double.valueOf(storageData[0])) / (Double.valueOf(storageData[1]));
            // The test is strictly above 0.75, so exactly 48 of 64 used still shows the non-full
            // text.
            if (usedRatio > 0.75) {
                fragment.mTvPhoneSpace.setText(R.string.tool_phone_memory_full);
            } else {
                fragment.mTvPhoneSpace.setText(R.string.tool_phone_memory_empty);
            }
        }
    }
    
    public final ToolFragment fragment;
}
