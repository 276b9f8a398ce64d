/*
 * Holds one finish-screen recommendation: a plain title, a styled headline and description, an
 * icon resource, action text and an int type, with equals, hashCode and toString built from all
 * six fields.
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendItem {

    public String title;
    public SpannableString headline;
    public SpannableString description;
    public int iconRes;
    public String actionText;
    public int type;

    public RecommendItem(String title,
                  SpannableString headline,
                  SpannableString description,
                  int iconRes,
                  String actionText,
                  int type) {
        // Kotlin null checks throw at construction if any of the four reference arguments is null,
        // so the other methods can use these fields without their own checks; the two ints need
        // none.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(headline, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(actionText, StringDecoder.decode(""));

        this.title = title;
        this.headline = headline;
        this.description = description;
        this.iconRes = iconRes;
        this.actionText = actionText;
        this.type = type;
    }

    /**
     * Two items are equal only when all six fields match; the SpannableString fields are compared
     * with their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendItem)) {
            return false;
        } else {
            RecommendItem it = (RecommendItem) other;
            if (!Intrinsics.areEqual(this.title, it.title)) return false;
            if (!Intrinsics.areEqual(this.headline, it.headline)) return false;
            if (!Intrinsics.areEqual(this.description, it.description)) return false;
            if (this.iconRes != it.iconRes) return false;
            if (!Intrinsics.areEqual(this.actionText, it.actionText)) return false;
            return this.type == it.type;
        }
    }

    public int hashCode() {
        // Combines the same six fields as equals by multiplying by 31 at each step, so equal items
        // give equal hashes; it calls hashCode directly, relying on the constructor's null checks.
        int result = this.title.hashCode();
        result = result * 31 + this.headline.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.iconRes;
        result = result * 31 + this.actionText.hashCode();
        return result * 31 + this.type;
    }

    public String toString() {
        // Appends each field in declaration order with decoded separators and ends with a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.title).append("");
        sb.append(this.headline).append(StringDecoder.decode(""));
        sb.append(this.description).append(StringDecoder.decode(""));
        sb.append(this.iconRes).append("");
        sb.append(this.actionText).append("");
        sb.append(this.type).append(')');
        return sb.toString();
    }
}
