/*
 * Models one scan result as a tagged variant. Each constructor sets type to a fixed code;
 * depending on the overload, it also stores one payload in keyValue (type 0), item (type 1) or
 * group (type 3). The IntValue[] overload (type 2) stores no payload. Equality, hashing and text
 * look only at type, so two results of the same kind are equal whatever their payloads. The nested
 * classes are the payload shapes: IntKey and IntValue wrap an int code, ScanDetail holds six
 * strings, and ScanGroup holds a name, a summary and a KeyValuePair list.
 */
package toolbox.model;

import java.util.List;

import app.core.StringDecoder;

import app.common.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
    /**
     * Kind tag: 0 for an IntKey, 1 for a ScanGroup, 2 for an IntValue array, 3 for a ScanDetail
     * array. Read only the payload field that matches the tag; the other payload fields stay null.
     */
    public final long type;
    /**
     * Set only by the ScanDetail[] constructor.
     */
    public ScanDetail group;
    /**
     * Set only by the ScanGroup constructor.
     */
    public ScanGroup item;
    /**
     * Set only by the IntKey constructor.
     */
    public IntKey keyValue;

    public ScanResult(IntValue[] payloads) {
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));
        this.type = 2L;
    }

    public ScanResult(ScanDetail[] entries) {
        Intrinsics.checkNotNullParameter(entries, StringDecoder.decode(""));
        this.type = 3L;
        // only the first entry is kept
        ScanDetail entry = entries[0];
        // An empty array fails one line earlier at entries[0] with ArrayIndexOutOfBoundsException.
        // A null first element is rejected here.
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(""));
        this.group = entry;
    }

    public ScanResult(ScanGroup summary) {
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
        this.type = 1L;
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
        this.item = summary;
    }

    public ScanResult(IntKey code) {
        Intrinsics.checkNotNullParameter(code, StringDecoder.decode(""));
        this.type = 0L;
        Intrinsics.checkNotNullParameter(code, StringDecoder.decode(""));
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
        // Only type is compared, so a result holding one ScanGroup equals a result holding a
        // different ScanGroup. Compare the payload fields directly when their contents matter.
        return this.type == that.type;
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals because both depend on type alone. Since every
        // constructor sets type to a value from 0 to 3, results produce at most four distinct
        // hashes, 0 through 3.
        return Long.hashCode(this.type);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.type + ")";
    }

    /**
     * Wraps an int code; equality and hash are the code itself, so IntKey(7).hashCode() is 7.
     */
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

    /**
     * Same shape as IntKey but a separate class. The instanceof check fails across the two
     * classes, so an IntValue never equals an IntKey with the same code.
     */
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

    /**
     * Six non-null strings that cannot change after construction. All six take part in equals,
     * hashCode and toString.
     */
    public static final class ScanDetail {
        public final String title;
        public final String description;
        public final String host;
        public final String ssid;
        public final String bssid;
        public final String extra;

        public ScanDetail(String title, String description, String host, String ssid, String bssid, String extra) {
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(description, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(host, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(ssid, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(bssid, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(""));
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
            return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(description, that.description) && Intrinsics.areEqual(host, that.host) && Intrinsics.areEqual(ssid, that.ssid) && Intrinsics.areEqual(bssid, that.bssid) && Intrinsics.areEqual(extra, that.extra);
        }

        @Override
        public int hashCode() {
            // The hash starts from title's hash times 31, mixes the middle four fields in order
            // through EventSender.hashStep, and adds extra's hash last.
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

    /**
     * A named group of KeyValuePair entries with a summary. Its fields are public and can be
     * reassigned, and the list is kept as passed, so later edits change its equality and hash.
     */
    public static final class ScanGroup {
        public String name;
        public String summary;
        public List<KeyValuePair> entries;

        public ScanGroup(String name, String summary, List<KeyValuePair> entries) {
            Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(entries, StringDecoder.decode(""));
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
            return Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(summary, that.summary) && Intrinsics.areEqual(entries, that.entries);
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
