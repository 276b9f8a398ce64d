/*
 * Inflates one bar layout into itself and fills its icon and texts from a CardItem. A tap hands
 * the item's action to the registered listener. Both setListener and setViewData must be called
 * first; until then, taps are ignored.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jinshi.jz.R;

import security.home.model.SecurityCardList;

/**
 * One card bar of the security centre (camera scan, battery): icon, title, subtitle, a mark;
 * a tap reports the card's action.
 */
public class SecurityFunctionBarView extends RelativeLayout {

    public interface OnBarClickListener {
        void onBarClick(String cardName);
    }

    private OnBarClickListener listener;
    private SecurityCardList.CardItem item;

    public SecurityFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the inflated views become children of this bar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_security_function_bar_layout, this, true);
        setOnClickListener(v -> {
            // Each null check drops taps that come before a listener or an item is set.
            if (listener != null && item != null) {
                // The listener receives the item's action string, not its title.
                listener.onBarClick(item.action);
            }
        });
    }

    public void setListener(OnBarClickListener listener) {
        this.listener = listener;
    }

    public void setViewData(SecurityCardList.CardItem item) {
        // The item must not be null: the next line reads item.iconRes and would throw
        // NullPointerException.
        this.item = item;
        ((ImageView) findViewById(R.id.bar_icon)).setImageResource(item.iconRes);
        ((TextView) findViewById(R.id.bar_title)).setText(item.title);
        ((TextView) findViewById(R.id.bar_subtitle)).setText(item.subtitle);
        ((TextView) findViewById(R.id.bar_description)).setText(item.description);
    }

    /**
     * Nothing in this class hides the mark again, so once shown, it stays visible for the life of
     * the view.
     */
    public void showMark() {
        findViewById(R.id.bar_mark).setVisibility(View.VISIBLE);
    }
}
