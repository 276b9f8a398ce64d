/*
 * A settings row built from a view binding and inflated into this FrameLayout. It shows an icon, a
 * title and, on the right, either a switch or a text, never both. The constructor reads icon,
 * title and switch flag from styled attributes and applies them through the same setters callers
 * use. getSwitch starts out returning the binding's rightSwitch, but setSwitch only swaps that
 * reference and does not change the view on screen.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import app.core.StringDecoder;

import com.solroto.widget.databinding.HbViewSettingItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItem extends FrameLayout {
    /**
     * Owns the inflated child views. All getters and setters except getSwitch and setSwitch go
     * through it.
     */
    public final HbViewSettingItemBinding binding;
    public SwitchCompat switchCompat;

    public SettingItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // Inflating with attachToParent true adds the layout's views as children of this
        // FrameLayout.
        HbViewSettingItemBinding inflated = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
        this.binding = inflated;
        SwitchCompat rightSwitch = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        this.switchCompat = rightSwitch;
        // Styleable indices: 0 is the icon, 1 is the switch flag (default false), 2 is the title.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SettingItem, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, StringDecoder.decode(""));
        setIcon(obtainStyledAttributes.getDrawable(0));
        String string = obtainStyledAttributes.getString(2);
        // A missing title attribute comes back as null. It is replaced with an empty string
        // because setTitle rejects null.
        setTitle(string == null ? "" : string);
        // The default false shows the right text and hides the switch.
        setShowSwitch(obtainStyledAttributes.getBoolean(1, false));
        obtainStyledAttributes.recycle();
        // This highlight colour is set on the binding's switch, not on the replaceable
        // switchCompat field.
        this.binding.rightSwitch.setHighlightColor(-16657755);
    }

    public final HbViewSettingItemBinding getBinding() {
        return this.binding;
    }

    public final Drawable getIcon() {
        return this.binding.icon.getDrawable();
    }

    public final CharSequence getRightText() {
        CharSequence text = this.binding.rightText.getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        return text;
    }

    public final boolean getShowSwitch() {
        View rightSwitch = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // Visibility 0 is View.VISIBLE, so both GONE and INVISIBLE read as false.
        return rightSwitch.getVisibility() == 0;
    }

    public final SwitchCompat getSwitch() {
        return this.switchCompat;
    }

    public final CharSequence getTitle() {
        CharSequence text = this.binding.title.getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        return text;
    }

    /**
     * A null drawable clears the icon.
     */
    public final void setIcon(Drawable drawable) {
        this.binding.icon.setImageDrawable(drawable);
    }

    public final void setRightText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(""));
        this.binding.rightText.setText(charSequence);
    }

    public final void setShowSwitch(boolean showSwitch) {
        View rightSwitch = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // The switch and the right text are kept mutually exclusive. Hiding one with GONE means it
        // also takes no layout space.
        rightSwitch.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        View rightText = this.binding.rightText;
        Intrinsics.checkNotNullExpressionValue(rightText, StringDecoder.decode(""));
        rightText.setVisibility(showSwitch ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the reference returned by getSwitch changes. getShowSwitch and setShowSwitch still act
     * on the binding's rightSwitch.
     */
    public final void setSwitch(SwitchCompat switchCompat) {
        Intrinsics.checkNotNullParameter(switchCompat, StringDecoder.decode(""));
        this.switchCompat = switchCompat;
    }

    public final void setTitle(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(""));
        this.binding.title.setText(charSequence);
    }

    /**
     * Overload that takes a drawable resource id, so callers need not load the Drawable
     * themselves.
     */
    public final void setIcon(@DrawableRes int i) {
        this.binding.icon.setImageResource(i);
    }
}
