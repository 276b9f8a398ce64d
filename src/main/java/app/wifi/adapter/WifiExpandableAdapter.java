/*
 * Supplies the header and child views for an expandable WiFi list whose groups are the
 * ScanSnapshot entries in groups and whose children are the ScanResult items of each snapshot. A
 * header shows the snapshot's source text with a left-hand drawable, using the snapshot's count as
 * the drawable resource id. Each of the first four groups reports one child. The layout for that
 * child is picked by the ordinal of the group's state, not by its position, and is one of four: a
 * four-step progress row, a device list, a details block or a layout with no bound data. Each
 * layout stores its holder under its own tag key, so a recycled view from another layout is
 * inflated anew instead of being cast to the wrong holder.
 */
package app.wifi.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import toolbox.model.KeyValuePair;
import toolbox.model.ScanResult;
import toolbox.model.ScanSnapshot;

import com.jinshi.jz.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 概述：
 * 1. 类：
 *  (1) WifiExpandableAdapter：ExpandableListView 适配器，负责为 WiFi 列表的每个 Group 和 Child 提供数据展示视图。
 * 2. 函数：
 *  (1) WifiExpandableAdapter()
 *  (2) getChild(groupPosition, childPosition)
 *  (3) getChildId(groupPosition, childPosition)
 *  (4) getChildView(groupPosition, childPosition, isLastChild, convertView, parent)
 *  (5) getGroup(groupPosition)
 *  (6) getGroupCount()
 *  (7) getGroupId(groupPosition)
 *  (8) getGroupView(groupPosition, isExpanded, convertView, parent)
 *  (9) getChildrenCount(groupPosition)
 *  (10) hasStableIds()
 *  (11) isChildSelectable(groupPosition, childPosition)
 */
