package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import n.t.c.j_2;

public final class ScanBatch {
    public long id;
    public List<KeyValuePair> items;

    public ScanBatch(long id, List<KeyValuePair> items) {
        j_2.e(items, StringDecoder.decode(""));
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
        return id == that.id && j_2.a(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        return 31 * result + items.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + items + ")";
    }
}
