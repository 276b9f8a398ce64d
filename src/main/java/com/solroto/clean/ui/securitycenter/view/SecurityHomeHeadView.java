/*
 * Inflates the head layout into this view, stores four decoded strings in fields, and lays its
 * children out vertically and centered horizontally.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.core.StringDecoder;

import com.jinshi.jz.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityHomeHeadView extends LinearLayout {
    /**
     * This class only stores these strings; it does not write them into any inflated view.
     */
    public String descriptionText;
    public String titleText;
    public String summaryText;
    public String statusText;

    /**
     * setOrientation and setGravity run after the super constructor has read the XML attributes,
     * so they override any orientation or gravity given there.
     */
    public SecurityHomeHeadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_security_head_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        this.titleText = StringDecoder.decode("");
        this.descriptionText = StringDecoder.decode("");
        this.summaryText = StringDecoder.decode("");
        this.statusText = StringDecoder.decode("");
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