public final class WifiExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Caches the header title view so a recycled header skips findViewById.
     */
    public static final class GroupHolder {
        public AppCompatTextView title;
    }

    /**
     * Views of the progress layout: four step labels and four icons, joined by three lines that
     * sit between steps 1-2, 2-3 and 3-4.
     */
    public static final class StepsHolder {
        public AppCompatTextView step1, step2, step3, step4;
        public AppCompatImageView icon1, icon2, icon3, icon4;
        public View line1, line2, line3;

        public AppCompatTextView getStep1() {
            return step1;
        }

        public AppCompatTextView getStep2() {
            return step2;
        }

        public AppCompatImageView getIcon1() {
            return icon1;
        }

        public AppCompatImageView getIcon2() {
            return icon2;
        }

        public View getLine1() {
            return line1;
        }
    }

    /**
     * Six text views of the details layout, filled from the six fields of ScanResult.group in the
     * same order.
     */
    public static final class DetailHolder {
        public AppCompatTextView name, level, delay, encrypt, ip, mac;
    }

    /**
     * Holds the container that the device layout rebuilds on every bind.
     */
    public static final class DeviceHolder {
        public LinearLayoutCompat container;

        public LinearLayoutCompat getContainer() {
            return container;
        }
    }

    /**
     * Has no fields; its only job is to be a non-null tag that marks a view as the tag_2 layout so
     * it can be reused.
     */
    public static final class EmptyHolder {
    }

    /**
     * Public and filled from outside this class; after changing it, the caller must call
     * notifyDataSetChanged so the list picks up the change.
     */
    public final List<ScanSnapshot> groups = new ArrayList<>();
    private final List<ScanResult> children = new ArrayList<>();

    public WifiExpandableAdapter() {
        super();
    }

    /**
     * Each Group data.
     */
    @Override
    public int getGroupCount() {
        // Group count follows the list directly, so an empty list shows nothing and no other
        // method here is called for a group.
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the snapshot timestamps, so two snapshots that share a timestamp also share an
        // id.
        return groups.get(groupPosition).timestamp;
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids from getGroupId and getChildId stable, which lets the list keep
        // expansion state keyed on them across data changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // reuse.
        final GroupHolder holder;
        if (convertView == null) {
            // Inflated with the parent but not attached (false), so the parent's layout params
            // apply while the list view adds the row itself.
            convertView = LayoutInflater.from(parent == null ? null : parent.getContext())
                    .inflate(R.layout.item_wifi_parent_layout, parent, false);
            holder = new GroupHolder();
            final View view = convertView.findViewById(R.id.parent_title);
            holder.title = (AppCompatTextView) view;
            // The holder goes in the untagged slot; headers use only one layout, so a recycled
            // header always carries a GroupHolder.
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        final ScanSnapshot item = groups.get(groupPosition);

        // data bind.
        holder.title.setText(item.source);
        // The drawable is looked up only when the parent, its context and its resources are all
        // present; otherwise the header shows no icon.
        final Drawable drawable = (null == parent || null == parent.getContext() || null == parent.getContext().getResources()) ?
                null :
                parent.getContext().getResources().getDrawable(item.count);
        // Setting the drawable (or null) on every bind clears an icon left over from a previous
        // use of a recycled header.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions 0 to 3 each report one child and every later position reports none, whatever
        // the group's items list holds; so each of groups 0 to 3 needs at least one item, or
        // getChild fails.
        return (groupPosition == 0 || groupPosition == 1 || groupPosition == 2 || groupPosition == 3) ?
                1 :
                0;
    }

    /**
     * Child data.
     */
    @Override
    public ScanResult getChild(final int groupPosition, final int childPosition) {
        // Reads the child straight from the snapshot's items list, so an out-of-range index throws
        // instead of returning null.
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // The child id is the item's type value widened to long.
        return groups.get(groupPosition).items.get(childPosition).type;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {

        // The branch follows the state ordinal, not groupPosition; for example, a snapshot at
        // position 3 whose state has ordinal 0 gets the progress layout.
        switch (groups.get(groupPosition).state.ordinal()) {
            // 0.
            case 0: {
                // reuse.
                final StepsHolder holder;
                // The holder is read from the tag_0 key only. A recycled view built for another
                // layout has no tag_0 holder, so it falls to the else branch and is replaced by a
                // newly inflated view.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_0)) != null) {
                    final Object tag = convertView.getTag(R.string.tag_0);
                    holder = (StepsHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_0, parent, false);
                    holder = new StepsHolder();
                    {
                        final View view = convertView.findViewById(R.id.step_1);
                        final AppCompatTextView step1View = (AppCompatTextView) view;
                        holder.step1 = step1View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.step_2);
                        final AppCompatTextView step2View = (AppCompatTextView) view;
                        holder.step2 = step2View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.step_3);
                        final AppCompatTextView step3View = (AppCompatTextView) view;
                        holder.step3 = step3View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.step_4);
                        final AppCompatTextView step4View = (AppCompatTextView) view;
                        holder.step4 = step4View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.icon_1);
                        final AppCompatImageView icon1View = (AppCompatImageView) view;
                        holder.icon1 = icon1View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.icon_2);
                        final AppCompatImageView icon2View = (AppCompatImageView) view;
                        holder.icon2 = icon2View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.icon_3);
                        final AppCompatImageView icon3View = (AppCompatImageView) view;
                        holder.icon3 = icon3View;
                    }
                    {
                        final View view = convertView.findViewById(R.id.icon_4);
                        final AppCompatImageView icon4View = (AppCompatImageView) view;
                        holder.icon4 = icon4View;
                    }
                    {
                        final View line1View = convertView.findViewById(R.id.line_1);
                        holder.line1 = line1View;
                    }
                    {
                        final View line2View = convertView.findViewById(R.id.line_2);
                        holder.line2 = line2View;
                    }
                    {
                        final View line3View = convertView.findViewById(R.id.line_3);
                        holder.line3 = line3View;
                    }
                    convertView.setTag(R.string.tag_0, holder);
                }
                // data bind.
                final ScanResult item = getChild(groupPosition, childPosition);
                // Every step, icon and line is cleared first because a recycled row may still show
                // the selection from its last bind; codes outside 1 to 4 therefore show all steps
                // off.
                for (View stepView : new View[]{holder.step1, holder.icon1, holder.line1, holder.step2, holder.icon2, holder.line2, holder.step3, holder.icon3, holder.line3, holder.step4, holder.icon4}) {
                    stepView.setSelected(false);
                }
                // Each code selects a growing prefix of the chain. For code 3, step1, icon1,
                // line1, step2, icon2, line2, step3 and icon3 become selected, while line3, step4
                // and icon4 stay cleared.
                switch (item.keyValue.code) {
                    case 1: {
                        holder.getStep1().setSelected(true);
                        holder.getIcon1().setSelected(true);
                        break;
                    }
                    // Code 2 lights the first two steps and the line between them.
                    case 2: {
                        holder.getStep1().setSelected(true);
                        holder.getIcon1().setSelected(true);
                        holder.getLine1().setSelected(true);

                        holder.getStep2().setSelected(true);
                        holder.getIcon2().setSelected(true);
                        break;
                    }
                    // Code 3 reaches the fields directly where StepsHolder has no getter; the
                    // effect is the same as through a getter.
                    case 3: {
                        holder.getStep1().setSelected(true);
                        holder.getIcon1().setSelected(true);
                        holder.getLine1().setSelected(true);

                        holder.getStep2().setSelected(true);
                        holder.getIcon2().setSelected(true);

                        holder.line2.setSelected(true);

                        holder.step3.setSelected(true);

                        holder.icon3.setSelected(true);
                        break;
                    }
                    // Code 4 selects all eleven views, the whole chain.
                    case 4: {
                        holder.getStep1().setSelected(true);
                        holder.getIcon1().setSelected(true);
                        holder.getLine1().setSelected(true);

                        holder.getStep2().setSelected(true);
                        holder.getIcon2().setSelected(true);

                        holder.line2.setSelected(true);

                        holder.step3.setSelected(true);

                        holder.icon3.setSelected(true);

                        holder.line3.setSelected(true);

                        holder.step4.setSelected(true);

                        holder.icon4.setSelected(true);
                        break;
                    }
                    // Any other code keeps the cleared state set by the loop above.
                    default:
                        break;
                }
                break;
            }

            // 2.
            case 2: {
                // reuse.
                final EmptyHolder holder;
                // Same reuse check as the other branches, keyed on tag_2 so only a view built for
                // this layout is reused.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_2)) != null) {
                    final Object tag = convertView.getTag(R.string.tag_2);
                    holder = (EmptyHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_2, parent, false);
                    // This branch binds nothing from the ScanResult; the row shows only what the
                    // inflated layout itself holds.
                    holder = new EmptyHolder();
                    {
                        final View view = convertView.findViewById(R.id.key_1);
                        final AppCompatTextView key1View = (AppCompatTextView) view;
                    }
                    {
                        final View view = convertView.findViewById(R.id.value_1);
                        final AppCompatTextView value1View = (AppCompatTextView) view;
                    }
                    // Storing the empty holder under tag_2 marks the view so a later bind for this
                    // layout reuses it.
                    convertView.setTag(R.string.tag_2, holder);
                }
                break;
            }

            // 1.
            case 1: {
                // reuse.
                final DeviceHolder holder;
                // Reuse is keyed on tag_1; a view built for another layout is inflated anew here.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_1)) != null) {
                    final Object tag = convertView.getTag(R.string.tag_1);
                    holder = (DeviceHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_1, parent, false);
                    holder = new DeviceHolder();
                    {
                        final View view = convertView.findViewById(R.id.device_container);
                        holder.container = (LinearLayoutCompat) view;
                    }
                    convertView.setTag(R.string.tag_1, holder);
                }
                // data bind.
                holder.getContainer().removeAllViews();
                // The container was just emptied, so the rows added below are all that it shows
                // and a reused view never keeps rows from a previous child.
                final ScanResult result = getChild(groupPosition, childPosition);
                // shared by the head item and all further items.
                final LinearLayout.LayoutParams params;
                // head item.
                {
                    // new.
                    final View itemView = LayoutInflater.from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_1_item, null);

                    // Rows are inflated with a null root, so they carry no layout params of their
                    // own and get them from the addView call.
                    final TextView device_name = (AppCompatTextView) itemView.findViewById(R.id.device_name);
                    final TextView device_mac = (AppCompatTextView) itemView.findViewById(R.id.device_mac);

                    // bind data.
                    device_name.setText(result.item.name + StringDecoder.decode(""));
                    device_mac.setText(result.item.summary);

                    // add.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CoroutineUtils.dpToPx(60f));
                    // The same LayoutParams instance, full width with a height of
                    // CoroutineUtils.dpToPx(60f), is reused for every row in this container.
                    holder.getContainer().addView(itemView, params);
                }
                // else items.
                {
                    // Adds one row per entry after the head row; for example, two entries give
                    // three rows in all, and an empty entries list leaves only the head row.
                    for (final KeyValuePair pair : result.item.entries) {
                        // new.
                        final View itemView = LayoutInflater.from(parent == null ? null : parent.getContext())
                                .inflate(R.layout.item_wifi_child_1_item, null);

                        final TextView device_name = (AppCompatTextView) itemView.findViewById(R.id.device_name);
                        final TextView device_mac = (AppCompatTextView) itemView.findViewById(R.id.device_mac);

                        // bind data.
                        device_name.setText(pair.key);
                        device_mac.setText(pair.value);

                        // add.
                        holder.getContainer().addView(itemView, params);
                    }
                }
                // The rows are rebuilt on every bind rather than recycled, so the inflation cost
                // grows with the number of entries.
                break;
            }

            // 3.
            case 3: {
                // reuse.
                final DetailHolder holder;
                // Reuse is keyed on tag_3, the last of the four per-layout tag keys.
                if ((convertView == null ? null : convertView.getTag(R.string.tag_3)) != null) {
                    final Object tag = convertView.getTag(R.string.tag_3);
                    holder = (DetailHolder) tag;
                } else {
                    convertView = LayoutInflater.from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_3, parent, false);
                    holder = new DetailHolder();
                    {
                        final View view = convertView.findViewById(R.id.name);
                        final AppCompatTextView name = (AppCompatTextView) view;
                        holder.name = name;
                    }
                    {
                        final View view = convertView.findViewById(R.id.level);
                        final AppCompatTextView level = (AppCompatTextView) view;
                        holder.level = level;
                    }
                    {
                        final View view = convertView.findViewById(R.id.delay);
                        final AppCompatTextView delay = (AppCompatTextView) view;
                        holder.delay = delay;
                    }
                    {
                        final View view = convertView.findViewById(R.id.encrypt);
                        final AppCompatTextView encrypt = (AppCompatTextView) view;
                        holder.encrypt = encrypt;
                    }
                    {
                        final View view = convertView.findViewById(R.id.ip);
                        final AppCompatTextView ip = (AppCompatTextView) view;
                        holder.ip = ip;
                    }
                    {
                        final View view = convertView.findViewById(R.id.mac);
                        final AppCompatTextView mac = (AppCompatTextView) view;
                        holder.mac = mac;
                    }
                    convertView.setTag(R.string.tag_3, holder);
                }

                // data bind.
                final ScanResult result = getChild(groupPosition, childPosition);

                // The six group fields go one to one onto the six text views: title, description,
                // host, ssid, bssid and extra.
                holder.name.setText(result.group.title);

                holder.level.setText(result.group.description);

                holder.delay.setText(result.group.host);

                holder.encrypt.setText(result.group.ssid);

                holder.ip.setText(result.group.bssid);

                // Every field is set on each bind, so a reused view never shows values from an
                // earlier child.
                holder.mac.setText(result.group.extra);

                break;
            }

            // default.
            default:
                // For any other state ordinal, convertView is returned exactly as it was passed
                // in.
                break;
        }

        // Returns the reused or newly inflated view; the holder tag set in each branch stays on it
        // for the next recycle.
        return convertView;
    }

}
