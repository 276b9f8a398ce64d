/*
 * Records one scan pass: a timestamp, a count, a source string, a ScanState and a list of
 * ScanResult entries. Equality, hashing and text cover all five. The fields are final, but the
 * list is stored as given, so its contents can still change underneath the snapshot.
 */
package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import app.common.EventSender;
import app.common.clean.ui.wifi.model.ScanState;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSnapshot {
    public final long timestamp;
    public final int count;
    public final String source;
    public final ScanState state;
    public final List<ScanResult> items;

    /**
     * source, state and items must be non-null; timestamp and count are not range-checked.
     */
    public ScanSnapshot(long timestamp, int count, String source, ScanState state, List<ScanResult> items) {
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.timestamp = timestamp;
        this.count = count;
        this.source = source;
        this.state = state;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanSnapshot)) {
            return false;
        }
        ScanSnapshot that = (ScanSnapshot) other;
        // Items are compared with List.equals, which calls ScanResult.equals. Two lists therefore
        // match when their results have the same type at each position, whatever their payloads.
        return timestamp == that.timestamp && count == that.count && Intrinsics.areEqual(source, that.source) && state == that.state && Intrinsics.areEqual(items, that.items);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in order with multiplier 31. For example, timestamp 0 and count 2 give
        // (0*31+2)*31 = 62 before source is mixed in.
        int hash = (Long.hashCode(timestamp) * 31 + count) * 31;
        hash = EventSender.hashStep(source, hash, 31);
        hash = (state.hashCode() + hash) * 31;
        return items.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        builder.append(timestamp);
        builder.append(StringDecoder.decode(""));
        EventSender.appendIntPair(builder, count, "");
        EventSender.appendPair(builder, source, "");
        builder.append(state);
        builder.append(StringDecoder.decode(""));
        builder.append(items);
        return builder.append(')').toString();
    }
}
