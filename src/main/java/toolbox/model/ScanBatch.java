/*
 * Groups a list of KeyValuePair entries under a long id. Two batches are equal when their ids
 * match and their lists are equal under List.equals, meaning the same size and equal elements in
 * the same order.
 */
package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ScanBatch {
    public long id;
    /**
     * The list is stored as given, so the caller's later changes to it show up in equals, hashCode
     * and toString.
     */
    public List<KeyValuePair> items;

    public ScanBatch(long id, List<KeyValuePair> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.id = id;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanBatch)) {
            return false;
        }
        ScanBatch that = (ScanBatch) other;
        return id == that.id && Intrinsics.areEqual(items, that.items);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its two halves before the 31
        // multiply.
        int result = Long.hashCode(id);
        return 31 * result + items.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + items + ")";
    }
}
