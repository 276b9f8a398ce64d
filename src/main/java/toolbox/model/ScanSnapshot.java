package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import support.text.EventSender;

import n.t.c.j_2;

public final class ScanSnapshot {
    public final long timestamp;
    public final int count;
    public final String source;
    public final FileSizeFormatter state;
    public final List<ScanResult> items;

    public ScanSnapshot(long timestamp, int count, String source, FileSizeFormatter state, List<ScanResult> items) {
        j_2.e(source, StringDecoder.decode(""));
        j_2.e(state, StringDecoder.decode(""));
        j_2.e(items, StringDecoder.decode(""));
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
        return timestamp == that.timestamp && count == that.count && j_2.a(source, that.source) && state == that.state && j_2.a(items, that.items);
    }

    @Override
    public int hashCode() {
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
