/*
 * Holds the values one home-screen card needs (icon and cover resource ids, title, content and
 * hint text, and a tag), with value-based equals, hashCode and toString over all six fields.
 */
package app.clean.home.card;

import android.text.SpannableString;

import app.core.StringDecoder;

import app.common.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class CleanCard {
    public int iconRes;
    public String tag;
    public SpannableString hint;
    public String title;
    public int coverRes;
    public SpannableString content;

    /**
     * Null title, content, hint or tag is rejected by Kotlin's non-null checks, which throw before
     * any field is set; the two resource ids are plain ints and are not checked.
     */
    public CleanCard(int iconRes, String title, SpannableString content, SpannableString hint, int coverRes, String tag) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(hint, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.coverRes = coverRes;
        this.tag = tag;
    }

    /**
     * Two cards are equal only when all six fields match: resource ids are compared with == and
     * the text and tag fields through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanCard)) {
            return false;
        }
        CleanCard cleanCard = (CleanCard)other;
        if (this.iconRes != cleanCard.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cleanCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, cleanCard.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, cleanCard.hint)) {
            return false;
        }
        if (this.coverRes != cleanCard.coverRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, cleanCard.tag)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 31 between steps, so cards
     * that are equal feed identical inputs into identical steps; the title step goes through
     * EventSender.addHashAndMultiply.
     */
    public int hashCode() {
        int result = this.iconRes * 31;
        int result2 = EventSender.addHashAndMultiply(this.title, result, 31);
        int result3 = (this.content.hashCode() + result2) * 31;
        int result4 = ((this.hint.hashCode() + result3) * 31 + this.coverRes) * 31;
        return this.tag.hashCode() + result4;
    }

    /**
     * Writes each field after a decoded label or through an EventSender helper, in constructor
     * order, and closes with a parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        EventSender.appendIntWithSuffix(sb, this.iconRes, "");
        EventSender.appendStringWithSuffix(sb, this.title, "");
        sb.append(this.content).append(StringDecoder.decode(""));
        sb.append(this.hint).append(StringDecoder.decode(""));
        EventSender.appendIntWithSuffix(sb, this.coverRes, "");
        return sb.append(this.tag).append(')').toString();
    }
}
