/*
 * Holds an item made of a fixed numeric id and label and a PayStatus category. Only the category
 * can change after construction, through setCategory. Equality, hashing and text all cover all
 * three fields.
 */
package toolbox.model;

import app.core.StringDecoder;

import app.common.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class CategorizedItem {
    public final int id;
    public final String label;
    /**
     * This field is mutable and also feeds equals and hashCode. Changing it while the item is in a
     * HashSet or is a HashMap key leaves the item filed under a stale hash.
     */
    public PayStatus category;

    public CategorizedItem(int id, String label, PayStatus category) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(category, StringDecoder.decode(""));
        this.id = id;
        this.label = label;
        this.category = category;
    }

    public final void setCategory(PayStatus category) {
        Intrinsics.checkNotNullParameter(category, StringDecoder.decode(""));
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorizedItem)) {
            return false;
        }
        CategorizedItem that = (CategorizedItem) other;
        // Category is compared by identity with ==, while label uses the null-safe
        // Intrinsics.areEqual.
        return id == that.id && Intrinsics.areEqual(label, that.label) && category == that.category;
    }

    @Override
    public int hashCode() {
        // The hash starts from id times 31, mixes in label through EventSender.hashStep, and adds
        // category's hash last, so items that are equal get equal hashes.
        int hash = id * 31;
        hash = EventSender.hashStep(label, hash, 31);
        return category.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        EventSender.appendIntPair(builder, id, "");
        EventSender.appendPair(builder, label, "");
        return builder.append(category).append(')').toString();
    }
}
