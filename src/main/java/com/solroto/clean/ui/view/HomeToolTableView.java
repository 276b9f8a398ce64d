/*
 * Builds a home-screen tool panel from an inflated layout and wires a wx entry, four tool rows and
 * their buttons to listener objects that each receive this view. refreshContent reads CleanPrefs
 * flags to choose each row's text and colour. The temperature row gets a spanned string with a
 * coloured tail. Clicks reach the host through notifyItemClick, which forwards an index to the
 * listener set with setOnItemClickListener and drops it until one is set.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.clean.home.card.CardSelector;
import app.clean.home.main.HomeToolClickHandler;
import app.clean.home.tool.DeepCleanClickListener;
import app.clean.home.tool.FolderItemClickListener;
import app.clean.home.tool.NetworkButtonClickListener;
import app.clean.home.tool.NetworkItemClickListener;
import app.clean.home.tool.NotifyButtonClickListener;
import app.clean.home.tool.NotifyItemClickListener;
import app.clean.home.tool.TemperatureButtonClickListener;
import app.clean.home.tool.TemperatureItemClickListener;
import app.clean.home.tool.WxCleanClickListener;
import app.clean.support.DeviceMonitor;
import app.clean.support.PackageUtils;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;
import app.common.EventSender;

import com.jinshi.jz.R;

public class HomeToolTableView extends LinearLayout {


    public View wxCleanView;
    public TextView deepCleanButton;
    public TextView temperatureCleanButton;
    public TextView networkCleanButton;
    public TextView notifyCleanButton;
    public TextView wxContentText;
    public HomeToolTableItemView temperatureItem;
    public HomeToolTableItemView notifyItem;
    public HomeToolTableItemView networkItem;
    public HomeToolTableItemView folderItem;

    /**
     * Marker type with no methods; notifyItemClick works with it only by casting it to
     * HomeToolClickHandler.
     */
    public interface OnItemClickListener {
    }

    /**
     * Null until setOnItemClickListener is called; while it is null, notifyItemClick ignores
     * clicks.
     */
    public OnItemClickListener listener;

    public HomeToolTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.item_home_tool_table_layout, this);

        wxCleanView = findViewById(R.id.wx_clean);
        deepCleanButton = findViewById(R.id.btn_deep_clean);
        temperatureCleanButton = findViewById(R.id.btn_temperature_clean);
        networkCleanButton = findViewById(R.id.btn_network_clean);
        notifyCleanButton = findViewById(R.id.btn_notify_clean);
        wxContentText = findViewById(R.id.tv_wx_content);

        temperatureItem = findViewById(R.id.item_temperature);
        notifyItem = findViewById(R.id.item_notify);
        networkItem = findViewById(R.id.item_network);
        folderItem = findViewById(R.id.item_folder);


        // Each listener gets this view so it can reach the public fields and notifyItemClick.
        // Every id looked up above must exist in the layout, because listeners are attached
        // without null checks.
        wxCleanView.setOnClickListener(new WxCleanClickListener(this));
        temperatureItem.setOnClickListener(new TemperatureItemClickListener(this));
        temperatureCleanButton.setOnClickListener(new TemperatureButtonClickListener(this));
        notifyItem.setOnClickListener(new NotifyItemClickListener(this));
        notifyCleanButton.setOnClickListener(new NotifyButtonClickListener(this));
        networkItem.setOnClickListener(new NetworkItemClickListener(this));
        networkCleanButton.setOnClickListener(new NetworkButtonClickListener(this));
        folderItem.setOnClickListener(new FolderItemClickListener(this));
        deepCleanButton.setOnClickListener(new DeepCleanClickListener(this));
    }

    /**
     * Static so the listener classes can call it with the view they hold. The stored listener must
     * be a HomeToolClickHandler, whose host receives the index.
     */
    public static void notifyItemClick(HomeToolTableView view, int index) {
        OnItemClickListener listener = view.listener;
        if (listener != null) {
            ((HomeToolClickHandler) listener).host.onToolItemClick(index);
        }
    }

    /**
     * Fills the temperature row with title followed by content, where content begins with
     * CleanPrefs.getSelectedTab().
     */
    public void updateSizeContent() {
        String title = StringDecoder.decode("");
        String content = CleanPrefs.getSelectedTab() + StringDecoder.decode("");

        String resultString = EventSender.concat(title, content);
        // The styled range starts at the end of title and runs for content's length. With a
        // 4-character title and 6-character content it covers offsets 4 to 10, which matches only
        // if the concat result is title then content.
        int start = title.length();

        SpannableString spannableString = PackageUtils.styleText(resultString, start, start + content.length(), getGreenColor());
        temperatureItem.setContent(spannableString);
    }

    /**
     * Rewrites the wx line and all four rows, with flag checks picking each one's text. Calling it
     * again after the prefs change brings the panel up to date.
     */
    public void refreshContent() {
        if (CleanPrefs.isBatteryCheckDue()) {
            wxContentText.setText(StringDecoder.decode(""));
        } else {
            wxContentText.setText(StringDecoder.decode(""));
        }

        temperatureItem.setIcon(R.drawable.home_tool_calmdown);
        temperatureItem.setTitle(StringDecoder.decode(""));
        // When isUpdateDue is true, the row shows the battery temperature in red, and that same
        // text is passed to CardSelector. Otherwise it falls back to updateSizeContent's green
        // text.
        if (CleanPrefs.isUpdateDue()) {
            String title = StringDecoder.decode("");
            String num = DeviceMonitor.Companion.getInstance().getBatteryTemperature(getContext());
            String content = num + StringDecoder.decode("");
            CardSelector.Companion.getInstance().setCoolDownText(content);
            String resultString = EventSender.concat(title, content);
            int start = title.length();

            SpannableString spannableString = PackageUtils.styleText(resultString, start, start + content.length(), getRedColor());
            temperatureItem.setContent(spannableString);
        } else {
            updateSizeContent();
        }

        notifyItem.setTitle(StringDecoder.decode(""));
        notifyItem.setIcon(R.drawable.home_tool_notify);

        // While isWeatherDue holds, the notify row is yellow with alternate text. Otherwise
        // resetNotifyContent returns it to the normal colour.
        if (!CleanPrefs.isWeatherDue()) {
            resetNotifyContent();
        } else {
            notifyItem.setContentColor(getYellowColor());
            notifyItem.setContent(StringDecoder.decode(""));
        }

        networkItem.setTitle(StringDecoder.decode(""));
        networkItem.setIcon(R.drawable.home_tool_speedup);
        networkItem.setContent(StringDecoder.decode(""));

        folderItem.setTitle(StringDecoder.decode(""));
        folderItem.setContent(StringDecoder.decode(""));
        folderItem.setIcon(R.drawable.home_tool_deepclean);
    }

    /**
     * Does nothing when notifyItem is null.
     */
    public void resetNotifyContent() {
        if (notifyItem != null) {
            notifyItem.setContentColor(getNormalColor());
            notifyItem.setContent(StringDecoder.decode(""));
        }
    }

    /**
     * Colours are read from resources on each call and not cached, so they follow the context's
     * current configuration.
     */
    public int getGreenColor() {
        return getContext().getResources().getColor(R.color.home_content_green);
    }

    public int getNormalColor() {
        return getContext().getResources().getColor(R.color.home_content);
    }

    public int getRedColor() {
        return getContext().getResources().getColor(R.color.home_content_red);
    }

    public int getYellowColor() {
        return getContext().getResources().getColor(R.color.home_content_yellow);
    }

    /**
     * Replaces any earlier listener; passing null stops item clicks from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
