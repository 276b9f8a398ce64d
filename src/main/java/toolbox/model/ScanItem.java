/*
 * Describes one scan row: a title, an icon resource id and a level, which are all fixed, plus a
 * state that can change. equals, hashCode and toString use all four fields.
 */
package toolbox.model;

import app.core.StringDecoder;

import app.common.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class ScanItem {
    public final String title;
    public final int iconRes;
    public final int level;
    /**
     * This is the only mutable field, yet it feeds equals and hashCode, so updating it changes the
     * item's hash.
     */
    public int state;

    public ScanItem(String title, int iconRes, int level, int state) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        this.title = title;
        this.iconRes = iconRes;
        this.level = level;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanItem)) {
            return false;
        }
        ScanItem that = (ScanItem) other;
        return Intrinsics.areEqual(title, that.title) && iconRes == that.iconRes && level == that.level && state == that.state;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order. For example, title "a" (97), iconRes 1, level 2
        // and state 3 give ((97*31+1)*31+2)*31+3 = 2890753.
        int result = title.hashCode();
        result = 31 * result + iconRes;
        result = 31 * result + level;
        return 31 * result + state;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        EventSender.appendPair(builder, title, "");
        EventSender.appendIntPair(builder, iconRes, "");
        EventSender.appendIntPair(builder, level, "");
        // The helper's result is returned directly as the finished String.
        return EventSender.appendIntAndClose(builder, state, ')');
    }
}
