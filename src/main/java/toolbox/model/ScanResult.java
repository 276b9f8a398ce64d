package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import support.text.EventSender;

import n.t.c.j_2;

public final class ScanResult {
    public final long type;
    public ScanDetail group;
    public ScanGroup item;
    public IntKey keyValue;

    public ScanResult(IntValue[] payloads) {
        j_2.e(payloads, StringDecoder.decode(""));
        this.type = 2L;
    }

    public ScanResult(ScanDetail[] entries) {
        j_2.e(entries, StringDecoder.decode(""));
        this.type = 3L;
        // only the first entry is kept
        ScanDetail entry = entries[0];
        j_2.e(entry, StringDecoder.decode(""));
        this.group = entry;
    }

    public ScanResult(ScanGroup summary) {
        j_2.e(summary, StringDecoder.decode(""));
        this.type = 1L;
        j_2.e(summary, StringDecoder.decode(""));
        this.item = summary;
    }

    public ScanResult(IntKey code) {
        j_2.e(code, StringDecoder.decode(""));
        this.type = 0L;
        j_2.e(code, StringDecoder.decode(""));
        this.keyValue = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResult)) {
            return false;
        }
        ScanResult that = (ScanResult) other;
        return this.type == that.type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.type);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.type + ")";
    }

    public static final class IntKey {
        public final int code;

        public IntKey(int code) {
            this.code = code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntKey)) {
                return false;
            }
            IntKey that = (IntKey) other;
            return code == that.code;
        }

        @Override
        public int hashCode() {
            return code;
        }

        @Override
        public String toString() {
            return EventSender.appendIntAndClose(new StringBuilder().append(StringDecoder.decode("")), code, ')');
        }
    }

    public static final class IntValue {
        public final int code;

        public IntValue(int code) {
            this.code = code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntValue)) {
                return false;
            }
            IntValue that = (IntValue) other;
            return code == that.code;
        }

        @Override
        public int hashCode() {
            return code;
        }

        @Override
        public String toString() {
            return EventSender.appendIntAndClose(new StringBuilder().append(StringDecoder.decode("")), code, ')');
        }
    }

    public static final class ScanDetail {
        public final String title;
        public final String description;
        public final String host;
        public final String ssid;
        public final String bssid;
        public final String extra;

        public ScanDetail(String title, String description, String host, String ssid, String bssid, String extra) {
            j_2.e(title, StringDecoder.decode(""));
            j_2.e(description, StringDecoder.decode(""));
            j_2.e(host, StringDecoder.decode(""));
            j_2.e(ssid, StringDecoder.decode(""));
            j_2.e(bssid, StringDecoder.decode(""));
            j_2.e(extra, StringDecoder.decode(""));
            this.title = title;
            this.description = description;
            this.host = host;
            this.ssid = ssid;
            this.bssid = bssid;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanDetail)) {
                return false;
            }
            ScanDetail that = (ScanDetail) other;
            return j_2.a(title, that.title) && j_2.a(description, that.description) && j_2.a(host, that.host) && j_2.a(ssid, that.ssid) && j_2.a(bssid, that.bssid) && j_2.a(extra, that.extra);
        }

        @Override
        public int hashCode() {
            int hash = title.hashCode() * 31;
            hash = EventSender.hashStep(description, hash, 31);
            hash = EventSender.hashStep(host, hash, 31);
            hash = EventSender.hashStep(ssid, hash, 31);
            hash = EventSender.hashStep(bssid, hash, 31);
            return extra.hashCode() + hash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            EventSender.appendPair(builder, title, "");
            EventSender.appendPair(builder, description, "");
            EventSender.appendPair(builder, host, "");
            EventSender.appendPair(builder, ssid, "");
            EventSender.appendPair(builder, bssid, "");
            return builder.append(extra).append(')').toString();
        }
    }

    public static final class ScanGroup {
        public String name;
        public String summary;
        public List<KeyValuePair> entries;

        public ScanGroup(String name, String summary, List<KeyValuePair> entries) {
            j_2.e(name, StringDecoder.decode(""));
            j_2.e(summary, StringDecoder.decode(""));
            j_2.e(entries, StringDecoder.decode(""));
            this.name = name;
            this.summary = summary;
            this.entries = entries;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanGroup)) {
                return false;
            }
            ScanGroup that = (ScanGroup) other;
            return j_2.a(name, that.name) && j_2.a(summary, that.summary) && j_2.a(entries, that.entries);
        }

        @Override
        public int hashCode() {
            int hash = name.hashCode() * 31;
            hash = EventSender.hashStep(summary, hash, 31);
            return entries.hashCode() + hash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            EventSender.appendPair(builder, name, "");
            EventSender.appendPair(builder, summary, "");
            return builder.append(entries).append(')').toString();
        }
    }
}
