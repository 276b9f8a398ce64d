/*
 * Holds the immutable description of a bottom tab: title resource and text, normal and selected
 * icon resources, an optional tag, and the fragment class to show. The title and fragment class
 * must be non-null, while the tag may be null. equals, hashCode and toString use all six fields,
 * so two items with equal values behave as the same key in hashed collections.
 */
package ui.tab;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import app.common.EventSender;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import static app.core.StringDecoder.decode;

public final class TabItem {
    public final int iconRes;
    public final String tag;
    public final String title;
    public final Class<? extends Fragment> fragmentClass;
    public final int selectedIconRes;
    public final int titleRes;
    public TabItem(final int titleRes, @DrawableRes final int iconRes, final String tag, final String title, final Class<? extends Fragment> fragmentClass, @DrawableRes final int selectedIconRes) {
        // A null title or fragment class fails here with NullPointerException; tag is not checked
        // and is compared and hashed null-safely below.
        Objects.requireNonNull(title, decode(""));
        Objects.requireNonNull(fragmentClass, decode(""));
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tag = tag;
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.selectedIconRes = selectedIconRes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabItem)) {
            return false;
        }
        final TabItem tabItem = (TabItem) o;
        return this.titleRes == tabItem.titleRes && this.iconRes == tabItem.iconRes && Intrinsics.areEqual(this.tag, tabItem.tag) && Intrinsics.areEqual(this.title, tabItem.title) && Intrinsics.areEqual(this.fragmentClass, tabItem.fragmentClass) && this.selectedIconRes == tabItem.selectedIconRes;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order titleRes, iconRes, tag, title,
        // fragmentClass and selectedIconRes, with a null tag counting as 0. The title step goes
        // through EventSender.hashWith.
        return (this.fragmentClass.hashCode() + EventSender.hashWith(this.title, ((this.titleRes * 31 + this.iconRes) * 31 + ((this.tag == null) ? 0 : this.tag.hashCode())) * 31, 31)) * 31 + this.selectedIconRes;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(decode(""));
        EventSender.appendInt(sb, titleRes, "");
        EventSender.appendInt(sb, iconRes, "");
        sb.append(this.tag);
        sb.append(decode(""));
        EventSender.appendString(sb, title, "");
        sb.append(this.fragmentClass).append(decode(""));
        return EventSender.appendIntEnd(sb, this.selectedIconRes, ')').toString();
    }
}
