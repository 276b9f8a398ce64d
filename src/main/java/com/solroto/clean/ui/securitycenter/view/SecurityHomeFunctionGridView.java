/*
 * Builds a fixed six-tile function grid. The constructor inflates the layout into this view and
 * creates six FunctionItemView objects, each inflating one tile and binding a FunctionItem's
 * title, icon and warning text. It then hands them to FunctionAdapter, which returns those
 * prebuilt tiles from getView. Clicks on the FixRowGridView go to a FunctionGridItemClickListener
 * built with this view, while the ItemClickListener field is held for outside code to set.
 * updateWarnings switches the warning labels of tiles 3 and 4 from a preference check.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import security.home.listener.FunctionGridItemClickListener;
import app.clean.support.CleanPrefs;
import app.core.StringDecoder;
import app.common.EventSender;

import com.jinshi.jz.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityHomeFunctionGridView extends LinearLayout {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until setOnItemClickListener is called; getOnItemClickListener returns whatever is
     * stored, including null.
     */
    public ItemClickListener itemClickListener;
    public FunctionAdapter adapter;
    public final FunctionItemView item1;
    public final FunctionItemView item2;
    public final FunctionItemView item3;
    public final FunctionItemView item4;
    public final FunctionItemView item5;
    public final FunctionItemView item6;
    /**
     * Array order is grid order: index 0 is item1 and index 5 is item6, and the adapter holds this
     * same array.
     */
    public FunctionItemView[] items;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public interface ItemClickListener {
        void onItemSelected(String cardName);
    }

    /**
     * Order matters: the layout is inflated and attached first so findViewById can find
     * R.id.gridView, and all six tiles exist before the adapter is built.
     */
    public SecurityHomeFunctionGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_security_function_gridview_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        // Arguments are title, icon, warning, tip; only items 3 and 4 get a decoded warning text,
        // the rest an empty one, matching updateWarnings, which only touches those two.
        this.item1 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_account_detection, "", StringDecoder.decode(""))) ;
        this.item2 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_pay_detection, "", StringDecoder.decode(""))) ;
        this.item3 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_auto_kill_virus, StringDecoder.decode(""), StringDecoder.decode(""))) ;
        this.item4 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_soft_detection, StringDecoder.decode(""), StringDecoder.decode(""))) ;
        this.item5 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_wifi_detection, "", StringDecoder.decode(""))) ;
        this.item6 = new FunctionItemView(context, new FunctionItem(StringDecoder.decode(""), R.drawable.icon_virus_warehouse_update, "", StringDecoder.decode(""))) ;
        this.items = new FunctionItemView[]{this.item1, this.item2, this.item3, this.item4, this.item5, this.item6};
        this.adapter = new FunctionAdapter(context, this.items);
        ((FixRowGridView) findViewById(R.id.gridView)).setAdapter(this.adapter);
        ((FixRowGridView) findViewById(R.id.gridView)).setOnItemClickListener(new FunctionGridItemClickListener(this));
    }

    /**
     * Item 3's warning is made visible on every call and nothing here hides it again. Item 4's
     * warning is shown when the network check is due and set to GONE otherwise; the early return
     * keeps it from being hidden right after being shown.
     */
    public final void updateWarnings() {
        this.item3.warningView.setVisibility(View.VISIBLE);
        if (CleanPrefs.isNetworkCheckDue()) {
            this.item4.warningView.setVisibility(View.VISIBLE);
            return;
        }
        this.item4.hideWarning();
    }

    public final ItemClickListener getOnItemClickListener() {
        return this.itemClickListener;
    }

    public final void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Public, mutable value holder for one tile; equals, hashCode and toString all cover the same
     * four fields.
     */
    public static final class FunctionItem {
        public int iconRes;
        public String title;
        public String tip;
        public String warning;

        /**
         * The warning comes before the tip, and both are Strings, so swapping them at a call site
         * still compiles. Null title, warning or tip throws here, but the public fields can be
         * reassigned afterwards.
         */
        public FunctionItem(String title, int iconRes, String warning, String tip) {
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(warning, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(tip, StringDecoder.decode(""));
            this.title = title;
            this.iconRes = iconRes;
            this.warning = warning;
            this.tip = tip;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FunctionItem)) {
                return false;
            }
            FunctionItem functionItem = (FunctionItem) obj;
            if (!Intrinsics.areEqual(this.title, functionItem.title)) {
                return false;
            }
            if (this.iconRes != functionItem.iconRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.warning, functionItem.warning)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tip, functionItem.tip)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same four fields as equals. Because they are mutable, changing one after the
         * item is stored in a hash-based collection changes its hash.
         */
        @Override
        public int hashCode() {
            // title and tip are dereferenced directly, so a null later assigned to either field
            // makes this throw NullPointerException.
            return this.tip.hashCode() + EventSender.combineHash(this.warning, ((this.title.hashCode() * 31) + this.iconRes) * 31, 31);
        }

        /**
         * Writes a decoded prefix, then title, icon and warning through the EventSender helpers,
         * then the tip and a closing parenthesis.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            EventSender.appendString(sb, this.title, "");
            EventSender.appendInt(sb, this.iconRes, "");
            EventSender.appendString(sb, this.warning, "");
            return sb.append(this.tip).append(')').toString();
        }
    }

    /**
     * One tile's views, built once and reused for the grid's whole life.
     */
    public static final class FunctionItemView {
        public FunctionItem item;
        public ImageView iconView;
        public View rootView;
        public TextView titleView;
        public TextView warningView;

        public FunctionItemView(Context context, FunctionItem functionItem) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(functionItem, StringDecoder.decode(""));
            // With a null parent the tile root's layout_* attributes are not applied; the grid
            // supplies its own layout params when it adds the view.
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_security_function_item_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            this.rootView = inflate;
            View findViewById = this.rootView.findViewById(R.id.icon_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.titleView = (TextView) findViewById;
            View findViewById2 = this.rootView.findViewById(R.id.icon_image);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = this.rootView.findViewById(R.id.icon_warning_text);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode(""));
            this.warningView = (TextView) findViewById3;
            // Text and icon are bound only here, so later edits to the item's fields do not reach
            // the views.
            this.item = functionItem;
            this.titleView.setText(functionItem.title);
            this.iconView.setImageResource(functionItem.iconRes);
            this.warningView.setText(functionItem.warning);
        }

        /**
         * GONE, unlike INVISIBLE, frees the label's space in the tile.
         */
        public final void hideWarning() {
            this.warningView.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the six prebuilt tiles; its count is the array length.
     */
    public static final class FunctionAdapter extends BaseAdapter {
        public Context context;
        public FunctionItemView[] items;

        public FunctionAdapter(Context context, FunctionItemView[] items) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
            this.context = context;
            this.items = items;
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * Returns the boxed position rather than the FunctionItem, so getItemAtPosition for the
         * third tile yields Integer 2.
         */
        @Override
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public int getCount() {
            return this.items.length;
        }

        /**
         * Ignores convertView and always returns the same prebuilt root for position i, so tiles
         * are never recycled between positions.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return this.items[i].rootView;
        }
    }
}
