/*
 * Pairs a key string with a value string, compared and hashed on both. ScanBatch and
 * ScanResult.ScanGroup hold lists of these pairs.
 */
package toolbox.model;

import app.core.StringDecoder;

import app.common.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        // Both strings must be non-null here. hashCode calls hashCode on each field directly, so a
        // null written to a field later makes it throw NullPointerException.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) other;
        return Intrinsics.areEqual(key, that.key) && Intrinsics.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: key "a" (hash 97) with value "b" (hash 98) gives 31*97+98
        // = 3105.
        int result = key.hashCode();
        return 31 * result + value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        EventSender.appendPair(builder, key, "");
        return builder.append(value).append(')').toString();
    }
}
