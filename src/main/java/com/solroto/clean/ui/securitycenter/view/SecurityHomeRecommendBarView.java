/*
 * Inflates the recommend bar layout into this view, keeps the inflate result as mView, and
 * registers a RecommendBarClickListener built with this view as the bar's click handler. The
 * BarClickListener and the FunctionItem model are held for outside code to set and read through
 * the getters.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import security.home.listener.RecommendBarClickListener;
import app.core.StringDecoder;

import com.jinshi.jz.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityHomeRecommendBarView extends RelativeLayout {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until setListener is called.
     */
    public BarClickListener listener;
    /**
     * Null until setModel is called; the constructor does not assign it.
     */
    public SecurityHomeFunctionGridView.FunctionItem model;
    public View mView;

    public interface BarClickListener {
        void onBarSelected(String cardName);
    }

    public SecurityHomeRecommendBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.view_security_home_recommend_bar_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        // Because inflate was called with attachToRoot true, it returns the root passed in, so
        // mView starts out as this view itself rather than the layout's top child.
        this.mView = inflate;
        // Registered on the bar itself, so the whole bar area is the click target.
        setOnClickListener(new RecommendBarClickListener(this));
    }

    public final BarClickListener getListener() {
        return this.listener;
    }

    public final View getMView() {
        return this.mView;
    }

    public final SecurityHomeFunctionGridView.FunctionItem getModel() {
        return this.model;
    }

    public final void setListener(BarClickListener barClickListener) {
        this.listener = barClickListener;
    }

    /**
     * Rejects null, unlike setListener and setModel, which accept it.
     */
    public final void setMView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        this.mView = view;
    }

    public final void setModel(SecurityHomeFunctionGridView.FunctionItem functionItem) {
        this.model = functionItem;
    }
}
